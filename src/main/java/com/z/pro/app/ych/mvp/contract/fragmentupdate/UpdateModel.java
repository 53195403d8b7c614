/*
 * Builds the requests for the new-works and updates lists and for an integral operation. Each
 * method calls createMap(), puts page and requestid or the integral keys and chapter fields into
 * getMap(), and passes that map to RetrofitHelper.createApi. The Observable it returns is composed
 * with RxUtil.rxSchedulerHelper(). The list method uses the same map for both endpoints.
 */
package com.z.pro.app.ych.mvp.contract.fragmentupdate;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;

import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.ych.mvp.response.UpdateResponse;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

/**
 * @desc   新作更新
 */
public class UpdateModel extends BaseModel implements UpdateContract.Model {
    @Override
    public Observable<UpdateResponse> getUpdateList(int page, String requestId, int type) {
        createMap();
        getMap().put("page",String.valueOf(page));
        getMap().put("requestid",requestId);
        //type = 1,新作 type = 2  更新
        if(type == 1){
            return RetrofitHelper.createApi(getMap()).getNewWorkList(page,requestId)
                    .compose(RxUtil.rxSchedulerHelper());
        }else{
            return RetrofitHelper.createApi(getMap()).getUpdateList(page,requestId)
                    .compose(RxUtil.rxSchedulerHelper());
        }
    }

    @Override
    public Observable<IntegralOperateBean> getIntegralOperate(String keyA, String keyB, int cartoonId, int chapterId) {
        //添加key
        createMap();
        getMap().put(keyA,keyA);
        getMap().put(keyB,keyA);
        //添加业务参数
        getMap().put("cartoonId",String.valueOf(cartoonId));
        getMap().put("chapterId",String.valueOf(chapterId));
        // The integral request uses createApi, as in the recommendation Model.
        return RetrofitHelper.createApi(map).getIntegralOperate(keyA,keyB,cartoonId,chapterId)
                .compose(RxUtil.rxSchedulerHelper());
    }
}
