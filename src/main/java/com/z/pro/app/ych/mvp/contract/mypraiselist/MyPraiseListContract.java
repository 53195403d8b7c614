/*
 * Declares the roles for a paged list whose presenter needs only a page number. The view receives
 * a plain list of items, plus empty, no-more and failure states.
 */
package com.z.pro.app.ych.mvp.contract.mypraiselist;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;

import com.z.pro.app.ych.mvp.response.MyPraiseListResponse;

import io.reactivex.Observable;

import java.util.List;

public interface MyPraiseListContract {

    interface View extends BaseView {
        void showNewData(List<MyPraiseListResponse.DataBean> dataBean);

        void showLoadMore(List<MyPraiseListResponse.DataBean> dataBean);

        void showEmpty();

        void showNoMore();

        void showFauild(Throwable e);
    }

    interface Presenter {
        void getMyPraiseList(int page);
    }

    interface Model {

        Observable<MyPraiseListResponse> getMyPraiseList(int page);
    }
}
