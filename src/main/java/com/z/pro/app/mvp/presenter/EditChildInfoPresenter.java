/*
 * Uploads a new avatar image, together with a token and phone number, and returns the stored image
 * URL to the view. A null file is rejected with a toast before any request. Otherwise the upload
 * subscription is registered with mRxManager, and success is ignored when the view is null.
 */
package com.z.pro.app.mvp.presenter;

import com.z.common.log.TLog;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.exception.ApiException;
import com.z.pro.app.http.rxjava.BaseObserver;
import com.z.pro.app.mvp.bean.AvatarBean;
import com.z.pro.app.mvp.contract.EditChildInfoContract;
import com.z.pro.app.mvp.model.EditChildInfoModel;

import io.reactivex.disposables.Disposable;

import java.io.File;

public class EditChildInfoPresenter
      extends EditChildInfoContract.EditChildInfoPresenter {


   /**
    * Cleared when the upload finishes either way.
    */
   private boolean isLoading;

   public EditChildInfoPresenter() {
   }

   public static EditChildInfoPresenter newInstance() {
      return new EditChildInfoPresenter();
   }

   /**
    * Logs a trace, then returns a new EditChildInfoModel on each call.
    */
   @Override
   public EditChildInfoContract.IEditChildInfoModel getModel() {
      TLog.e();
      return EditChildInfoModel.newInstance();
   }

   @Override
   public void onStart() {
      // Only a trace log; no setup happens when the presenter starts.
      TLog.e();
   }

   @Override
   public void avatarEdit(File avatar, String token , String phone) {
      // No file when the chosen picture could not be read or saved.
      if (avatar == null) {
         mIView.showToast("图片保存失败，请重新选择");
         return;
      }
      mIModel.avatarEdit(avatar,token,phone).subscribe(new BaseObserver<AvatarBean>(){
         @Override
         public void onSubscribe(Disposable d) {
            mRxManager.register(d);
         }

         @Override
         protected void onSuccees(BaseEntity<AvatarBean>   t) throws Exception {
            isLoading= false;
            if (mIView == null) {
               return;
            }

            // Only the image URL from AvatarBean is passed on; the rest of the response is
            // dropped.
            mIView.avatarEditSuccess(t.getData().getImgurl());

         }

         @Override
         protected void onFailure(ApiException t, boolean isNetWorkError) throws Exception {
            isLoading= false;
            // Errors that are not network errors give the view no feedback.
            if (isNetWorkError){
               mIView.showNetworkError();
            }
         }
      });
   }
}
