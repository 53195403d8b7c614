/*
 * Requests the novice-task data and a points operation. Both methods write into the map inherited
 * from BaseModel, pass it to RetrofitHelper.createApi, and compose the call with
 * RxUtil.rxSchedulerHelper().
 */
package com.z.pro.app.mvp.model;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;

import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.bean.NewPeopleTaskBean;
import com.z.pro.app.mvp.contract.NoviceTaskContract;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

public class NoviceTaskModel extends BaseModel implements NoviceTaskContract.NoviceTaskModel {

    //新人任务
    @Override
    public Observable<NewPeopleTaskBean> getNoviceTask(String requestid) {
        getMap();
        map.put(requestid,requestid);
        return RetrofitHelper.createApi(map)
                .getNoviceTask(requestid)
                .compose(RxUtil.rxSchedulerHelper());
    }

    //增加积分
    @Override
    public Observable<IntegralOperateBean> getIntegralOperate(String requestid,String user_id) {
        getMap();
        map.put(requestid,requestid);
        map.put(user_id,requestid);
        return RetrofitHelper.createApi(map)
                .getIntegralOperate(requestid,user_id)
                .compose(RxUtil.rxSchedulerHelper());
    }


}
