/*
 * Loads a comic's downloadable content, deletes a downloaded comic by image URL and runs an
 * integral operation, passing each result to the view through BasePresenter's getView(). The model
 * comes from BasePresenter's getModel(), typed as ComicDownloadModel. No subscription made here is
 * registered with a manager, and the onSubscribe overrides leave their bodies empty. Failures go
 * either to a view callback or, for deletion, to a toast.
 */
package com.z.pro.app.mvp.presenter;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.common.log.TLog;
import com.z.pro.app.global.App;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.exception.ApiException;
import com.z.pro.app.http.rxjava.BaseObserver;
import com.z.pro.app.mvp.bean.ComicDownloadBean;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.contract.ComicDownloadContract;
import com.z.pro.app.mvp.model.ComicDownloadModel;
import com.z.pro.app.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ComicDownloadPresenter extends BasePresenter<ComicDownloadContract.View,ComicDownloadModel> implements ComicDownloadContract.Presenter {


    /**
     * On success the view gets the ComicDownloadBean. Every failure, network or API, is reported
     * through updateComicDownloadFalse with the ApiException's toString() text.
     */
    @Override
    public void getComicDownload(int comic_id) {
        getModel().getComicDownload(comic_id).subscribe(new BaseObserver<ComicDownloadBean>() {
            @Override
            protected void onSuccees(BaseEntity<ComicDownloadBean> t) throws Exception {
                getView().updateComicDownload(t.getData());
            }

            @Override
            protected void onFailure(ApiException t, boolean isNetWorkError) throws Exception {
                getView().updateComicDownloadFalse(t.toString());
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    /**
     * Makes the same request as getComicDownload, with comic_id as its only argument, but sends
     * the result to loadMorComicDownload. When loadMore is false it only logs the flag and
     * requests nothing.
     */
    @Override
    public void getMoreComicDownload(int comic_id, boolean loadMore) {
        TLog.e(""+ loadMore);
        if (loadMore) {
            getModel().getComicDownload(comic_id).subscribe(new BaseObserver<ComicDownloadBean>() {
                @Override
                protected void onSuccees(BaseEntity<ComicDownloadBean> t) throws Exception {
                    // Bare trace call with no message, matching the one in onFailure below.
                    TLog.e();
                    getView().loadMorComicDownload(t.getData());

                }

                @Override
                protected void onFailure(ApiException t, boolean isNetWorkError) throws Exception {
                    TLog.e();
                    getView().updateComicDownloadFalse(t.toString());

                }

                @Override
                public void onSubscribe(Disposable d) {

                }
            });
        }

    }

    /**
     * A success only tells the view that deletion finished. A failure skips the view and shows a
     * fixed toast through ToastUtils with App.appContext.
     */
    @Override
    public void delectDownloadComic(String imgurl) {
        getModel().delectDownloadComic(imgurl).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                getView().updateDelectComicDownload();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.show(App.appContext, "删除失败");
            }
        });
    }

    /**
     * All four arguments go to the model as given. The IntegralOperateBean reaches
     * showintegralOperate whole, and an error shows its Throwable message.
     */
    @Override
    public void getIntegralOperate(String dtproid, String dtuserid,int operate,int couponnum) {
        getModel().getIntegralOperate(dtproid,dtuserid,operate,couponnum).subscribe(new Consumer<IntegralOperateBean>() {
            @Override
            public void accept(IntegralOperateBean taskBean) throws Exception {
                getView().showintegralOperate(taskBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showMessage(throwable.getMessage());
            }
        });
    }

    /**
     * Plain factory; it takes no view or model, so those come from BasePresenter once attached.
     */
    public static ComicDownloadPresenter newInstance() {
        return new ComicDownloadPresenter();
    }

}
