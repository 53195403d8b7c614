/*
 * Connects the download-details Model to its View. Each method takes the Observable from getModel
 * and subscribes with one consumer for the value and one for the error. The value goes to a single
 * View callback, and every error goes to showMessage with the throwable's message, which can be
 * null. No state is kept between calls, so several requests can be in flight at once. Their
 * callbacks arrive in the order the requests finish.
 */
package com.z.pro.app.ych.mvp.contract.downloaddetails;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.ych.mvp.response.DownloadDetailsResponse;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class DownloadDetailsPresenter extends BasePresenter<DownloadDetailsContract.View, DownloadDetailsModel> implements DownloadDetailsContract.Presenter {
    @Override
    public void getListData(int downloadListId, String requestid) {
        getModel().getListData(downloadListId,requestid)
                .subscribe(new Consumer<DownloadDetailsResponse>() {
                    @Override
                    public void accept(@NonNull DownloadDetailsResponse response) throws Exception {
                        // If showDownList throws, RxJava disposes the subscription and hands that
                        // exception to the error consumer below. It then surfaces through
                        // showMessage.
                        getView().showDownList(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void downloadSuccess(final int downloadChaptersId, String requestid) {
        getModel().downloadSuccess(downloadChaptersId,requestid)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(@NonNull BaseResponse response) throws Exception {
                        // The BaseResponse is not inspected, so any emitted value counts as
                        // success. Only an error from the Observable reaches the failure branch.
                        getView().downloadChapterSuccess(downloadChaptersId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void getIntegralOperate(String requestid, String cmt, int cartoon_id, int chapter_id) {
        getModel().getIntegralOperate(requestid,cmt,cartoon_id,chapter_id)
                .subscribe(new Consumer<IntegralOperateBean>() {
                    @Override
                    public void accept(@NonNull IntegralOperateBean response) throws Exception {
                        getView().showintegralOperate(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
}
