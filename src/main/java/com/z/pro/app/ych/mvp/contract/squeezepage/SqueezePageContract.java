/*
 * Defines the View, Presenter and Model roles for loading a banner's page detail, keyed by a
 * request id and a numeric banner id, with the Model returning an Observable.
 */
package com.z.pro.app.ych.mvp.contract.squeezepage;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;

import com.z.pro.app.ych.mvp.response.SqueezePageResponse;

import io.reactivex.Observable;

public interface SqueezePageContract {

    interface View extends BaseView {
        void showSqueezePageList(SqueezePageResponse data);
    }

    interface Presenter {
        void getBannerPageDetail(String requestId, int bannerId);
    }

    interface Model {
        Observable<SqueezePageResponse> getBannerPageDetail(String requestId, int bannerId);
    }
}
