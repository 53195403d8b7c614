/*
 * Builds the two sign-in requests and returns each as an Observable for the caller to subscribe
 * to. Both call getMap first, then fill the map field inherited from BaseModel. They pass that map
 * to RetrofitHelper.createApi and apply RxUtil's shared scheduler transformer to the result.
 */
package com.z.pro.app.mvp.model;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;

import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.bean.SignInfoBean;
import com.z.pro.app.mvp.contract.SignInContract;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

public class SignInModel extends BaseModel implements SignInContract.SignInModel {


    @Override
    public Observable<SignInfoBean> getSignInInfo(String requestid) {
        // getMap runs before any put in both methods, so the entries below go into whatever map it
        // has set up.
        getMap();
        map.put(requestid, requestid);
        return RetrofitHelper.createApi(map)
                .getSignInInfo(requestid)
                .compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<IntegralOperateBean> getIntegralOperate(String requestid, String uid) {
        getMap();
        map.put(requestid, requestid);
        map.put(uid, requestid);
        return RetrofitHelper.createApi(map)
                .getIntegralOperate(requestid, uid)
                .compose(RxUtil.rxSchedulerHelper());
    }
}
