/*
 * Builds registration requests: regist sends mobile, password and code, and getCode requests a
 * verification code. Each method fills a local sorted TreeMap, passes it with the Api interface
 * and base URL to RetrofitCreateHelper.createApi, and composes the call with
 * RxHelper.rxSchedulerHelper().
 */
package com.z.pro.app.mvp.model;

import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.http.rxjava.RxHelper;
import com.z.pro.app.mvp.bean.Session;
import com.z.pro.app.mvp.contract.RegistContract;

import io.reactivex.Observable;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class RegistModel implements RegistContract.IRegistModel {

    public static RegistModel newInstance() {
        return new RegistModel();
    }

    @Override
    public Observable<BaseEntity<Session>> regist(String mobile, String password, String code) {
        //进行网络请求
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        // The map stores mobile under userName and code under msgCode, so keys iterate as msgCode,
        // password, userName. Api.regist instead receives the raw values in the order mobile,
        // password, code. Concatenation turns a null argument into the text "null".
        map.put("userName", ""+mobile);
        map.put("password",""+password);
        map.put("msgCode", "" + code);
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map)
                .regist(mobile, password,code)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseEntity> getCode(String type, String phone, String requestid) {
        //进行网络请求
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        // Builds the same map and Api.getCode call as LoginModel.getCode, with keys iterating as
        // phone, requestid.
        map.put("phone", "" + phone);
        map.put("requestid", requestid);
        return RetrofitCreateHelper.createApi(Api.class, "https://api.example/app/", map)
                .getCode(phone,requestid)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
