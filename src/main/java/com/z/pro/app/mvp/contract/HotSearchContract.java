/*
 * Defines the contract for a search screen. The model returns Observables of hot search entries
 * for a token and of linked words for a key, each a List inside a BaseEntity. The view takes each
 * list or a separate error callback for each.
 */
package com.z.pro.app.mvp.contract;

import com.z.pro.app.base.fragment.IBaseFragment;
import com.z.pro.app.base.model.IBaseModel;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.mvp.bean.HotSearchBean;
import com.z.pro.app.mvp.bean.LinkWordsBean;

import io.reactivex.Observable;

import java.util.List;

public interface HotSearchContract {
    interface IHotSearchView extends IBaseFragment {
        void updateContentList(List<HotSearchBean> content);
        void showNetworkError();
        void updateLinkWordsList(List<LinkWordsBean> content);
        void showLinkNetworkError();


    }

    interface IHotSearchModel extends IBaseModel {
        Observable<BaseEntity<List<HotSearchBean>>> getHotSearch(String token);
        Observable<BaseEntity<List<LinkWordsBean>>> getSearchlink(String key, String token);

    }
    abstract class HotSearchPresenter extends BasePresenter<IHotSearchModel, IHotSearchView> {
        public abstract void getList(String token);
        /**
         * Unlike getList, which returns void, this presenter method returns the List itself.
         * Linked words can also reach the view through updateLinkWordsList.
         */
        public abstract List<LinkWordsBean> getSearchlink(String key, String token);

    }
}
