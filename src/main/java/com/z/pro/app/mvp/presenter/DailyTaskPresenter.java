/*
 * Fetches the daily task data and runs an integral operation for a product id, with model and view
 * supplied by BasePresenter's getModel() and getView(). Each request has one success callback that
 * carries the bean and one failure callback that carries the error message. Subscriptions are not
 * kept, and the view is called without a null check.
 */
package com.z.pro.app.mvp.presenter;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;

import com.z.pro.app.mvp.bean.DailyTaskBean;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.contract.DailyTaskContract;
import com.z.pro.app.mvp.model.DailyTaskModel;

import io.reactivex.functions.Consumer;

public class DailyTaskPresenter extends BasePresenter<DailyTaskContract.View,DailyTaskModel> implements DailyTaskContract.DailyTaskPresenter {
    /**
     * A failure passes Throwable.getMessage(), which can be null for exceptions created without a
     * message.
     */
    @Override
    public void getDailyTask(String dtproid) {
        getModel().getDailyTask(dtproid).subscribe(new Consumer<DailyTaskBean>() {
            @Override
            public void accept(DailyTaskBean taskBean) throws Exception {
                getView().getDailyTaskSuccess(taskBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().getDailyTaskFalse(throwable.getMessage());
            }
        });
    }

    /**
     * Two-argument integral operation; the result bean goes to getIntegralOperateSuccess
     * unchanged.
     */
    @Override
    public void getIntegralOperate(String dtproid, String dtuserid) {
        getModel().getIntegralOperate(dtproid, dtuserid).subscribe(new Consumer<IntegralOperateBean>() {
            @Override
            public void accept(IntegralOperateBean integralOperateBean) throws Exception {
                getView().getIntegralOperateSuccess(integralOperateBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().getIntegralOperateFalse(throwable.getMessage());
            }
        });
    }


}
