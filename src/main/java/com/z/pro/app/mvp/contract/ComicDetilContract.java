/*
 * Declares view, presenter and model interfaces for loading a comic chapter's content by comicId
 * and chapterId and for a getMonthOrder request. Both model calls yield ComicDetailResponse
 * Observables. The view reports success, loading and error.
 */
package com.z.pro.app.mvp.contract;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;

import com.z.pro.app.ych.mvp.response.ComicDetailResponse;

import io.reactivex.Observable;

public interface ComicDetilContract {
    interface View extends BaseView{
        void onSuccess(ComicDetailResponse comicDetailResponse);
        void onloading();
        void onError(String message);
    }

    interface Presenter{
        void getContentPic(int comicId,int chapterId);
        void getMonthOrder();
    }

    interface Model{
        Observable<ComicDetailResponse> getContentPic(int comicId, int chapterId);
        Observable<ComicDetailResponse> getMonthOrder();
    }


}
