/*
 * Requests a verification code and submits a password-recovery request, relaying results to
 * mIView. Both methods share one isLoading flag. While either request is in flight, a call to
 * either method is silently ignored, and the flag clears when that request succeeds or fails.
 * Subscriptions are registered with mRxManager.
 */
package com.z.pro.app.mvp.presenter;

import com.z.common.log.TLog;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.exception.ApiException;
import com.z.pro.app.http.rxjava.BaseObserver;
import com.z.pro.app.mvp.bean.Session;
import com.z.pro.app.mvp.contract.GetPwdBackContract;
import com.z.pro.app.mvp.model.GetPwdBackModel;

import io.reactivex.disposables.Disposable;

public class GetPwdBackPresenter extends GetPwdBackContract.GetPwdBackPresenter {

   /**
    * Guard shared by getPwdBack and getCode. For example, calling getCode while getPwdBack is
    * pending does nothing.
    */
   private boolean isLoading;

   public GetPwdBackPresenter() {
   }

   public static GetPwdBackPresenter newInstance() {
      return new GetPwdBackPresenter();
   }

   @Override
   public GetPwdBackContract.IGetPwdBackModel getModel() {
      TLog.e();
      return GetPwdBackModel.newInstance();
   }

   @Override
   public void onStart() {
      TLog.e();
   }

   @Override
   public void getPwdBack(String token, String phone, String xxx) {
      // The flag is set before subscribing, so a second tap during the request is dropped rather
      // than sending a duplicate.
      if(!isLoading) {
         isLoading = true;
         mIModel.getPwdBack(token,phone,xxx ).subscribe(new BaseObserver<Session>(){
            @Override
            public void onSubscribe(Disposable d) {
               mRxManager.register(d);
            }
            @Override
            protected void onSuccees(BaseEntity<Session>   t) throws Exception {
               isLoading= false;
               if (mIView == null) {
                  return;
               }
               // The Session from the response goes to the view as is.
               mIView.updateContent( t.getData());
            }

            @Override
            protected void onFailure(ApiException t, boolean isNetWorkError) throws Exception {
               isLoading= false;
               if (isNetWorkError){
                  mIView.showNetworkError();
               }
            }
         });
      }
   }

   @Override
   public void getCode(String phone, String userid) {
      if(!isLoading){
         isLoading = true;
         // "3" selects the password-recovery code type
         mIModel.getCode("3", phone,userid).subscribe(new BaseObserver(){
            @Override
            public void onSubscribe(Disposable d) {
               mRxManager.register(d);
            }

            @Override
            protected void onSuccees(BaseEntity   t) throws Exception {
               isLoading= false;
               if (mIView == null) {
                  return;
               }
               // The response body is not read; the view always gets an empty string.
               mIView.getCodeSuccess("");
            }

            @Override
            protected void onFailure(ApiException t, boolean isNetWorkError) throws Exception {
               isLoading= false;
               // Both branches show the network-error view, so a rejected request looks the same
               // as a lost connection.
               if (isNetWorkError){
                  mIView.showNetworkError();
               }else{
                  mIView.showNetworkError();
               }
            }
         });
      }

   }
}
