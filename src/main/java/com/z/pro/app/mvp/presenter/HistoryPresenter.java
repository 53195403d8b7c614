/*
 * Loads a paged list of history books, appends further pages, deletes books and fetches an
 * IntegralOperateBean, handing each model result to the view. The list, load-more and delete calls
 * share one isLoading flag. While any of them is in flight, the other two return without doing
 * anything, and each clears the flag in both its success and failure callbacks. getHistory resets
 * mCurrentPage to 1 and getMoreHistory advances it, so getHistory must run before paging
 * continues. Every subscription except the integral one is registered with mRxManager.
 */
package com.z.pro.app.mvp.presenter;

import com.z.common.log.TLog;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.entity.BaseListEntity;
import com.z.pro.app.http.exception.ApiException;
import com.z.pro.app.http.rxjava.BaseObserver;
import com.z.pro.app.mvp.bean.CartoonBook;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.contract.HistoryContract;
import com.z.pro.app.mvp.model.HistoryModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class HistoryPresenter extends HistoryContract.HistoryPresenter {
    /**
     * Page number of the last page requested: set to 1 by getHistory, raised by getMoreHistory and
     * lowered again when a load-more fails.
     */
    private int mCurrentPage;
    private final int mPageStrip = 20;
    /**
     * Set before a list, load-more or delete request starts and cleared in that request's
     * callbacks; while it is true, those three methods return at once, so a repeated call during a
     * request is dropped.
     */
    private boolean isLoading;
    private String mDttype;

    public static HistoryPresenter newInstance() {
        return new HistoryPresenter();
    }

    @Override
    public HistoryContract.IHistoryModel getModel() {
        return HistoryModel.newInstance();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getHistory(String dttype) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        // A fresh load starts again from page 1, whatever page load-more had reached.
        mCurrentPage = 1;
        TLog.e(mCurrentPage + "");
        mIModel.getHistory(mCurrentPage,dttype)
                .subscribe(new BaseObserver<BaseListEntity<CartoonBook>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Hands the subscription to mRxManager so it can be disposed together with
                        // the presenter's other requests.
                        mRxManager.register(disposable);
                    }

                    @Override
                    protected void onSuccees(BaseEntity<BaseListEntity<CartoonBook>> baseListEntityBaseEntity) throws Exception {
                        // The flag is cleared before the view check, so it is released even when
                        // no view is attached.
                        isLoading = false;
                        if (mIView == null) {
                            return;
                        }
                        // A response type of -1 selects the empty-state path, where the returned
                        // list goes to updateNodataList instead of updateContentList.
                        if (baseListEntityBaseEntity.getType() == -1) {
                            mIView.updateNodataList(baseListEntityBaseEntity.getData().getList());
                        } else {
                            mIView.updateContentList(baseListEntityBaseEntity.getData().getList());
                        }
                    }

                    @Override
                    protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {
                        isLoading = false;
                        mIView.showNetworkError();
                    }
                });
    }

    @Override
    public void getMoreHistory(String dttype) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        // The page is advanced before the request, for example from 1 to 2; the failure callback
        // below undoes this.
        mCurrentPage++;
        TLog.e(mCurrentPage + "");
        mIModel.getHistory(mCurrentPage,dttype)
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
                        TLog.e(mCurrentPage + "");
                        // A page counts as past the end only when its number is strictly greater
                        // than totalpage. With totalpage 3, page 3 still appends its list and only
                        // page 4 shows no more data, and in that case mCurrentPage stays at 4.
                        if (mCurrentPage > baseListEntityBaseEntity.getData().getTotalpage()) {
                            mIView.showNoMoreData();
                        } else {
                            mIView.updateMoreContentList(baseListEntityBaseEntity.getData().getList());
                        }
                    }

                    @Override
                    protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {
                        isLoading = false;
                        // Rolls the page back so the next load-more asks for the same page again;
                        // only network failures are reported, and other API errors stay silent.
                        mCurrentPage--;
                        if (isNetWorkError) {
                            mIView.showLoadMoreError();
                        }
                    }
                });
    }

    @Override
    public void delBooks(String bookId, String dttype) {
        if (isLoading) {
            return;
        }
        // Deletion shares isLoading with the list calls, so it is ignored while a page loads and
        // blocks paging until it finishes.
        isLoading = true;
        mIModel.delBooks(bookId,dttype)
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
                        // The presenter does not reload the list after a delete; it only tells the
                        // view that the delete succeeded.
                        mIView.delBookSuccess();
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
    public void getIntegralOperate(String userId, String type, int isUsed, int pageNo) {
        // This request ignores isLoading and subscribes with plain consumers, so it is not
        // registered with mRxManager, and a failure reaches the view only as the throwable's
        // message in a toast.
        mIModel.getIntegralOperate(userId,type,isUsed,pageNo)
                .subscribe(new Consumer<IntegralOperateBean>() {
                    @Override
                    public void accept(IntegralOperateBean integralOperateBean) throws Exception {
                        mIView.showintegralOperate(integralOperateBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mIView.showToast(throwable.getMessage());
                    }
                });
    }

}
