/*
 * Builds the fans list and follow requests for MyFansListContract with createApi and returns them
 * composed with RxUtil.rxSchedulerHelper. Each method creates the map, puts its parameters as
 * strings, and then passes the same values as call arguments.
 */
package com.z.pro.app.ych.mvp.contract.myfanslist;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.ych.mvp.response.MyFansListResponse;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

public class MyFansListModel extends BaseModel implements MyFansListContract.Model {
    @Override
    public Observable<MyFansListResponse> getMyFansList(String userId, int page) {
        // The map is created before the puts so user_id and page belong to the map given to
        // createApi.
        createMap();
        getMap().put("user_id",userId);
        getMap().put("page", String.valueOf(page));
        return RetrofitHelper.createApi(getMap()).getMyFansList(userId,page)
                .compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse> addAttention(String userId, int type) {
        // Same sequence as the list request, with type stored as its decimal string.
        createMap();
        getMap().put("user_id",userId);
        getMap().put("type", String.valueOf(type));
        return RetrofitHelper.createApi(getMap()).addAttention(userId, type)
                .compose(RxUtil.rxSchedulerHelper());
    }
}
