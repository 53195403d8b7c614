/*
 * Requests the user info through Api.getInfo and delivers it as a BaseEntity<User>, composed with
 * RxHelper.rxSchedulerHelper().
 */
package com.z.pro.app.mvp.model;

import com.z.pro.app.general.account.User;
import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.http.rxjava.RxHelper;
import com.z.pro.app.mvp.contract.MineContract;

import io.reactivex.Observable;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class MineModel implements MineContract.IMineModel {

    public static MineModel newInstance() {
        return new MineModel();
    }

    @Override
    public Observable<BaseEntity<User>> getInfo() {
        //进行网络请求
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        // The sorted map stays empty because getInfo takes no parameters, yet it is still passed
        // to createApi together with the Api interface and base URL.
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map)
                .getInfo()
                .compose(RxHelper.rxSchedulerHelper());
    }
}
