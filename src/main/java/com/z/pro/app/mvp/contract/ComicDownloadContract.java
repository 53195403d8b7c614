/*
 * Defines the contract for a paged download list. The model returns Observables that fetch a page
 * at an offset, delete downloads given an ids String, and run an integral operation. The view gets
 * each result or a failure message. Presenter is a plain interface, not a BasePresenter subclass,
 * so it is not tied to this model or view by type.
 */
package com.z.pro.app.mvp.contract;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.mvp.bean.ComicDownloadBean;
import com.z.pro.app.mvp.bean.IntegralOperateBean;

import io.reactivex.Observable;

public interface ComicDownloadContract {
    interface View extends BaseView {
        void updateComicDownload(ComicDownloadBean comicDownloadBean);

        void loadMorComicDownload(ComicDownloadBean comicDownloadBean);

        void updateComicDownloadFalse(String msg);

        void updateDelectComicDownload();

        void showintegralOperate(IntegralOperateBean integralOperateBean);

    }

    interface Presenter {
        void getComicDownload(int offest);

        /**
         * isOnRefresh is accepted here alongside the offset, but the model's getComicDownload
         * takes only the offset, so the flag stays on the presenter side.
         */
        void getMoreComicDownload(int offest, boolean isOnRefresh);

        void delectDownloadComic(String ids);

        void getIntegralOperate(String ids, String req, int date, int page);
    }

    interface Model {
        Observable<BaseEntity<ComicDownloadBean>> getComicDownload(int offest);

        Observable<BaseResponse> delectDownloadComic(String ids);

        Observable<IntegralOperateBean> getIntegralOperate(String ids, String req, int date, int page);
    }

}
