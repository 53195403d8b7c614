/*
 * Declares the model, view and presenter roles for one-step login: the presenter calls the model,
 * whose Observables carry a Session or a log-record reply, and the presenter hands the session to
 * the view on success.
 */
package com.z.pro.app.ych.mvp.contract.onekeylogin;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.mvp.bean.Session;

import io.reactivex.Observable;

public interface OneKeyLoginContract {

  interface Model {
    Observable<BaseEntity<Session>> oneKeyLogin(String requestId, String gyuid, String token, String refer);

    Observable<BaseResponse> getLogRecord(String requestid, String type, String refer);
  }

  interface View extends BaseView {
    void loginSuccess(Session session);
  }

  interface Presenter {
    void oneKeyLogin(String requestId, String gyuid, String token, String refer);

    void getLogRecord(String requestid, String type, String refer);
  }
}
