/*
 * Connects ListModel to the list View. Each method subscribes to the Model's Observable and sends
 * the value to one View callback. The two requests are independent, so the title and list
 * callbacks can arrive in either order. Both error paths pass the throwable's message, which may
 * be null.
 */
package com.z.pro.app.ych.mvp.contract.fragmentlist;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;

import com.z.pro.app.mvp.bean.RankListTitleBean;
import com.z.pro.app.ych.mvp.response.ListResponse;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class ListPresenter extends BasePresenter<ListContract.View, ListModel> implements ListContract.Presenter {
    @Override
    public void getList(String requestId, int type) {
        getModel().getList(requestId,type)
                .subscribe(new Consumer<ListResponse>() {
                    @Override
                    public void accept(@NonNull ListResponse response) throws Exception {
                        getView().showSuccess(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Unlike the title request below, list errors bypass the contract's
                        // showError and use BaseView's showMessage.
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void getListTitle(String requestId) {
        getModel().getListTitle(requestId)
                .subscribe(new Consumer<RankListTitleBean>() {
                    @Override
                    public void accept(@NonNull RankListTitleBean response) throws Exception {
                        getView().showTitleSuccess(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Title failures use showError, so the View must handle both error
                        // callbacks.
                        getView().showError(throwable.getMessage());
                    }
                });
    }
}
