/*
 * Defines the contract for search suggestions. The presenter's getSearchlink takes a keyword and
 * token, matching the model call, whose Observable carries a BaseListEntity of LinkWordsBean. The
 * view takes a filled list, a list for the no-data case, or a network error.
 */
package com.z.pro.app.mvp.contract;

import com.z.pro.app.base.fragment.IBaseFragment;
import com.z.pro.app.base.model.IBaseModel;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.entity.BaseListEntity;
import com.z.pro.app.mvp.bean.LinkWordsBean;

import io.reactivex.Observable;

import java.util.List;

public interface LinkWordsContract {
    interface LinkWordsView extends IBaseFragment {
        void showNetworkError();
        void updateLinkList(List<LinkWordsBean> content);
        void updateNodataList(List<LinkWordsBean> content);

    }

    interface LinkWordsModel extends IBaseModel {
        Observable<BaseEntity<BaseListEntity<LinkWordsBean>>> getSearchlink(String keyword, String token);

    }

    abstract class LinkWordsPresenter extends BasePresenter<LinkWordsModel, LinkWordsView> {
        public abstract void getSearchlink(String keyword, String token);
    }
}
