/*
 * Forwards each publish-comment action to the model and subscribes to the Observable it returns,
 * relaying results to the view. Each success goes to the matching view callback: the reply's
 * message for a sent comment, the whole response for an upload, and the bean for an integral
 * query. Failures of sendComment and the upload reach showMessage, while failures of either
 * integral query reach getIntegralOperateFalse, each with the error's message text.
 */
package com.z.pro.app.ych.mvp.contract.publishcomment;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.ych.mvp.response.UpLoadImgResponse;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

public class PublishCommentPresenter extends BasePresenter<PublishCommentContract.View, PublishCommentModel> implements PublishCommentContract.Presenter {
  @Override
  public void sendComment(String requestid, String images, String thumb_images, int cartoon_id, int chapter_id, String content) {
    getModel().sendComment(requestid, images, thumb_images, cartoon_id, chapter_id, content)
        .subscribe(new Consumer<BaseResponse>() {
          @Override
          public void accept(BaseResponse baseResponse) throws Exception {
            // Only the reply's message is passed on, so the view sees no other field of the
            // BaseResponse.
            getView().sendCommentSuccess(baseResponse.getMsg());
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            getView().showMessage(throwable.getMessage());
          }
        });
  }

  @Override
  public void getUpLoadImg(List<File> urlImg, String requestId) {
    // On a failed upload the view gets a message instead of upLoadImgSuccess.
    getModel().getUpLoadImg(urlImg, requestId)
        .subscribe(new Consumer<UpLoadImgResponse>() {
          @Override
          public void accept(UpLoadImgResponse uploadImageBean) throws Exception {
            getView().upLoadImgSuccess(uploadImageBean);
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            getView().showMessage(throwable.getMessage());
          }
        });
  }

  @Override
  public void getIntegralOperate(String key1, String key2, String key3, String key4) {
    getModel().getIntegralOperate(key1, key2, key3, key4)
        .subscribe(new Consumer<IntegralOperateBean>() {
          @Override
          public void accept(IntegralOperateBean operateBean) throws Exception {
            getView().getIntegralOperateSuccess(operateBean);
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            // throwable.getMessage() can be null, for example for an exception built without a
            // message, so the view may receive null here.
            getView().getIntegralOperateFalse(throwable.getMessage());
          }
        });
  }

  @Override
  public void getIntegralOperate(String key1, String key2, String key3) {
    // The three-key overload mirrors the four-key one and uses the same two view callbacks.
    getModel().getIntegralOperate(key1, key2, key3)
        .subscribe(new Consumer<IntegralOperateBean>() {
          @Override
          public void accept(IntegralOperateBean operateBean) throws Exception {
            getView().getIntegralOperateSuccess(operateBean);
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            getView().getIntegralOperateFalse(throwable.getMessage());
          }
        });
  }
}
