/*
 * Requests cartoon update info with only a request ID as its parameter. The ID is put into a
 * sorted map, which goes to RetrofitCreateHelper.createApi for Api on the fixed base URL, and
 * RxUtil's scheduler transformer is applied to the returned Observable.
 */
package com.z.pro.app.mvp.model;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;

import com.z.pro.app.global.App;
import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.mvp.bean.UpdateCartoonInfoBean;
import com.z.pro.app.mvp.contract.UpdateCartoonsContract;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class UpdateCartoonsModel extends BaseModel implements UpdateCartoonsContract.UpdateCartoonsModel {


    public static UpdateCartoonsModel newInstance() {
        return new UpdateCartoonsModel();
    }


    @Override
    public Observable<UpdateCartoonInfoBean> updateCartoons() {
        // This local TreeMap, ordered by String.compareTo, shadows the inherited map field, so the
        // inherited map is neither reset nor filled here.
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        // getRequestID is called twice, once for the map and once for the call. The two values
        // agree only if it returns the same ID each time.
        map.put("requestid", RequestIDUtils.getRequestID(App.getInstance()));
        return RetrofitCreateHelper
                .createApi(Api.class, "https://api.example/app/", map)
                .getUpdateCartoons(RequestIDUtils.getRequestID(App.getInstance()))
                .compose(RxUtil.<UpdateCartoonInfoBean>rxSchedulerHelper());
    }


}
