/*
 * Builds the requests behind comment publishing: sending a comment, uploading image files as
 * multipart form parts, and the two integral-operation queries. Each method records its parameters
 * in the base model's map, creates an API client from that map and applies a scheduler transform
 * to the returned Observable. sendComment and the integral queries use RetrofitHelper and RxUtil,
 * while the upload uses RetrofitCreateHelper and RxHelper.
 */
package com.z.pro.app.ych.mvp.contract.publishcomment;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.http.rxjava.RxHelper;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.ych.mvp.response.UpLoadImgResponse;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PublishCommentModel extends BaseModel implements PublishCommentContract.Model {

  @Override
  public Observable<BaseResponse> sendComment(String requestid, String images, String thumb_images, int cartoon_id, int chapter_id,  String content) {
    createMap();
    getMap().put("requestid", requestid);
    getMap().put("images", images);
    getMap().put("thumb_images", thumb_images);
    // The ids are stored in the map as strings but passed to sendComment as ints, and that API
    // call takes requestid last rather than first.
    getMap().put("cartoon_id", String.valueOf(cartoon_id));
    getMap().put("chapter_id", String.valueOf(chapter_id));
    getMap().put("content", content);

    return RetrofitHelper.createApi(getMap())
        .sendComment(images, thumb_images, cartoon_id, chapter_id, content, requestid)
        .compose(RxUtil.rxSchedulerHelper());
  }

  @Override
  public Observable<UpLoadImgResponse> getUpLoadImg(List<File> urlImg, String requestId) {
    // The form starts with a requestid part; requestId + "" turns a null requestId into the text
    // "null" instead of throwing.
    MultipartBody.Builder builder = new MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("requestid", requestId + "");

    // Each file becomes one image[] part named after the file and typed image/jpg whatever its
    // real format; an empty list yields only the requestid part.
    for (int i = 0; i < urlImg.size(); i++) {
      //创建RequestBody，把上传的图片打包到里面
      File file = urlImg.get(i);
      RequestBody imageBody = RequestBody.create(MediaType.parse("image/jpg"), file);
      //添加到builder中
      builder.addFormDataPart("image[]", file.getName(), imageBody);  //这里设置服务器接受的name值，不要乱写
    }

    // Only the parts list is kept from the built body, so the requestid part travels inside parts
    // and is also passed separately to upLoadImg.
    List<MultipartBody.Part> parts = builder.build().parts();
    createMap();
    getMap().put("requestid", requestId + "");
    return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map)
        .upLoadImg(parts, requestId)
        .compose(RxHelper.rxSchedulerHelper());
  }

  @Override
  public Observable<IntegralOperateBean> getIntegralOperate(String key1, String key2, String key3, String key4) {
    getMap();
    map.put(key1, key1);
    map.put(key2, key1);
    map.put(key3, key3);
    map.put(key4, key4);
    return RetrofitHelper.createApi(map)
        .getIntegralOperate(key1, key2, key3, key4).compose(RxUtil.rxSchedulerHelper());
  }

  @Override
  public Observable<IntegralOperateBean> getIntegralOperate(String key1, String key2, String key3) {
    getMap();
    map.put(key1, key1);
    map.put(key2, key1);
    map.put(key3, key3);
    return RetrofitHelper.createApi(map)
        .getIntegralOperate(key1, key2, key3)
        .compose(RxUtil.rxSchedulerHelper());
  }

}
