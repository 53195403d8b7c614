/*
 * Subscribes to the model's download list request and routes the outcome to the view: a response
 * goes to showSelectDownList, and an error's message goes to showMessage.
 */
package com.z.pro.app.ych.mvp.contract.selectdownload;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;

import com.z.pro.app.ych.mvp.response.SelectDownloadResponse;

import io.reactivex.functions.Consumer;

public class SelectDownloadPresenter extends BasePresenter<SelectDownloadContract.View, SelectDownloadModel> implements SelectDownloadContract.Presenter {
    @Override
    public void getListData(String cartoonId) {
        // No completion callback is registered, and Throwable.getMessage() may be null, in which
        // case that null reaches showMessage unchanged.
        getModel().getListData(cartoonId).subscribe(new Consumer<SelectDownloadResponse>() {
            @Override
            public void accept(SelectDownloadResponse data) throws Exception {
                getView().showSelectDownList(data);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showMessage(throwable.getMessage());
            }
        });
    }
}
