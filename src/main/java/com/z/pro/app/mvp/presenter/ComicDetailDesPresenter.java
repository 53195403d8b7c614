/*
 * Loads a comic's detail description, a page of its comments and a chapter price request, then
 * pushes each result to the view. Each method subscribes to an Rx stream from mIModel and
 * registers the subscription with mRxManager, so every request made here is tracked in one place.
 * Success handlers return early when mIView is null, except in price(). The two getDetailDes
 * overloads differ only in the extra strings they forward, and both feed updateContent.
 */
package com.z.pro.app.mvp.presenter;

import android.util.Log;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.exception.ApiException;
import com.z.pro.app.http.rxjava.BaseObserver;
import com.z.pro.app.mvp.bean.ComicDetailDesBean;
import com.z.pro.app.mvp.contract.ComicDetailDesContract;
import com.z.pro.app.mvp.model.ComicDetailDesModel;
import com.z.pro.app.ych.mvp.response.CommentListResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ComicDetailDesPresenter extends ComicDetailDesContract.ComicDetailDesPresenter {

    /**
     * Cleared to false whenever a detail request finishes, whether it succeeds or fails.
     */
    private boolean isLoading;

    public static ComicDetailDesPresenter newInstance() {
        return new ComicDetailDesPresenter();
    }

    /**
     * Supplies the model by building a new ComicDetailDesModel on each call rather than caching
     * one.
     */
    @Override
    public ComicDetailDesContract.IComicDetailDesModel getModel() {
        return ComicDetailDesModel.newInstance();
    }

    @Override
    public void onStart() {

    }

    /**
     * The view receives only the data payload taken out of the BaseEntity wrapper, not the wrapper
     * itself.
     */
    @Override
    public void getDetailDes(int comic_id) {
        mIModel.getComicDetailData(comic_id).subscribe(new BaseObserver<ComicDetailDesBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The BaseObserver hands over its Disposable here, before any result arrives, so
                // the request is registered while it is still in flight.
                mRxManager.register(d);
            }

            @Override
            protected void onSuccees(BaseEntity<ComicDetailDesBean>  t) throws Exception {
                isLoading= false;
                if (mIView == null) {
                    return;
                }
                mIView.updateContent(t.getData());
            }

            @Override
            protected void onFailure(ApiException t, boolean isNetWorkError) throws Exception {
                isLoading= false;
                // Only network failures reach the view; an ApiException with isNetWorkError false
                // ends silently apart from resetting the flag.
                if (isNetWorkError && mIView != null){
                    mIView.showNetworkError();
                }
            }
        });
    }

    /**
     * Same flow as the one-argument overload; the five strings go to the model unchanged and in
     * the same order, with xxx before dtproid.
     */
    @Override
    public void getDetailDes(int comic_id, String dttype, String dtuserid, String dtdevice, String xxx, String dtproid) {
        mIModel.getComicDetailData(comic_id,dttype,dtuserid,dtdevice,xxx,dtproid).subscribe(new BaseObserver<ComicDetailDesBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mRxManager.register(d);
            }

            @Override
            protected void onSuccees(BaseEntity<ComicDetailDesBean>  t) throws Exception {
                isLoading= false;
                if (mIView == null) {
                    return;
                }
                mIView.updateContent(t.getData());
            }

            @Override
            protected void onFailure(ApiException t, boolean isNetWorkError) throws Exception {
                isLoading= false;
                if (isNetWorkError && mIView != null){
                    mIView.showNetworkError();
                }
            }
        });
    }

    @Override
    public void getCommentList(final int comicid, int pagenum, int pagesize) {
        // Uses a pair of plain Consumers instead of BaseObserver, so errors arrive as a raw
        // Throwable and the view shows its message text.
        Disposable disposable = mIModel.getCommentList(comicid, pagenum, pagesize).subscribe(new Consumer<CommentListResponse>() {
            @Override
            public void accept(CommentListResponse commentListResponse) throws Exception {
                // Runs before the view check, so the log is written even when the view is gone. If
                // getData() returned null, RxJava 2 would route the thrown exception to the error
                // consumer below.
                Log.e("TAG","获取成功列表数据:"+commentListResponse.getData().getTotalCount());
                if (mIView == null) {
                    return;
                }
                mIView.updataCommentList(commentListResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("TAG","获取失败列表数据:"+throwable.getMessage());
                if (mIView == null) {
                    return;
                }
                mIView.showMessage(throwable.getMessage());
            }
        });
        // The Consumer form of subscribe has no onSubscribe hook, so the returned Disposable is
        // registered after the call instead.
        mRxManager.register(disposable);
    }

    /**
     * position goes both to the model and back to priceSuccess, with the server's message, so the
     * view learns which item the price response belongs to.
     */
    @Override
    public void price(int comic_id, final int chapter_id, int account, final int position) {
        Disposable disposable = mIModel.price(comic_id,chapter_id,account,position).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                mIView.priceSuccess(baseResponse.getMsg(),position);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mIView.showMessage(throwable.getMessage());
            }
        });
        mRxManager.register(disposable);
    }
}
