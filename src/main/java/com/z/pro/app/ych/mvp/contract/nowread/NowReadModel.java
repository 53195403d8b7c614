/*
 * Fetches one page for a user. It puts user_id and the page as a string into a fresh map, passes
 * the map to RetrofitHelper.createApi, and composes the call with RxUtil.rxSchedulerHelper().
 */
package com.z.pro.app.ych.mvp.contract.nowread;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;

import com.z.pro.app.ych.mvp.response.NowReadListResponse;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

public class NowReadModel extends BaseModel implements NowReadContract.Model{

    @Override
    public Observable<NowReadListResponse> getNowRead(String user_id, int page) {
        createMap();
        getMap().put("user_id",user_id);
        getMap().put("page",String.valueOf(page));
        return RetrofitHelper.createApi(getMap()).getNowRead(user_id,page).compose(RxUtil.rxSchedulerHelper());
    }
}
