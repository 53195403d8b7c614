/*
 * Sends the gender choice and log records through RetrofitHelper.createTextApi. The map it fills
 * is reached through BaseModel's static methods, not a field of this class, which does not extend
 * BaseModel. Each method calls BaseModel.createMap() before adding entries through
 * BaseModel.getMap().
 */
package com.z.pro.app.mvp.model;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.mvp.contract.GenderContract;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

public class GenderModel implements GenderContract.GenderModel {

    public static GenderModel newInstance() {
        return new GenderModel();
    }

    /**
     * 提交性别信息
     */
    @Override
    public Observable<BaseResponse> getFirstIn(String requestid,int gender) {
        BaseModel.createMap();
        // The int gender goes into the map as decimal text via String.valueOf, e.g. 1 becomes "1".
        BaseModel.getMap().put("gender",String.valueOf(gender));
        return RetrofitHelper.createTextApi(BaseModel.getMap())
                .getFirstIn(requestid,gender)
                .compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse> getLogRecord(String requestid, String type, String cartoonId, String chapterId) {
        BaseModel.createMap();
        BaseModel.getMap().put("requestid",requestid);
        BaseModel.getMap().put("type",type);
        BaseModel.getMap().put("cartoon_id",cartoonId);
        BaseModel.getMap().put("chapter_id",chapterId);
        // refer is stored as an empty string, and the call passes two empty strings after
        // chapterId.
        BaseModel.getMap().put("refer","");
        return RetrofitHelper.createTextApi(BaseModel.getMap())
                .getLogRecord(requestid,type,cartoonId,chapterId,"","")
                .compose(RxUtil.rxSchedulerHelper());
    }
}
