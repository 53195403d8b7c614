/*
 * Wraps four order and payment requests as RxJava Observables: buy info, a monthly order, signed
 * order info for an order number, and a payment result lookup. The first three methods share one
 * pattern: they fill a key-sorted map with the request values and pass it, with a base URL, to
 * RetrofitCreateHelper to build the Api client. They then call the matching Api method with the
 * same values and compose RxHelper's scheduler transformer onto the result.
 */
package com.z.pro.app.mvp.model;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;

import com.z.pro.app.global.App;
import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.http.rxjava.RxHelper;
import com.z.pro.app.mvp.bean.AlipayOrderInfoBean;
import com.z.pro.app.mvp.bean.BuyInfoBean;
import com.z.pro.app.mvp.bean.MonthOrderBean;
import com.z.pro.app.mvp.contract.BuyInfoContract;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.ych.mvp.response.AlipayResultResponse;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

import java.util.Comparator;
import java.util.TreeMap;

public class BuyInfoModel extends BaseModel implements BuyInfoContract.BuyinfoModel {

    /**
     * Returns a new model on every call; no instance is cached.
     */
    public static BuyInfoModel newInstance(){
        return new BuyInfoModel();
    }
    @Override
    public Observable<BaseEntity<BuyInfoBean>> getBuyInfo() {
        // The comparator orders keys exactly as String.compareTo does, so the map iterates keys
        // lexicographically; the raw TreeMap relies on every key being a String, since any other
        // key type would make the comparator throw ClassCastException.
        TreeMap map = new TreeMap( new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        map.put("requestid",RequestIDUtils.getRequestID(App.getInstance()));
        return RetrofitCreateHelper.createApi(Api.class,"http://api.example/app/",map).getBuyInfo(RequestIDUtils.getRequestID(App.getInstance())).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseEntity<MonthOrderBean>> getMonthOrder() {
        TreeMap map = new TreeMap( new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        map.put("requestid",RequestIDUtils.getRequestID(App.getInstance()));
        return RetrofitCreateHelper.createApi(Api.class,"http://api.example/app/",map).getMonthOrder(RequestIDUtils.getRequestID(App.getInstance())).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseEntity<AlipayOrderInfoBean>> getSignOrderInfo(String orderId) {
        TreeMap map = new TreeMap( new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        // In sorted order orderNo comes before requestid, because 'o' precedes 'r'.
        map.put("orderNo",orderId);
        map.put("requestid",RequestIDUtils.getRequestID(App.getInstance()));
        return RetrofitCreateHelper.createApi(Api.class,"http://api.example/app/",map).getSignOrderInfo(orderId,RequestIDUtils.getRequestID(App.getInstance())).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<AlipayResultResponse> getResults(String out_trade_no) {
        // Unlike the other three methods, this one fills the map through BaseModel's createMap and
        // getMap, calling createMap before the puts, and it builds its client with RetrofitHelper
        // from the static BuyInfoModel.map, composing RxUtil's transformer instead of RxHelper's.
        createMap();
        getMap().put("orderNo", out_trade_no);
        getMap().put("requestid", RequestIDUtils.getRequestID(App.getInstance()));
        return RetrofitHelper.createApi(BuyInfoModel.map).getResults(out_trade_no, RequestIDUtils.getRequestID(App.getInstance())).compose(RxUtil.rxSchedulerHelper());
    }


}
