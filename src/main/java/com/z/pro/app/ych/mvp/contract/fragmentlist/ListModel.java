/*
 * Builds the list-screen requests. Each method calls createMap, stores its arguments in the map,
 * and passes the map to RetrofitHelper.createApi. It then composes RxUtil.rxSchedulerHelper onto
 * the endpoint's Observable.
 */
package com.z.pro.app.ych.mvp.contract.fragmentlist;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;

import com.z.pro.app.mvp.bean.RankListTitleBean;
import com.z.pro.app.ych.mvp.response.ListResponse;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

public class ListModel extends BaseModel implements ListContract.Model {
    @Override
    public Observable<ListResponse> getList(String requestId, int type) {
        createMap();
        // type is stored as text, so 3 becomes "3", while the endpoint receives the int itself.
        // getList takes type before requestId, the reverse of this method's parameter order.
        getMap().put("type", String.valueOf(type));
        getMap().put("requestid", requestId);
        return RetrofitHelper.createApi(getMap())
                .getList(type, requestId)
                .compose(RxUtil.rxSchedulerHelper());

    }

    @Override
    public Observable<RankListTitleBean> getListTitle(String requestId) {
        createMap();
        getMap().put("requestid", requestId);
        return RetrofitHelper.createApi(getMap())
                .getRankListTitle(requestId)
                .compose(RxUtil.rxSchedulerHelper());
    }
}
