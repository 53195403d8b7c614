/*
 * Defines the View, Presenter and Model roles for loading a download selection list by cartoon id:
 * the Model returns an Observable, and the Presenter feeds its result to the View.
 */
package com.z.pro.app.ych.mvp.contract.selectdownload;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;

import com.z.pro.app.ych.mvp.response.SelectDownloadResponse;

import io.reactivex.Observable;

public interface SelectDownloadContract {

    interface View extends BaseView {
        void showSelectDownList(SelectDownloadResponse data);
    }

    interface Presenter {
        void getListData(String cartoonId);
    }

    interface Model {
        Observable<SelectDownloadResponse> getListData(String cartoonId);
    }
}
