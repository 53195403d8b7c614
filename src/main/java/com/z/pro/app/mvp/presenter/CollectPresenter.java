/*
 * Presenter for the user's collection list. It loads the first page, loads further pages, and
 * deletes books. All three actions share one isLoading flag, so while any request is pending a new
 * call from any of them returns without doing anything. mCurrentPage holds the page most recently
 * requested. getCollect sets it to 1, getMoreCollect increments it before requesting, and a failed
 * load-more decrements it again. The end of the list is found by comparing mCurrentPage with the
 * totalpage the server returns.
 */
package com.z.pro.app.mvp.presenter;

import android.util.Log;

import com.z.common.log.TLog;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.entity.BaseListEntity;
import com.z.pro.app.http.exception.ApiException;
import com.z.pro.app.http.rxjava.BaseObserver;
import com.z.pro.app.mvp.bean.CartoonBook;
import com.z.pro.app.mvp.contract.CollectContract;
import com.z.pro.app.mvp.model.CollectModel;

import io.reactivex.disposables.Disposable;

public class CollectPresenter extends CollectContract.CollectPresenter {


    private String mDttype;
    private final int mPageStrip = 20;
    /**
     * Page number used in the next or current getCollect request; it is 1 after a fresh load.
     */
    private int mCurrentPage;
    /**
     * Set to true before a request and back to false in both callbacks, so a request that never
     * finishes would block all three actions.
     */
    private boolean isLoading;

    public static CollectPresenter newInstance() {
        return new CollectPresenter();
    }

    @Override
    public void onStart() {
    }

    @Override
    public CollectContract.ICollectModel getModel() {
        return CollectModel.newInstance();
    }


    @Override
    public void getCollect(String token) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        // A fresh load always starts again from page 1, dropping any load-more progress.
        mCurrentPage = 1;

        mIModel.getCollect(mCurrentPage, token).subscribe(new BaseObserver<BaseListEntity<CartoonBook>>() {


            @Override
            public void onSubscribe(Disposable d) {
                mRxManager.register(d);
            }

            @Override
            protected void onSuccees(BaseEntity<BaseListEntity<CartoonBook>> responseBean) throws Exception {

                isLoading = false;
                if (null == mIView) {
                    return;
                }
                // A response of type -1 still hands its list to updateNodataList instead of
                // updateContentList.
                if (responseBean.getType() == -1) {
                    //暂无收藏
                    mIView.updateNodataList(responseBean.getData().getList());
                } else {
                    // The flag is true when page 1 is also the last page; for example, totalpage 1
                    // gives true and totalpage 4 gives false.
                    mIView.updateContentList(responseBean.getData().getList(), mCurrentPage == responseBean.getData().getTotalpage());
                }
            }

            @Override
            protected void onFailure(ApiException t, boolean isNetWorkError) throws Exception {
                isLoading = false;

                TLog.e(t.getCode() + "----------------------------------------------------");
                // Code 1001 shows the login error; every other failure, network or not, shows the
                // network error.
                if (t.getCode() == 1001) {
                    mIView.showLoginworkError();
                } else {
                    mIView.showNetworkError();
                }
            }
        });
    }

    @Override
    public void getMoreCollect(String token, boolean isNoMore) {

        // isNoMore is checked before the loading flag, so showNoMoreData is shown even while
        // another request is pending, and the page counter is left unchanged.
        if (isNoMore) {
            mIView.showNoMoreData();
            return;
        }
        if (isLoading) {
            return;
        }
        isLoading = true;
        // The counter moves before the request is sent, so onSuccees and onFailure both see the
        // page that was requested.
        mCurrentPage++;
        TLog.e(mCurrentPage + "");
        mIModel.getCollect(mCurrentPage, token).subscribe(new BaseObserver<BaseListEntity<CartoonBook>>() {

            @Override
            public void onSubscribe(Disposable d) {
                mRxManager.register(d);
            }

            @Override
            protected void onSuccees(BaseEntity<BaseListEntity<CartoonBook>> responseBean) throws Exception {

                isLoading = false;
                if (null == mIView) {
                    return;
                }

                TLog.e(mCurrentPage + "");
                // A requested page beyond totalpage means the list has ended. For example, with
                // totalpage 3, a request for page 4 shows no more data instead of adding an empty
                // list.
                if (mCurrentPage > responseBean.getData().getTotalpage()) {
                    TLog.e(mCurrentPage + "");
                    mIView.showNoMoreData();
                } else {
                    TLog.e(mCurrentPage + "");
                    Log.e("TAG", "mCurrentPage值：" + mCurrentPage);
                    mIView.updateMoreContentList(responseBean.getData().getList());
                }
            }

            @Override
            protected void onFailure(ApiException t, boolean isNetWorkError) throws Exception {
                isLoading = false;
                // The rollback makes the next load-more ask for the same page again. For example,
                // if page 3 fails the counter returns to 2, and the next call requests 3.
                mCurrentPage--;

                // Failures that are not network errors produce no view call.
                if (isNetWorkError) {
                    mIView.showLoadMoreError();
                }
            }
        });
    }

    @Override
    public void delBooks(String cookie, String ids) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        // The ids string is sent as given; on success the view is told only that the deletion
        // succeeded.
        mIModel.delBooks(cookie, ids).subscribe(new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                mRxManager.register(d);
            }

            @Override
            protected void onSuccees(BaseEntity s) throws Exception {
                isLoading = false;

                if (null == mIView) {
                    return;
                }
                mIView.delBookSuccess();

            }

            @Override
            protected void onFailure(ApiException t, boolean isNetWorkError) throws Exception {
                isLoading = false;
                // Only network errors reach the view here; API errors are silent.
                if (isNetWorkError) {
                    mIView.showNetworkError();
                }

            }
        });
    }

}
