/*
 * Fetches one page of the list, tagged with a request ID from RequestIDUtils.
 */
package com.z.pro.app.ych.mvp.contract.mypraiselist;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;

import com.z.pro.app.global.App;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.ych.mvp.response.MyPraiseListResponse;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

public class MyPraiseListModel extends BaseModel implements MyPraiseListContract.Model {

    @Override
    public Observable<MyPraiseListResponse> getMyPraiseList(int page) {
        createMap();
        // The map carries only the request ID. The page number reaches the API only as a call
        // argument, and getRequestID is called a second time for that argument.
        getMap().put("requestid", RequestIDUtils.getRequestID(App.getInstance()));
        return RetrofitHelper.createTextApi(getMap()).getMyPraiseList(page, RequestIDUtils.getRequestID(App.getInstance())).compose(RxUtil.rxSchedulerHelper());
    }
}
