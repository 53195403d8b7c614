/*
 * Declares the model, view and presenter roles for publishing a comment. These cover uploading
 * image files, sending comment text with image and thumbnail strings for a cartoon chapter, and
 * querying an integral operation through either a four-key or a three-key request.
 */
package com.z.pro.app.ych.mvp.contract.publishcomment;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.ych.mvp.response.UpLoadImgResponse;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface PublishCommentContract {
  interface View extends BaseView{
    void sendCommentSuccess(String msg);

    void upLoadImgSuccess(UpLoadImgResponse uploadImageBean);

    void getIntegralOperateSuccess(IntegralOperateBean operateBean);

    /**
     * Receives the error message of a failed integral query; failures of the other calls go to
     * BaseView's showMessage instead.
     */
    void getIntegralOperateFalse(String msg);
  }

  interface Model{
    Observable<BaseResponse> sendComment(String requestid, String images, String thumb_images, int cartoon_id, int chapter_id,  String content);

    Observable<UpLoadImgResponse> getUpLoadImg(List<File> urlImg, String requestId);

    Observable<IntegralOperateBean> getIntegralOperate(String key1, String key2, String key3, String key4);

    Observable<IntegralOperateBean> getIntegralOperate(String key1, String key2, String key3);
  }

  interface Presenter{
    void sendComment(String requestid, String images, String thumb_images, int cartoon_id, int chapter_id, String content);

    void getUpLoadImg(List<File> urlImg, String requestId);

    void getIntegralOperate(String key1, String key2, String key3, String key4);

    void getIntegralOperate(String key1, String key2, String key3);
  }
}
