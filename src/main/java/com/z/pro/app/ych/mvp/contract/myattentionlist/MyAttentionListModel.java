/*
 * Builds the two requests for MyAttentionListContract with createApi and returns them as
 * Observables composed with RxUtil.rxSchedulerHelper. Each method fills a fresh parameter map
 * before creating the API, and it also passes the same values as call arguments.
 */
package com.z.pro.app.ych.mvp.contract.myattentionlist;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.ych.mvp.response.MyAttentionListResponse;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

public class MyAttentionListModel extends BaseModel implements MyAttentionListContract.Model {
    @Override
    public Observable<MyAttentionListResponse> getMyAttentionList(String userId, int page) {
        // createMap comes before the puts so this request's user_id and page go into the map that
        // createApi receives.
        createMap();
        getMap().put("user_id",userId);
        getMap().put("page", String.valueOf(page));
        return RetrofitHelper.createApi(getMap()).getMyAttentionList(userId,page)
                .compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse> addAttention(String userId, int type) {
        // Same sequence as above, but the map carries "type" in place of "page".
        createMap();
        getMap().put("user_id",userId);
        getMap().put("type", String.valueOf(type));
        return RetrofitHelper.createApi(getMap()).addAttention(userId, type)
                .compose(RxUtil.rxSchedulerHelper());
    }
}
