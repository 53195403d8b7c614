/*
 * Builds the integral requests: each method prepares the inherited map, hands the map field to
 * RetrofitHelper.createApi, calls one API method and composes the result with
 * RxUtil.rxSchedulerHelper(). The single-argument getIntegralOperate calls the API's
 * getIntegralTopData, and getLogRecord sends a record of type, cartoon and chapter.
 */
package com.z.pro.app.ych.mvp.contract.integrainohave;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.ych.mvp.response.IntegralDetailResponse;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

public class IntegralNoHaveModel extends BaseModel implements IntegralNoHaveContract.Model {
    @Override
    public Observable<IntegralOperateBean> getIntegralOperate(String requestid, String token, int cartoon_id, int chapter_id) {
        createMap();
        getMap().put(requestid, requestid);
        getMap().put(token, requestid);
        // Ids go into the map as text (cartoon_id 12 becomes "12"), while the API call receives
        // the ints.
        getMap().put("cartoonId", String.valueOf(cartoon_id));
        getMap().put("chapterId", String.valueOf(chapter_id));
        return RetrofitHelper.createApi(map).getIntegralOperate(requestid, token, cartoon_id, chapter_id)
                .compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<IntegralDetailResponse> getIntegralOperate(String requestid) {
        createMap();
        getMap().put(requestid, requestid);
        // Returns top data rather than an operate result, which matches the IntegralDetailResponse
        // type in the contract.
        return RetrofitHelper.createApi(map).getIntegralTopData(requestid)
                .compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse> getLogRecord(String requestid, String type, String cartoon_id, String chapter_id) {
        createMap();
        getMap().put("requestid", requestid);
        getMap().put("type", type);
        getMap().put("cartoon_id", cartoon_id);
        getMap().put("chapter_id", chapter_id);
        // The last two API arguments are empty strings, not values from the caller.
        return RetrofitHelper.createApi(map).getLogRecord(requestid, type, cartoon_id, chapter_id, "", "")
                .compose(RxUtil.rxSchedulerHelper());
    }
}
