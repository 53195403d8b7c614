/*
 * Builds the two phone-binding requests: each method calls createMap, fills the map, hands it to
 * an Api created by RetrofitCreateHelper together with the plain arguments, and returns the
 * Observable with RxHelper's scheduler transformer applied, so nothing is sent until a presenter
 * subscribes.
 */
package com.z.pro.app.ych.mvp.contract.bindingphone;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;

import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.http.rxjava.RxHelper;
import com.z.pro.app.mvp.bean.Session;

import io.reactivex.Observable;

public class BindingPhoneModel extends BaseModel implements BindingPhoneContract.Model{
    @Override
    public Observable<BaseEntity> getCode(String union_id, String phone, String requestid) {
        createMap();
        // Concatenating with an empty string turns a null phone into the text "null" instead of
        // failing.
        getMap().put("phone", phone+"");
        getMap().put("requestid", requestid);
        return RetrofitCreateHelper.createApi(Api.class,"https://api.example/app/",map).getCode(phone,requestid).compose(RxHelper.rxSchedulerHelper());

    }

    @Override
    public Observable<BaseEntity<Session>> bindPhone(String union_id, String phone, String code) {
        // createMap runs before the puts; the same map field is then handed to createApi beside
        // the plain arguments.
        createMap();
        getMap().put("union_id", union_id);
        getMap().put("phone", phone+"");
        getMap().put("code", code);
        return RetrofitCreateHelper.createApi(Api.class,"https://api.example/app/",map).bindPhone(union_id,phone,code).compose(RxHelper.rxSchedulerHelper());
    }
}
