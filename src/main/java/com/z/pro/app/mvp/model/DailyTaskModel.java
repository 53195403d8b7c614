/*
 * Sends the daily-task and integral-operate requests through RetrofitHelper.createApi, filling the
 * map inherited from BaseModel first and applying RxUtil.rxSchedulerHelper() to each Observable.
 */
package com.z.pro.app.mvp.model;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;

import com.z.pro.app.mvp.bean.DailyTaskBean;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.contract.DailyTaskContract;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

public class DailyTaskModel extends BaseModel implements DailyTaskContract.DailyTaskModel {

    @Override
    public Observable<DailyTaskBean> getDailyTask(String timestamp) {
        // The timestamp is both key and value; entries go in through getMap(), while the inherited
        // map field is what createApi receives.
        getMap().put(timestamp,timestamp);
        return RetrofitHelper.createApi(map).getDailyTask(timestamp).compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<IntegralOperateBean> getIntegralOperate(String newVideos, String purchase) {
        getMap().put(newVideos,newVideos);
        getMap().put(purchase,newVideos);
        return RetrofitHelper.createApi(map).getIntegralOperate(newVideos,purchase).compose(RxUtil.rxSchedulerHelper());
    }
}
