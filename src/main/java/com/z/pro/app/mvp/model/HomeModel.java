/*
 * Backs the home screen with four requests. Two of them build a fresh key-sorted map, create an
 * Api through RetrofitCreateHelper.createApi with the fixed base URL and apply
 * RxHelper.rxSchedulerHelper(). The other two call BaseModel.createMap() first, fill the map
 * through the static BaseModel.getMap() and go through RetrofitHelper.createTextApi with
 * RxUtil.rxSchedulerHelper(). The class extends BaseModel, yet these calls use its static methods.
 */
package com.z.pro.app.mvp.model;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.http.rxjava.RxHelper;
import com.z.pro.app.mvp.bean.HomeModule;
import com.z.pro.app.mvp.bean.HomeNetDataBean;
import com.z.pro.app.mvp.contract.HomeContract;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class HomeModel extends BaseModel implements HomeContract.IHomeModel {

    public static HomeModel newInstance() {
        return new HomeModel();
    }

    @Override
    public Observable<BaseEntity<HomeNetDataBean>> getHomeData(String requestid) {
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                // 升序排序
                return obj1.compareTo(obj2);
            }
        });
        map.put("requestid", requestid);
        Api serverApi = RetrofitCreateHelper.createApi(Api.class,
                "https://api.example/app/", map);
        return serverApi.getHomeData(requestid)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseEntity<HomeModule>> updateLikeModule() {
        // The map stays empty, so createApi receives no entries for this request.
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                // 升序排序
                return obj1.compareTo(obj2);
            }
        });
        Api serverApi = RetrofitCreateHelper.createApi(Api.class,
                "https://api.example/app/", map);
        return serverApi.updateLikeModule()
                .compose(RxHelper.rxSchedulerHelper());
    }


    @Override
    public Observable<BaseResponse> getLogRecord(String requestid, String type, String cartoonId, String chapterId) {
        // BaseModel.createMap() is called before the puts go through BaseModel.getMap(). refer is
        // stored as an empty string, and the call gets two empty strings after chapterId.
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

    @Override
    public Observable<BaseResponse> sendNotification() {
        // Only createMap() runs here, so no request values are added before createTextApi receives
        // getMap().
        BaseModel.createMap();
        return RetrofitHelper.createTextApi(BaseModel.getMap())
                .sendNotification()
                .compose(RxUtil.rxSchedulerHelper());
    }
}
