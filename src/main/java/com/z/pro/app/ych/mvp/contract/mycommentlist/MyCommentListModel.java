/*
 * Builds the comment list request for MyCommentListContract with createTextApi and returns it
 * composed with RxUtil.rxSchedulerHelper. No user id is sent; a request id from RequestIDUtils
 * goes in its place.
 */
package com.z.pro.app.ych.mvp.contract.mycommentlist;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;

import com.z.pro.app.global.App;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.ych.mvp.response.MyCommentListResponse;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

public class MyCommentListModel extends BaseModel implements MyCommentListContract.Model {
    @Override
    public Observable<MyCommentListResponse> getMyCommentList(int page) {
        createMap();
        // RequestIDUtils.getRequestID is called separately for the map and for the call argument.
        // The page goes only into the call argument and never into the map.
        getMap().put("requestid", RequestIDUtils.getRequestID(App.getInstance()));

        return RetrofitHelper.createTextApi(getMap()).getMyCommentList(page, RequestIDUtils.getRequestID(App.getInstance()))
                .compose(RxUtil.rxSchedulerHelper());
    }
}
