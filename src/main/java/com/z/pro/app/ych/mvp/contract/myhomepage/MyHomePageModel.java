/*
 * Implements the model one request at a time. Each method calls createMap, puts the request's
 * arguments into the map as strings, and passes the map to RetrofitHelper to get an API object. It
 * then calls the matching API method with the same arguments. Every returned Observable is
 * composed with RxUtil.rxSchedulerHelper() before the presenter subscribes to it.
 */
package com.z.pro.app.ych.mvp.contract.myhomepage;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.ych.mvp.response.MyHomePageListResponse;
import com.z.pro.app.ych.mvp.response.MyHomePageResponse;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

public class MyHomePageModel extends BaseModel implements MyHomePageContract.Model {

    @Override
    public Observable<MyHomePageResponse> getMyHomePageData(String user_id) {
        createMap();
        getMap().put("user_id", user_id);
        // Only this request gets its API from createTextApi; every other method here uses
        // createApi.
        return RetrofitHelper.createTextApi(getMap()).getMyHomePageData(user_id).compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<MyHomePageListResponse> getMyHomePagList(String user_id, int page) {
        createMap();
        getMap().put("user_id", user_id);
        // The map stores numbers as strings through String.valueOf, so page 2 becomes "2", while
        // the API call still receives the int.
        getMap().put("page", String.valueOf(page));
        return RetrofitHelper.createApi(getMap()).getMyHomePagList(user_id, page).compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse> price(int type_id, int type, int status, String requestid) {
        createMap();
        getMap().put("type_id", String.valueOf(type_id));
        getMap().put("type", String.valueOf(type));
        getMap().put("status", String.valueOf(status));
        // requestid is stored as given, so the map holds the same four values that are passed to
        // price.
        getMap().put("requestid", requestid);
        return RetrofitHelper.createApi(getMap()).price(type_id, type, status, requestid).compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse> deletePublishInfo(int id) {
        createMap();
        getMap().put("id", String.valueOf(id));
        return RetrofitHelper.createApi(getMap()).deletePublishInfo(id).compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse> addAttention(String user_id, int type) {
        createMap();
        getMap().put("user_id", user_id);
        getMap().put("type", String.valueOf(type));
        return RetrofitHelper.createApi(getMap()).addAttention(user_id, type).compose(RxUtil.rxSchedulerHelper());
    }
}
