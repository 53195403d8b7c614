/*
 * Loads one home-page module's book list in pages, plus a separate guess list, and writes
 * favorites, passing each result to the view. getHomeModule resets mCurrentPage to 1 and
 * getMoreHomeModule advances it, and both send the module id, the signed-in user's id and the page
 * number to the model. The two paging calls and getGuessModule share isLoading, so while one of
 * them runs the others return at once. wfavorites does not check that flag, but its callbacks do
 * clear it. Every request registers its subscription with mRxManager.
 */
package com.z.pro.app.mvp.presenter;

import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.entity.BaseListEntity;
import com.z.pro.app.http.exception.ApiException;
import com.z.pro.app.http.rxjava.BaseObserver;
import com.z.pro.app.mvp.bean.CartoonBook;
import com.z.pro.app.mvp.contract.HomeModuleContract;
import com.z.pro.app.mvp.model.HomeModuleModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HomeModulePresenter extends HomeModuleContract.HomeModulePresenter {
    /**
     * Last page requested: 1 after getHomeModule or getGuessModule, one higher after each
     * getMoreHomeModule, and rolled back when a load-more fails.
     */
    private int mCurrentPage;
    private final int mPageStrip = 20;
    /**
     * Guard for the two paging calls and getGuessModule; it is cleared in each of their callbacks
     * and also in the favorites callbacks.
     */
    private boolean isLoading;
    private String mDttype;


    public static HomeModulePresenter newInstance() {
        return new HomeModulePresenter();
    }

    @Override
    public HomeModuleContract.IHomeModuleModel getModel() {
        return HomeModuleModel.newInstance();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getHomeModule(int moudleId, String moudleTitle, String dttype) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        mCurrentPage = 1;
        // The user id from AccountHelper is cast to int and sent with the module id, page 1, title
        // and dttype.
        mIModel.getHomeModule(moudleId, (int) AccountHelper.getUserId(), mCurrentPage, moudleTitle, dttype)
                .subscribe(new BaseObserver<BaseListEntity<CartoonBook>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mRxManager.register(disposable);
                    }

                    @Override
                    protected void onSuccees(BaseEntity<BaseListEntity<CartoonBook>> baseListEntityBaseEntity) throws Exception {
                        isLoading = false;
                        if (mIView == null) {
                            return;
                        }
                        List<CartoonBook> list = new ArrayList<>();
                        mIView.updateContentList(baseListEntityBaseEntity.getData().getList());
                        // The end test here is >=, so with totalpage 1 the first page is shown and
                        // showNoMoreData is called right after, since 1 >= 1.
                        if (mCurrentPage >= baseListEntityBaseEntity.getData().getTotalpage()) {
                            mIView.showNoMoreData();
                        }
                    }

                    @Override
                    protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {
                        isLoading = false;
                        if (isNetWorkError) {
                            mIView.showNetworkError();
                        }
                    }
                });
    }

    @Override
    public void getMoreHomeModule(int moudleId, String moudleTitle, String dttype) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        // Advances before the request, for example from page 2 to 3; the failure callback
        // decrements it again so a retry asks for the same page.
        mCurrentPage++;
        mIModel.getHomeModule(moudleId, (int) AccountHelper.getUserId(), mCurrentPage, moudleTitle, dttype)
                .subscribe(new BaseObserver<BaseListEntity<CartoonBook>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mRxManager.register(disposable);
                    }

                    @Override
                    protected void onSuccees(BaseEntity<BaseListEntity<CartoonBook>> baseListEntityBaseEntity) throws Exception {
                        isLoading = false;
                        if (mIView == null) {
                            return;
                        }
                        mIView.updateMoreContentList(baseListEntityBaseEntity.getData().getList());
                        // The new page is appended first; when it is the last one, such as page 3
                        // of totalpage 3, showNoMoreData follows.
                        if (mCurrentPage >= baseListEntityBaseEntity.getData().getTotalpage()) {
                            mIView.showNoMoreData();
                        }
                    }

                    @Override
                    protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {
                        isLoading = false;
                        // Rolling back keeps the next load-more on the failed page; only network
                        // errors are reported to the view.
                        mCurrentPage--;
                        if (isNetWorkError) {
                            mIView.showLoadMoreError();
                        }
                    }
                });
    }

    @Override
    public void wfavorites(int moudleId, int position, String data) {
        // Runs without the isLoading check, so it may be called while a page is loading; both of
        // its callbacks still set isLoading to false.
        mIModel.wfavorites(moudleId, position, data)
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mRxManager.register(disposable);
                    }

                    @Override
                    protected void onSuccees(BaseEntity baseEntity) throws Exception {
                        isLoading = false;
                        if (mIView == null) {
                            return;
                        }
                        // The response body is not read; the view is only told to refresh its
                        // favorites.
                        mIView.updateFavorites();
                    }

                    @Override
                    protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {
                        isLoading = false;
                        if (isNetWorkError) {
                            mIView.showNetworkError();
                        }
                    }
                });
    }

    @Override
    public void getGuessModule() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        // Resets the page to 1 although getGuessModule sends no page number, so the check below
        // compares against page 1, and a following getMoreHomeModule would request page 2.
        mCurrentPage = 1;
        mIModel.getGuessModule()
                .subscribe(new BaseObserver<BaseListEntity<CartoonBook>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mRxManager.register(disposable);
                    }

                    @Override
                    protected void onSuccees(BaseEntity<BaseListEntity<CartoonBook>> baseListEntityBaseEntity) throws Exception {
                        isLoading = false;
                        if (mIView == null) {
                            return;
                        }
                        List<CartoonBook> list = new ArrayList<>();
                        mIView.updateContentList(baseListEntityBaseEntity.getData().getList());
                        // With the page fixed at 1, showNoMoreData is called whenever the response
                        // reports a totalpage of 1 or less.
                        if (mCurrentPage >= baseListEntityBaseEntity.getData().getTotalpage()) {
                            mIView.showNoMoreData();
                        }
                    }

                    @Override
                    protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {
                        isLoading = false;
                        if (isNetWorkError) {
                            mIView.showNetworkError();
                        }
                    }
                });
    }
}
