/*
 * Builds account-page requests: logout, purchase info, messages, points details, points operations
 * and read info. Two request paths are mixed. Some methods build a local sorted TreeMap and go
 * through RetrofitCreateHelper and RxHelper. Others write into the map inherited from BaseModel
 * and go through RetrofitHelper.createApi and RxUtil.rxSchedulerHelper(). Methods that take no
 * request id read one from RequestIDUtils using the App instance.
 */
package com.z.pro.app.mvp.model;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;

import com.z.pro.app.global.App;
import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.http.rxjava.RxHelper;
import com.z.pro.app.mvp.bean.BuyInfoBean;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.bean.UserReadInfoBean;
import com.z.pro.app.mvp.contract.LogoutContract;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.ych.mvp.response.IntegralDetailResponse;
import com.z.pro.app.ych.mvp.response.MyMessageResponse;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class LogoutModel extends BaseModel implements LogoutContract.ILogoutModel {
    public static LogoutModel newInstance() {
        return new LogoutModel();
    }

    @Override
    public Observable<BaseEntity> logout(String requestid) {
        //进行网络请求
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        map.put("requestid", requestid);
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map)
                .logout(requestid)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseEntity<BuyInfoBean>> getBuyInfo() {
        //进行网络请求
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        // RequestIDUtils.getRequestID is called here for the map and again for the API argument,
        // both times with the App instance.
        map.put("requestid", RequestIDUtils.getRequestID(App.getInstance()));
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map)
                .getBuyInfo(RequestIDUtils.getRequestID(App.getInstance()))
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<MyMessageResponse> getMyMessage() {
        // createMap runs before getMap().put in this method, whereas the other BaseModel-based
        // methods in this class call getMap alone.
        createMap();
        getMap().put("requestid", RequestIDUtils.getRequestID(App.getInstance()));
        // This path uses RetrofitHelper and RxUtil instead of RetrofitCreateHelper and RxHelper,
        // and it yields a MyMessageResponse rather than a BaseEntity.
        return RetrofitHelper.createApi(getMap())
                .getMyMessage(RequestIDUtils.getRequestID(App.getInstance()))
                .compose(RxUtil.rxSchedulerHelper());
    }

    //获取积分详情数据
    @Override
    public Observable<IntegralDetailResponse> getIntegralTopData(String requestid) {
        //进行网络请求
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        // The map carries version "v1" in addition to requestid, and its keys iterate as
        // requestid, version; the API call receives only requestid.
        map.put("version", "v1");
        map.put("requestid", requestid);
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map)
                .getIntegralTopData(requestid)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<IntegralOperateBean> getIntegralOperate(String user_id, String requestid) {
        // The entries below are written to the inherited map field, and that field is what
        // RetrofitHelper.createApi receives.
        getMap();
        map.put(user_id, user_id);
        map.put(requestid, user_id);
        return RetrofitHelper.createApi(map)
                .getIntegralOperate(user_id, requestid)
                .compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<UserReadInfoBean> getUserReadInfo(String user_id) {
        getMap();
        map.put(user_id, user_id);
        return RetrofitHelper.createApi(map)
                .getUserReadInfo(user_id)
                .compose(RxUtil.rxSchedulerHelper());
    }

}
