/*
 * Declares a contract whose Model exposes a log-record request and a home-update-cartoon request
 * as Observables. The Presenter triggers each request, and the View has a single onSuccess
 * callback.
 */
package com.z.pro.app.ych.mvp.contract.enter;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.ych.mvp.response.HomeUpdateCartoonResponse;

import io.reactivex.Observable;

public interface EnterContract {
    interface Model {
        /**
         * All four values are strings, including the ids, and the model passes them on unchanged.
         */
        Observable<BaseResponse> getLogRecord(String requestid, String type, String cartoon_id, String chapter_id);

        Observable<HomeUpdateCartoonResponse> getHomeUpdateCartoon();
    }

    interface View extends BaseView {
        void onSuccess();
    }

    interface Presenter {

        void getLogRecord(String requestid, String type, String cartoon_id, String chapter_id);

        void getHomeUpdateCartoon();

    }
}
