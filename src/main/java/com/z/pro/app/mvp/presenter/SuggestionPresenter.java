/*
 * Sends a feedback entry (language, id, key, value, sign) and uploads a list of image files, each
 * through the model with a BaseObserver. Each subscription's Disposable is handed to
 * mRxManager.register in onSubscribe. On success the view gets updateSuggestion or updateImg with
 * the returned data; on failure it gets showError or showImgError. Every result callback returns
 * early when the view is absent.
 */
package com.z.pro.app.mvp.presenter;

import android.util.Log;

import com.z.common.log.TLog;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.exception.ApiException;
import com.z.pro.app.http.rxjava.BaseObserver;
import com.z.pro.app.mvp.bean.SuggestionBean;
import com.z.pro.app.mvp.contract.SuggestionContract;
import com.z.pro.app.mvp.model.SuggestionModel;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

/**
 * 描述:意见反馈 presenter
 */
public class SuggestionPresenter extends SuggestionContract.SuggestionPresenter {

    private boolean isLoading;

    public static SuggestionPresenter newInstance(){
        return new SuggestionPresenter();
    }

    @Override
    public void onStart() {

    }

    /**
     * Narrows the contract's return type to the concrete SuggestionModel and returns whatever
     * SuggestionModel.newInstance() yields.
     */
    @Override
    public SuggestionModel getModel() {
        return SuggestionModel.newInstance();
    }

    @Override
    public void feedBack(String lang,int id, String key,String value,String sign) {
        Log.e("TAG", "111111111111111111");
        // The raw BaseObserver hands onSuccees an untyped BaseEntity. Its data is never read; only
        // the fact of success reaches the view.
        mIModel.feedBack(lang, id, key, value, sign).subscribe(new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                // Passing the Disposable to mRxManager lets it dispose of this request together
                // with the presenter's other registered requests.
                mRxManager.register(d);
            }

            @Override
            protected void onSuccees(BaseEntity baseEntity) throws Exception {
                // The flag is cleared before the view check, so it resets even when the view is
                // already gone.
                isLoading=false;
                if (mIView == null) return;
                TLog.i();
                mIView.updateSuggestion();

            }

            @Override
            protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {
                isLoading=false;
                if (mIView == null) return;
                mIView.showError();
            }
        });
    }

    @Override
    public void getImg(List<File> mUpLoadImgList,String lang) {
        // The file list and language go straight to the model, and the typed SuggestionBean from
        // getData() is forwarded to updateImg.
        mIModel.getImg(mUpLoadImgList,lang).subscribe(new BaseObserver<SuggestionBean>() {
            @Override
            protected void onSuccees(BaseEntity<SuggestionBean> baseEntity) throws Exception {
                isLoading=false;
                if (mIView == null) return;
                TLog.i();
                mIView.updateImg(baseEntity.getData());
            }

            @Override
            protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {
                // Network and API errors both end in showImgError; the isNetWorkError flag is not
                // consulted.
                if (mIView == null) return;
                mIView.showImgError();
            }

            @Override
            public void onSubscribe(Disposable d) {
                mRxManager.register(d);
            }
        });
    }
}
