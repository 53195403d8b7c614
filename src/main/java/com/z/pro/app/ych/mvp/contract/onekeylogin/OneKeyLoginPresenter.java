/*
 * Forwards one-step login and log-record calls to the model and subscribes to the Observables it
 * returns. The data of a login reply is unwrapped into a Session for the view's loginSuccess. A
 * failure in either call is shown through the view's showMessage, using the error's message text.
 */
package com.z.pro.app.ych.mvp.contract.onekeylogin;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.mvp.bean.Session;

import io.reactivex.functions.Consumer;

public class OneKeyLoginPresenter extends BasePresenter<OneKeyLoginContract.View, OneKeyLoginModel> implements OneKeyLoginContract.Presenter {
  @Override
  public void oneKeyLogin(String requestId, String gyuid, String token, String refer) {
    getModel().oneKeyLogin(requestId, gyuid, token, refer)
        .subscribe(new Consumer<BaseEntity<Session>>() {
          @Override
          public void accept(BaseEntity<Session> entity) throws Exception {
            // getData() is passed on as it is, so a reply whose data is null reaches loginSuccess
            // as null.
            getView().loginSuccess(entity.getData());
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            getView().showMessage(throwable.getMessage());
          }
        });
  }

  @Override
  public void getLogRecord(String requestid, String type, String refer) {
    getModel().getLogRecord(requestid, type, refer)
        .subscribe(new Consumer<BaseResponse>() {
          @Override
          public void accept(BaseResponse baseResponse) throws Exception {

          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            getView().showMessage(throwable.getMessage());
          }
        });
  }
}
