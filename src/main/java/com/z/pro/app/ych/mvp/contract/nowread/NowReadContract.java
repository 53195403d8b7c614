/*
 * Declares the roles for a paged list fetched by user ID and page. The view receives the
 * response's data wrapper, and the wrapper's inner list decides the state.
 */
package com.z.pro.app.ych.mvp.contract.nowread;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;

import com.z.pro.app.ych.mvp.response.NowReadListResponse;

import io.reactivex.Observable;

public interface NowReadContract {

    interface View extends BaseView {

        void showNewData(NowReadListResponse.DataBeanX dataBeanX);

        void showLoadMore(NowReadListResponse.DataBeanX dataBeanX);

        void showEmpty();

        void showNoMore();

        void showFauild(Throwable e);
    }

    interface Presenter {
        void getNowRead(String user_id, int page);
    }

    interface Model {
        Observable<NowReadListResponse> getNowRead(String user_id, int page);
    }
}
