/*
 * Runs the integral calls for the integral view. Each method subscribes to the model's Observable,
 * sends a success result to a view callback, and passes the throwable's message to
 * getView().showMessage on failure. Subscribing here is what starts each request.
 */
package com.z.pro.app.ych.mvp.contract.integrainohave;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.ych.mvp.response.IntegralDetailResponse;

import io.reactivex.functions.Consumer;

public class IntegralNoHavePresenter extends BasePresenter<IntegralNoHaveContract.View, IntegralNoHaveModel> implements IntegralNoHaveContract.Presenter{

    @Override
    public void getIntegralOperate(String requestid, String token, int cartoon_id, int chapter_id) {
        getModel()
                .getIntegralOperate(requestid, token, cartoon_id, chapter_id)
                .subscribe(new Consumer<IntegralOperateBean>() {
                    @Override
                    public void accept(IntegralOperateBean response) throws Exception {
                        // The bean is forwarded unchanged. getView() is read when the response
                        // arrives, not when the request starts.
                        getView().showintegralOperate(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void getIntegralOperate(String requestid) {
        getModel()
                .getIntegralOperate(requestid)
                .subscribe(new Consumer<IntegralDetailResponse>() {
                    @Override
                    public void accept(IntegralDetailResponse baseResponse) throws Exception {
                        getView().getIntegral(baseResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void getLogRecord(String requestid, String type, String cartoon_id, String chapter_id) {
        getModel()
                .getLogRecord(requestid, type, cartoon_id, chapter_id)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures still reach the view, so a failed log record shows a message
                        // even though a successful one shows nothing.
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
}
