/*
 * Loads interest options, uploads the chosen interests and sends log records. Requests take one of
 * two paths: RetrofitHelper with a map from the static BaseModel.createMap() and getMap(), or a
 * fresh key-sorted map given to RetrofitCreateHelper.createApi with the fixed base URL. Every
 * Observable goes through RxUtil.rxSchedulerHelper().
 */
package com.z.pro.app.mvp.model;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.mvp.bean.InterestBean;
import com.z.pro.app.mvp.contract.InterestContract;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class InterestModel extends BaseModel implements InterestContract.InterestModel {

    @Override
    public Observable<InterestBean> getInterest() {
        BaseModel.createMap();
        // createMap() is called twice, and the map handed to createApi is the one the second call
        // returns; no entries are added to it here.
        return RetrofitHelper.createApi(BaseModel.createMap())
                .getInterestData()
                .compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse> upLoadInterest(String sign, String requestid) {
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                // 升序排序
                return obj1.compareTo(obj2);
            }
        });

        // The sign value goes in under the key "sign", and the keys sort as requestid, sign. The
        // request goes out through Api.getFirstIn.
        map.put("sign", sign);
        map.put("requestid",requestid);

        Api serverApi = RetrofitCreateHelper.createApi(Api.class,
                "https://api.example/app/", map);
        return serverApi.getFirstIn(sign, requestid)
                .compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse> getLogRecord(String requestid, String type, String cartoonId, String chapterId) {
        // BaseModel.createMap() is called before the puts through getMap(). refer is stored as "",
        // and the call gets two empty strings after chapterId.
        BaseModel.createMap();
        BaseModel.getMap().put("requestid",requestid);
        BaseModel.getMap().put("type",type);
        BaseModel.getMap().put("cartoon_id",cartoonId);
        BaseModel.getMap().put("chapter_id",chapterId);
        BaseModel.getMap().put("refer","");
        return RetrofitHelper.createTextApi(BaseModel.getMap())
                .getLogRecord(requestid,type,cartoonId,chapterId,"","")
                .compose(RxUtil.rxSchedulerHelper());
    }
}
