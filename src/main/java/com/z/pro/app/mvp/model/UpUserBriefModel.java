/*
 * Sends a new profile introduction. getMap runs first, then requestid and the text are put under
 * fixed keys in the inherited map. The map is passed to RetrofitHelper.createApi, and the
 * upUserBrief Observable is returned with RxUtil's scheduler transformer applied.
 */
package com.z.pro.app.mvp.model;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.mvp.contract.UpUserBriefContract;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

public class UpUserBriefModel extends BaseModel implements UpUserBriefContract.model {
    @Override
    public Observable<BaseResponse> upUserBrief(String requestid, String brief_Introduction) {
        getMap();
        map.put("requestid", requestid);
        map.put("brief_introduction", brief_Introduction);
        return RetrofitHelper.createApi(map)
                .upUserBrief(requestid, brief_Introduction)
                .compose(RxUtil.rxSchedulerHelper());
    }
}
