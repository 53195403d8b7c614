/*
 * Describes the ranking-list screen: one request keyed by an int status, with an abstract
 * presenter bound to this model and view through BasePresenter.
 */
package com.z.pro.app.mvp.contract;

import com.z.pro.app.base.IBaseView;
import com.z.pro.app.base.model.IBaseModel;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.mvp.bean.RankingListDataBean;

import io.reactivex.Observable;

import java.util.List;

public interface RanklistContract {
    interface RanklistModel extends IBaseModel{
        /**
         * The list arrives wrapped in BaseEntity. The view's updateContent takes only the inner
         * list of DataBean, so the presenter has to unwrap it.
         */
        Observable<BaseEntity<List<RankingListDataBean.DataBean>>> getNewList(int status);
    }
    interface RanklistView extends IBaseView {
        void updateContent(List<RankingListDataBean.DataBean> list);
        void showNetworkError();

    }
    abstract class RanklistPresenter extends BasePresenter<RanklistModel, RanklistView>{
        public abstract void getNewList(int status);
    }
}
