/*
 * Builds the two Enter requests through RetrofitHelper.createTextApi rather than createApi. Each
 * one starts with createMap, fills the map when it has parameters, and composes
 * RxUtil.rxSchedulerHelper onto the endpoint's Observable.
 */
package com.z.pro.app.ych.mvp.contract.enter;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.ych.mvp.response.HomeUpdateCartoonResponse;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

public class EnterModel extends BaseModel implements EnterContract.Model {
    @Override
    public Observable<BaseResponse> getLogRecord(String requestid, String type, String cartoon_id, String chapter_id) {
        createMap();
        // The four caller values are stored under their parameter names. refer and moduleId go in
        // as empty strings, matching the two empty trailing arguments passed to getLogRecord
        // below.
        getMap().put("requestid", requestid);
        getMap().put("type", type);
        getMap().put("cartoon_id", cartoon_id);
        getMap().put("chapter_id", chapter_id);
        getMap().put("refer", "");
        getMap().put("moduleId", "");
        return RetrofitHelper.createTextApi(getMap())
                .getLogRecord(requestid, type, cartoon_id, chapter_id, "", "")
                .compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<HomeUpdateCartoonResponse> getHomeUpdateCartoon() {
        // No entries are added after createMap here, unlike in getLogRecord.
        createMap();

        return RetrofitHelper.createTextApi(getMap())
                .getHomeUpdateCartoon()
                .compose(RxUtil.rxSchedulerHelper());
    }

}
