/*
 * Pairs a presenter and a model for two token-based requests: the novice task list, and an
 * integral operation chosen by a type string. The model returns RxJava Observables. The view has
 * one success callback and one failure callback, carrying a message, for each request.
 */
package com.z.pro.app.mvp.contract;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;

import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.bean.NewPeopleTaskBean;

import io.reactivex.Observable;

public interface NoviceTaskContract {
    interface NoviceTaskPresenter{
        void getNoviceTask(String token);
        void getIntegralOperate(String token,String type);

    }
    interface NoviceTaskModel{
        Observable<NewPeopleTaskBean> getNoviceTask(String token);
        Observable<IntegralOperateBean> getIntegralOperate(String token,String type);
    }
    interface View extends BaseView{
        void getNoviceTaskSuccess(NewPeopleTaskBean taskBean);
        void getNoviceTaskFalse(String msg);
        void getIntegralOperateSuccess(IntegralOperateBean integralOperateBean);
        void getIntegralOperateFalse(String msg);

    }
}
