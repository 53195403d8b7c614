/*
 * Pages through a list of choice items from the model, asking for twenty items per page. The view
 * receives either a fresh first page or a page to append. loadLatestList and loadMoreList share
 * isLoading and mCurrentPage: isLoading lets only one page request run at a time, and mCurrentPage
 * holds the last page requested. An item click records a read flag through the model, and when
 * that write reports true the view is asked to refresh that row. Each list subscription and the
 * click subscription are handed to mRxManager.
 */
package com.z.pro.app.mvp.presenter;

import com.z.common.log.TLog;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.entity.BaseListEntity;
import com.z.pro.app.http.exception.ApiException;
import com.z.pro.app.http.rxjava.BaseObserver;
import com.z.pro.app.mvp.bean.WeixinChoiceItemBean;
import com.z.pro.app.mvp.contract.WeixinContract;
import com.z.pro.app.mvp.model.WeixinChoiceModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Class: 微信精选 Presenter
 */

public class WeixinPresenter extends WeixinContract.WeixinPresenter{

    /**
     * Set before each list request and cleared in both its success and failure callbacks. While it
     * is true, both load methods return at once.
     */
    private boolean isLoading;

    /**
     * Last page requested. It is 0 until loadLatestList sets it to 1.
     */
    private int mCurrentPage;

    /**
     * Page size sent with every list request.
     */
    private final int mPageStrip = 20;



    public static WeixinPresenter newInstance(){
        return new WeixinPresenter();
    }


    @Override
    public void onStart() {
        TLog.e();
    }

    @Override
    public WeixinContract.IWeixinModel getModel() {
        TLog.e();
        return WeixinChoiceModel.newInstance();
    }

    /**
     * Passed unchanged as the third argument of each list request.
     */
    private String mDttype;

    @Override
    public void loadLatestList() {
        // A call made while any list request is in flight, refresh or load-more, is dropped rather
        // than sending a second request.
        if (isLoading) return;
        isLoading = true;
        // A refresh always restarts at page 1, dropping whatever page loadMoreList had reached.
        mCurrentPage = 1;
        String key  = "YOUR_API_KEY";
        mIModel.getList(mCurrentPage,mPageStrip,mDttype,key)

                .subscribe(new BaseObserver<BaseListEntity<WeixinChoiceItemBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mRxManager.register(d);
                    }

                    @Override
                    protected void onSuccees(BaseEntity<BaseListEntity<WeixinChoiceItemBean>> bean) throws Exception {
                        isLoading = false;
                        if(mIView == null) return;
                        // Passing true here, against false in loadMoreList, marks this list as a
                        // first page rather than an appended one.
                        mIView.updateContentList(bean.getData().getList(),true);

                    }

                    @Override
                    protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {
                        isLoading = false;
                        // Only network errors reach the view; other API failures end silently once
                        // the flag is cleared.
                        if (isNetWorkError){
                            mIView.showNetworkError();
                        }
                    }
                });
    }

    @Override
    public void loadMoreList() {
        if (isLoading) return;
        isLoading = true;
        // The page advances before the request, so the call asks for the next page. For example,
        // after a refresh mCurrentPage is 1, and this call requests page 2.
        mCurrentPage += 1;
        String key  = "YOUR_API_KEY";
        mIModel.getList(mCurrentPage,mPageStrip,mDttype,key)
                .subscribe(new BaseObserver<BaseListEntity<WeixinChoiceItemBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mRxManager.register(d);
                    }

                    @Override
                    protected void onSuccees(BaseEntity<BaseListEntity<WeixinChoiceItemBean>> bean) throws Exception {
                        isLoading = false;

                        if (mIView == null) return;
                        mIView.updateContentList(bean.getData().getList(),false);
                    }

                    @Override
                    protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {
                        isLoading = false;
                        // Rolls the page back so that a retry asks for the same page. A failed
                        // page 2 returns mCurrentPage to 1, and the next loadMoreList requests
                        // page 2 again.
                        mCurrentPage -= 1;
                        if (mIView == null) return;
                        mIView.showLoadMoreError();
                    }
                });
    }

    /**
     * Records the item as read by its id. The position is used only to tell the view which row to
     * refresh.
     */
    @Override
    public void onItemClick(int position, WeixinChoiceItemBean bean) {
        // The Disposable returned by subscribe is handed to mRxManager, the same way the list
        // requests' Disposables are.
        mRxManager.register(
                mIModel.recordItemIsRead(bean.getId())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                TLog.e();
                                if (mIView == null) return;
                                // A false result only logs the failure and leaves the row
                                // unchanged.
                                if (aBoolean) mIView.itemNotifyChanged(position);
                                else TLog.e("写入点击状态值失败");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Errors are only logged and printed; the view is not told.
                                TLog.e();
                                throwable.printStackTrace();
                            }
                        })
        );

        if (mIView == null) return;

    }
}
