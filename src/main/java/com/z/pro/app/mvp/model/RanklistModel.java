/*
 * Requests one ranking list by its type and delivers it as a BaseEntity holding a list of
 * RankingListDataBean.DataBean. It builds a local sorted TreeMap and goes through
 * RetrofitCreateHelper and RxHelper.
 */
package com.z.pro.app.mvp.model;

import com.z.pro.app.global.App;
import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.http.rxjava.RxHelper;
import com.z.pro.app.mvp.bean.RankingListDataBean;
import com.z.pro.app.mvp.contract.RanklistContract;
import com.z.pro.app.utils.RequestIDUtils;

import io.reactivex.Observable;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class RanklistModel implements RanklistContract.RanklistModel {

    public static RanklistModel newInstance() {
        return new RanklistModel();
    }

    @Override
    public Observable<BaseEntity<List<RankingListDataBean.DataBean>>> getNewList(int type) {
        //进行网络请求
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        // type is stored as text, so 3 becomes "3". The request id is not a parameter; it is read
        // from RequestIDUtils with the App instance, once for the map and once for the call. Keys
        // iterate as requestid, type.
        map.put("type", "" + type);
        map.put("requestid", RequestIDUtils.getRequestID(App.getInstance()));
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map)
                .getNewList(type,RequestIDUtils.getRequestID(App.getInstance()))
                .compose(RxHelper.rxSchedulerHelper());
    }
}
