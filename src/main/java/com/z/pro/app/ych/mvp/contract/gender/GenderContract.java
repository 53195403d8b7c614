/*
 * Declares the MVP contract for sending a gender choice: the model returns one Observable per
 * request, and the presenter mirrors both overloads, the second adding user_sign. The view adds
 * nothing beyond BaseView.
 */
package com.z.pro.app.ych.mvp.contract.gender;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import io.reactivex.Observable;

public interface GenderContract {

    interface View extends BaseView {

    }

    interface Model {
        Observable<BaseResponse> getFirstIn(String requestid, int gender) ;
        Observable<BaseResponse> getFirstIn(String requestid, int gender, String user_sign);

    }

   interface Presenter {
        void getFirstIn(String requestid, int gender);
        void getFirstIn(String requestid, int gender, String user_sign) ;
    }
}
