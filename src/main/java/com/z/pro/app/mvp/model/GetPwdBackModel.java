/*
 * Holds the password-recovery requests: resetting a password with a message code, and asking for a
 * code for a phone number. Each method fills a fresh key-sorted map and builds an Api through
 * RetrofitCreateHelper.createApi with the fixed base URL. It then applies
 * RxHelper.rxSchedulerHelper() to the Observable.
 */
package com.z.pro.app.mvp.model;

import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.http.rxjava.RxHelper;
import com.z.pro.app.mvp.bean.Session;
import com.z.pro.app.mvp.contract.GetPwdBackContract;

import io.reactivex.Observable;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class GetPwdBackModel implements GetPwdBackContract.IGetPwdBackModel {

    public static GetPwdBackModel newInstance() {
        return new GetPwdBackModel();
    }

    @Override
    public Observable<BaseEntity<Session>> getPwdBack(String userName, String password, String msgCode) {
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                // 升序排序
                return obj1.compareTo(obj2);
            }
        });
        // Concatenating with "" turns a null argument into the text "null" rather than failing;
        // the keys sort as msgCode, password, userName.
        map.put("userName", "" + userName);
        map.put("password", "" + password);
        map.put("msgCode", "" + msgCode);
        Api serverApi = RetrofitCreateHelper.createApi(Api.class,
                "https://api.example/app/", map);
        return serverApi.getPwdBack(userName,password,msgCode)
                .compose(RxHelper.rxSchedulerHelper());
    }


    @Override
    public Observable<BaseEntity> getCode(String timestamp, String phone, String requestid) {
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                // 升序排序
                return obj1.compareTo(obj2);
            }
        });

        // phone goes through "" concatenation but requestid goes in as given, so a null requestid
        // stays null in the map. The keys sort as phone, requestid.
        map.put("phone", "" + phone);
        map.put("requestid", requestid);
        Api serverApi = RetrofitCreateHelper.createApi(Api.class,
                "https://api.example/app/", map);
        return serverApi.getCode(phone,requestid)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
