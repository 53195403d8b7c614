/*
 * Declares the view, presenter and model roles for one screen. Each presenter request has a model
 * counterpart that returns an RxJava Observable, and each outcome reaches the view through a
 * matching callback.
 */
package com.z.pro.app.ych.mvp.contract.myhomepage;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.ych.mvp.response.MyHomePageListResponse;
import com.z.pro.app.ych.mvp.response.MyHomePageResponse;

import io.reactivex.Observable;

public interface MyHomePageContract {

    interface View extends BaseView {
        /**
         * isUpdateAttention is not sent to the model; the presenter only carries it from the
         * request through to this callback.
         */
        void showHomePagerSuccess(MyHomePageResponse response, boolean isUpdateAttention);

        void showNewData(MyHomePageListResponse.DataBeanX data);

        void showLoadMore(MyHomePageListResponse.DataBeanX data);

        void showEmpty();

        void showNoMore();

        void priceSuccess(String msg);

        void deleteSuccess(String msg);

        void addAttentionSuccess(String msg);

        /**
         * Of the shown failure paths, only the paged list request calls this; the other requests
         * report errors through showMessage alone.
         */
        void showFauild(Throwable e);

    }

    interface Presenter {
        void getMyHomePageData(String user_id, boolean isUpdateAttention);

        /**
         * Page 1 leads to showNewData or showEmpty in the view; any other page leads to
         * showLoadMore or showNoMore.
         */
        void getMyHomePagList(String user_id, int page);

        void price(int type_id, int type, int status, String requestid);

        void deletePublishInfo(int id);

        void addAttention(String user_id, int type);

    }

    interface Model {
        Observable<MyHomePageResponse> getMyHomePageData(String user_id);

        Observable<MyHomePageListResponse> getMyHomePagList(String user_id, int page);

        Observable<BaseResponse> price(int type_id, int type, int status, String requestid);

        Observable<BaseResponse> deletePublishInfo(int id);

        Observable<BaseResponse> addAttention(String user_id, int type);

    }
}
