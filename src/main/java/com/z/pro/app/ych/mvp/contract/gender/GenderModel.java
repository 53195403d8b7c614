/*
 * Builds the gender request: each overload fills the inherited map, asks
 * RetrofitHelper.createTextApi for an API built from that map, and returns the call composed with
 * RxUtil.rxSchedulerHelper().
 */
package com.z.pro.app.ych.mvp.contract.gender;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.base.model.IBaseModel;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

public class GenderModel extends BaseModel implements GenderContract.Model, IBaseModel {
    @Override
    public Observable<BaseResponse> getFirstIn(String requestid, int gender) {
        // createMap runs before any put. Gender goes into the map as text (2 becomes "2"), while
        // the API call still receives the int.
        createMap();
        getMap().put("gender",String.valueOf(gender));
        return RetrofitHelper.createTextApi(getMap()).getFirstIn(requestid, gender)
                .compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse> getFirstIn(String requestid, int gender, String user_sign) {
        // Same steps as the two-argument overload, plus user_sign in both the map and the call.
        createMap();
        getMap().put("gender",String.valueOf(gender));
        getMap().put("user_sign",user_sign);
        return RetrofitHelper.createTextApi(getMap()).getFirstIn(requestid, gender, user_sign)
                .compose(RxUtil.rxSchedulerHelper());
    }
}
