/*
 * Loads a comic's chapter contents, posts a favorite action and sends a log record, reporting
 * results through mIView. Both getContentsTopData overloads pass the current user id from
 * AccountHelper, cast to int. Before the data reaches the view, they copy the comic-level
 * last_view onto every chapter bean. All subscriptions are registered with mRxManager. Success
 * work is skipped when mIView is null, and failures reach the view only when they are network
 * errors.
 */
package com.z.pro.app.mvp.presenter;

import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.exception.ApiException;
import com.z.pro.app.http.rxjava.BaseObserver;
import com.z.pro.app.mvp.bean.CartoonContentsBean;
import com.z.pro.app.mvp.bean.ContentsBean;
import com.z.pro.app.mvp.contract.ContentsContract;
import com.z.pro.app.mvp.model.ContentsModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ContentsPresenter extends ContentsContract.ContentsPresenter {

    /**
     * Reset to false when a request in this class ends, on success and on failure, except after a
     * successful log record.
     */
    private boolean isLoading;
    private final int mPageStrip = 20;
    private int mCurrentPage;
    private String mDttype;

    public ContentsPresenter() {
    }

    public static ContentsPresenter newInstance() {
        return new ContentsPresenter();
    }

    @Override
    public ContentsContract.IContentsModel getModel() {
        return ContentsModel.newInstance();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getContentsTopData(int id) {
        // The user id is read from AccountHelper at call time, so it reflects whoever is signed in
        // when the request starts.
        mIModel.getContentsTopData(id, (int) AccountHelper.getUserId()).subscribe(new BaseObserver<CartoonContentsBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mRxManager.register(d);
            }

            @Override
            protected void onSuccees(BaseEntity<CartoonContentsBean> t) throws Exception {
                isLoading = false;
                if (mIView == null) {
                    return;
                }
                // Copies the comic-wide last viewed value onto each chapter, so every row carries
                // it on its own. For example, last_view 12 with three chapters leaves all three
                // beans holding 12. An empty chapter list simply skips the loop.
                int last_view = t.getData().getLast_view();
                List<ContentsBean> arr = t.getData().getChapter();
                for (ContentsBean bean : arr) {
                    bean.setLast_view(last_view);
                }
                mIView.updateContent(t.getData());
            }

            @Override
            protected void onFailure(ApiException t, boolean isNetWorkError) throws Exception {
                isLoading = false;
                if (isNetWorkError && mIView != null) {
                    mIView.showNetworkError();
                }
            }
        });
    }

    /**
     * Same as the one-argument overload plus pass-through strings. Note the order here is dtproid
     * before xxx, the reverse of ComicDetailDesPresenter.getDetailDes.
     */
    @Override
    public void getContentsTopData(int id, String dttype, String dtuserid, String dtdevice, String dtproid, String xxx) {

        mIModel.getContentsTopData(id, (int) AccountHelper.getUserId(), dttype, dtuserid, dtdevice, dtproid, xxx).subscribe(new BaseObserver<CartoonContentsBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mRxManager.register(d);
            }

            @Override
            protected void onSuccees(BaseEntity<CartoonContentsBean> t) throws Exception {
                isLoading = false;
                if (mIView == null) {
                    return;
                }
                int last_view = t.getData().getLast_view();
                List<ContentsBean> arr = t.getData().getChapter();
                for (ContentsBean bean : arr) {
                    bean.setLast_view(last_view);
                }

                mIView.updateContent(t.getData());
            }

            @Override
            protected void onFailure(ApiException t, boolean isNetWorkError) throws Exception {
                isLoading = false;
                if (isNetWorkError && mIView != null) {
                    mIView.showNetworkError();
                }
            }
        });
    }

    /**
     * position and dttype are forwarded to the model only. On success updateFavorites is called
     * with no arguments, so the view must already know what changed.
     */
    @Override
    public void wfavorites(int comic_id, final int position, String dttype) {
        mIModel.wfavorites(comic_id, position, dttype).subscribe(new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                mRxManager.register(d);
            }

            @Override
            protected void onSuccees(BaseEntity t) throws Exception {
                isLoading = false;
                if (mIView == null) {
                    return;
                }
                mIView.updateFavorites();

            }

            @Override
            protected void onFailure(ApiException t, boolean isNetWorkError) throws Exception {
                isLoading = false;
                if (isNetWorkError && mIView != null) {
                    mIView.showNetworkError();
                }
            }
        });
    }

    /**
     * Fire-and-forget report: it only runs when a model exists, its success does nothing visible,
     * and its failure just clears isLoading.
     */
    @Override
    public void getLogRecord(final String token, final String arg1, final String arg2, final String user_icon) {
        if(mIModel!=null) {
            mIModel.getLogRecord(token, arg1, arg2, user_icon).subscribe(new BaseObserver() {
                @Override
                public void onSubscribe(Disposable d) {
                    mRxManager.register(d);

                }

                @Override
                protected void onSuccees(BaseEntity t) throws Exception {
                    if (mIView == null)
                        return;

                }

                @Override
                protected void onFailure(ApiException t, boolean isNetWorkError) throws Exception {
                    isLoading = false;
                }
            });
        }
    }

}
