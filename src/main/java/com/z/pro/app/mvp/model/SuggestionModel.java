/*
 * Sends user feedback as two separate Observable requests: getImg uploads image files as a
 * multipart form, and feedBack posts the text fields along with an image URL string. Each one
 * rebuilds the inherited map with createMap and fills it with the values also sent as request
 * parameters. That map goes to RetrofitCreateHelper.createApi for Api on the fixed base URL, and
 * RxHelper's scheduler transformer is applied to the result.
 */
package com.z.pro.app.mvp.model;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;

import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.http.rxjava.RxHelper;
import com.z.pro.app.mvp.bean.SuggestionBean;
import com.z.pro.app.mvp.contract.SuggestionContract;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SuggestionModel extends BaseModel implements SuggestionContract.SuggestionModel {

    public static SuggestionModel newInstance() {
        return new SuggestionModel();
    }


    @Override
    public Observable<BaseEntity> feedBack(String imgurl, int type, String content, String contact, String requestid) {
        createMap();
        // Appending "" turns a null argument into the text "null" and an int into its decimal
        // text, e.g. type 2 becomes "2". The images entry has no such append, so a null imgurl is
        // stored as null.
        map.put("requestid", requestid + "");
        map.put("type", type + "");
        map.put("content", content + "");
        map.put("contact", contact + "");
        map.put("images", imgurl);
        return RetrofitCreateHelper
                .createApi(Api.class, "https://api.example/app/", map)
                .getFeedBackAdd(requestid, type, content, imgurl, contact)
                .compose(RxHelper.<BaseEntity>rxSchedulerHelper());
    }


    //上传图片
    @Override
    public Observable<BaseEntity<SuggestionBean>> getImg(List<File> files, String requestid) {

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)//这个是表单提交的类型
                .addFormDataPart("requestid", requestid + "");
        // Each file becomes one "image[]" part, labelled image/jpg whatever its contents and named
        // after the file. An empty list gives a form that holds only the requestid field.
        for (int i = 0; i < files.size(); i++) {// 创建文件
            File file = files.get(i);
            RequestBody imageBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            builder.addFormDataPart("image[]", file.getName(), imageBody);//添加文件..
        }

        // Only the parts are handed on, in order: the requestid field first, then one part per
        // file. The built body itself is not used.
        List<MultipartBody.Part> parts = builder.build().parts();

        createMap();
        map.put("requestid", requestid + "");

        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map)
                .upFeedImg(parts, requestid)
                .compose(RxHelper.<BaseEntity<SuggestionBean>>rxSchedulerHelper());
    }


}
