/*
 * Defines the contract for daily tasks. The model returns Observables of DailyTaskBean and
 * IntegralOperateBean, and the view has a success and a failure callback for each of the two
 * requests. Model and presenter are plain interfaces outside the BasePresenter hierarchy.
 */
package com.z.pro.app.mvp.contract;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;

import com.z.pro.app.mvp.bean.DailyTaskBean;
import com.z.pro.app.mvp.bean.IntegralOperateBean;

import io.reactivex.Observable;

public interface DailyTaskContract {

    interface View extends BaseView {
        void getDailyTaskSuccess(DailyTaskBean bean);
        void getIntegralOperateSuccess(IntegralOperateBean bean);
        void getDailyTaskFalse(String msg);
        void getIntegralOperateFalse(String msg);
    }

    interface DailyTaskModel {
        Observable<DailyTaskBean> getDailyTask(String token);

        Observable<IntegralOperateBean> getIntegralOperate(String userId,String token);
    }

    interface DailyTaskPresenter {
        void getDailyTask(String token);

        void getIntegralOperate(String userId,String token);
    }
}
