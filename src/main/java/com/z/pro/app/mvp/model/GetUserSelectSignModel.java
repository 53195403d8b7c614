/*
 * Reads and uploads the user's selected sign through RetrofitHelper.createApi, filling the map
 * field inherited from BaseModel and applying RxUtil.rxSchedulerHelper() to each Observable.
 */
package com.z.pro.app.mvp.model;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;

import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.mvp.bean.GetUserSelectSignBean;
import com.z.pro.app.mvp.contract.GetUserSelectSignContract;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

public class GetUserSelectSignModel extends BaseModel implements GetUserSelectSignContract.Model {
    @Override
    public Observable<GetUserSelectSignBean> getUserSelectSign(String requestid) {
        // getMap() is called first and its result is dropped; the entries then go into the
        // inherited map field, which is the object passed to createApi.
        getMap();
        map.put("requestid",requestid);
        return RetrofitHelper.createApi(map).getUserSelectSign(requestid).compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseEntity> upUserSelectSign(String requestid, String user_sign) {
        getMap();
        map.put("requestid",requestid);
        map.put("user_sign",user_sign);
        return RetrofitHelper.createApi(map).upUserSelectSign(requestid,user_sign).compose(RxUtil.rxSchedulerHelper());
    }
}
