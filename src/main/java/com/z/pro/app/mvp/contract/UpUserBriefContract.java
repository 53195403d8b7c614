/*
 * Updates a user's brief text with a token. The model returns a BaseResponse Observable, and the
 * view gets a success or failure callback, neither of which carries data.
 */
package com.z.pro.app.mvp.contract;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import io.reactivex.Observable;

public interface UpUserBriefContract {
    interface model{
        Observable<BaseResponse> upUserBrief(String token, String brief);
    }

    interface Presenter{
        void upUserBrief(String token, String brief);
    }

    interface view extends BaseView{
        void upUserBriefsuccess();
        void upUserBriefFalse();
    }
}
