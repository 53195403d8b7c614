/*
 * Builds the server requests for the cartoon detail screen and returns them as Observables without
 * subscribing. Each method fills the parameter map inherited from BaseModel and passes that map to
 * a Retrofit service factory. It then calls the matching endpoint with the same values as
 * arguments and composes a scheduler transformer onto the result. Most methods use RetrofitHelper
 * with RxUtil. wfavorites and getLogRecord instead build the Api interface through
 * RetrofitCreateHelper with a fixed base URL and compose RxHelper.
 */
package com.z.pro.app.ych.mvp.contract.cartoondetail;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.global.App;
import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.http.rxjava.RxHelper;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.ych.mvp.response.CartoonDetailResponse;
import com.z.pro.app.ych.mvp.response.MenuDetailResponse;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

public class CartoonDetailModel extends BaseModel implements CartoonDetailContract.Model {

    @Override
    public Observable<CartoonDetailResponse> getCartoonDetail(int id, String requestId, String keywords, String extra, String cate, String rate, String sort, String moduleId) {
        createMap();
        // The map holds text, so the int id is converted by concatenation, for example 42 becomes
        // "42", while the endpoint call below still receives the int.
        getMap().put("id", "" + id);
        getMap().put("requestid", requestId);
        getMap().put("keywords", keywords);
        getMap().put("cate", cate);
        getMap().put("rate", rate);
        getMap().put("sort", sort);
        getMap().put("moduleId", moduleId);
        // The same values go both into the map handed to createApi and into the endpoint
        // arguments; extra is passed only to the endpoint.
        return RetrofitHelper.createApi(getMap()).getCartoonDetail(id, requestId, keywords, extra, cate, rate, sort, moduleId).compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<MenuDetailResponse> getMenuDetail(int id, String requestId, String keywords, String extra, String cate, String rate, String sort, String moduleId) {
        // Same parameters and flow as getCartoonDetail; only the endpoint and its
        // MenuDetailResponse result differ.
        createMap();
        getMap().put("id", "" + id);
        getMap().put("requestid", requestId);
        getMap().put("keywords", keywords);
        getMap().put("cate", cate);
        getMap().put("rate", rate);
        getMap().put("sort", sort);
        getMap().put("moduleId", moduleId);
        return RetrofitHelper.createApi(getMap()).getMenuDetail(id, requestId, keywords, extra, cate, rate, sort, moduleId).compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse> wfavorites(int cartoonId, int type, String requestId) {
        createMap();
        getMap().put("cartoon_id", "" + cartoonId);
        getMap().put("type", "" + type);
        getMap().put("requestid", requestId);
        // Reads the map field directly rather than through getMap, and calls the collect endpoint
        // with the raw int values while the map holds their text forms.
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map)
                .collect(cartoonId, type, requestId)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse> price(int cartoonId, int type, int status, int position) {
        createMap();
        getMap().put("type_id", String.valueOf(cartoonId));
        getMap().put("type", String.valueOf(type));
        getMap().put("status", String.valueOf(status));
        // The request id is not a parameter here; it is fetched from RequestIDUtils with the
        // application instance, once for the map and again for the endpoint argument.
        getMap().put("requestid", RequestIDUtils.getRequestID(App.getInstance()));
        // position is not part of this request; the presenter keeps its own copy for the success
        // callback.
        return RetrofitHelper.createApi(getMap()).price(cartoonId, type, status, RequestIDUtils.getRequestID(App.getInstance())).compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<IntegralOperateBean> getIntegralOperate(String imei, String operate, String value) {
        getMap();
        map.put(imei, imei);
        map.put(operate, imei);
        map.put(operate, value);
        // imei, operate and value are forwarded unchanged to the three-argument getIntegralOperate
        // endpoint.
        return RetrofitHelper.createApi(map).getIntegralOperate(imei, operate, value).compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<IntegralOperateBean> getIntegralOperate(String imei, String operate) {
        getMap();
        map.put(imei, imei);
        map.put(operate, imei);
        return RetrofitHelper.createApi(map).getIntegralOperate(imei, operate).compose(RxUtil.rxSchedulerHelper());
    }


    @Override
    public Observable<IntegralOperateBean> getIntegralOperate(String imei, String operate, String cartoon_id, String chapter_id) {
        getMap();
        map.put(imei, imei);
        map.put(operate, imei);
        map.put(cartoon_id, cartoon_id);
        map.put(chapter_id, chapter_id);
        return RetrofitHelper.createApi(map).getIntegralOperate(imei, operate, cartoon_id, chapter_id).compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseEntity> getLogRecord(String imei, String type, String cartoon_id, String chapter_id, String refer) {
        getMap();
        map.put(imei, imei);
        map.put("type", type);
        map.put("cartoon_id", cartoon_id);
        map.put("chapter_id", chapter_id);
        map.put("refer", refer);
        // Uses the getLogRecordV2 endpoint of the Api interface, whose result is a BaseEntity
        // rather than a BaseResponse.
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map)
                .getLogRecordV2(imei, type, cartoon_id, chapter_id, refer)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
