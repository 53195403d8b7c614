/*
 * Builds the paged request for IntegraIUseContract and returns it as an Observable for the
 * presenter to subscribe to.
 */
package com.z.pro.app.ych.mvp.contract.integraluse;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;

import com.z.pro.app.ych.mvp.response.IntegralUseResponse;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

public class IntegraIUseModel extends BaseModel implements IntegraIUseContract.Model {
    @Override
    public Observable<IntegralUseResponse> getIntegraIUseList(int page) {
        // The map is created first so the "page" entry added next belongs to the map handed to
        // createTextApi; page is also passed as the call's own argument.
        createMap();
        getMap().put("page", String.valueOf(page));

        return RetrofitHelper.createTextApi(getMap()).getIntegraIUseList(page)
                .compose(RxUtil.rxSchedulerHelper());
    }
}
