/*
 * Uploads an avatar image. It builds a multipart form with a type field and the image file and
 * keeps the built parts. Only type goes into a sorted map for RetrofitCreateHelper.createApi, and
 * the parts go out with requestid through Api.avatarEdit, with RxHelper.rxSchedulerHelper()
 * applied.
 */
package com.z.pro.app.mvp.model;

import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.http.rxjava.RxHelper;
import com.z.pro.app.mvp.bean.AvatarBean;
import com.z.pro.app.mvp.contract.EditChildInfoContract;

import io.reactivex.Observable;

import java.io.File;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditChildInfoModel implements EditChildInfoContract.IEditChildInfoModel {

    public static EditChildInfoModel newInstance() {
        return new EditChildInfoModel();
    }

    @Override
    public Observable<BaseEntity<AvatarBean>> avatarEdit(File file, String type, String requestid) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("type", type);
        // OkHttp reads the file when the body is written, not here, so the file must still exist
        // when the request runs. The part name is "image", and the filename comes from
        // file.getName().
        RequestBody imageBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        builder.addFormDataPart("image", file.getName(), imageBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                // 升序排序
                return obj1.compareTo(obj2);
            }
        });
        map.put("type", type);
        Api serverApi = RetrofitCreateHelper.createApi(Api.class,
                "https://api.example/app/", map);
        return serverApi.avatarEdit(parts,requestid)
                .compose(RxHelper.rxSchedulerHelper());
    }

}
