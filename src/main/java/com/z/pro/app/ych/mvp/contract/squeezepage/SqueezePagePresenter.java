/*
 * Subscribes to the model's banner page request and passes a response to showSqueezePageList, or
 * an error's message to showMessage, on the view.
 */
package com.z.pro.app.ych.mvp.contract.squeezepage;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;

import com.z.pro.app.ych.mvp.response.SqueezePageResponse;

import io.reactivex.functions.Consumer;

public class SqueezePagePresenter extends BasePresenter<SqueezePageContract.View, SqueezePageModel> implements SqueezePageContract.Presenter {

    @Override
    public void getBannerPageDetail(String requestId, int bannerId) {
        // getMessage() may return null, and that null reaches showMessage unchanged; no completion
        // callback is registered.
        getModel().getBannerPageDetail(requestId, bannerId).subscribe(new Consumer<SqueezePageResponse>() {
            @Override
            public void accept(SqueezePageResponse data) throws Exception {
                getView().showSqueezePageList(data);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showMessage(throwable.getMessage());
            }
        });
    }
}
