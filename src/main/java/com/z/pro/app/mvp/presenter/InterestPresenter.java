/*
 * Loads the interest list, uploads a chosen interest and sends a log record, calling back the view
 * on each outcome. Unlike the other presenters here, it extends BasePresenter and reaches the
 * model and view through getModel() and getView(). It keeps no loading flag, so overlapping calls
 * each start their own request. Subscriptions use plain consumers, and their disposables are not
 * stored.
 */
package com.z.pro.app.mvp.presenter;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.mvp.bean.InterestBean;
import com.z.pro.app.mvp.contract.InterestContract;
import com.z.pro.app.mvp.model.InterestModel;

import io.reactivex.functions.Consumer;

public class InterestPresenter  extends BasePresenter<InterestContract.View, InterestModel> implements InterestContract.InterestPresenter {
    @Override
    public void getInterestData() {
        getModel().getInterest()
                .subscribe(new Consumer<InterestBean>() {
                    @Override
                    public void accept(InterestBean interestBean) throws Exception {
                        // Both outcomes go to the view: the bean on success, and the raw throwable
                        // on failure.
                        getView().showInterestSuccess(interestBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showInterestFalse(throwable);
                    }
                });
    }

    @Override
    public void upLoadInterest(String interestId, String interestNmae) {
        // Sends the id and name together; the view receives the whole BaseResponse rather than
        // extracted data.
        getModel().upLoadInterest(interestId,interestNmae)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        getView().upLoadInterestSucess(baseResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().upLoadInterestFalse(throwable);
                    }
                });
    }

    @Override
    public void getLogRecord(String logType, String PageType, String logExtra,String content) {
        // Only a success consumer is supplied, so getView().onSuccess() runs on success and the
        // view gets no callback on failure.
        getModel().getLogRecord(logType, PageType, logExtra, content)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        getView().onSuccess();
                    }
                });
    }
}
