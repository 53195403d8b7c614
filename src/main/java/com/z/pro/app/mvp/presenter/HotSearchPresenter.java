/*
 * Fetches the hot-search list and the suggestion words for a key, and passes each to the view.
 * getList is guarded by isLoading, so a second call while one runs is dropped, and its
 * subscription is registered with mRxManager. getSearchlink has no guard and keeps no disposable,
 * so repeated calls each run their own request.
 */
package com.z.pro.app.mvp.presenter;

import com.z.common.log.TLog;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.exception.ApiException;
import com.z.pro.app.http.rxjava.BaseObserver;
import com.z.pro.app.mvp.bean.HotSearchBean;
import com.z.pro.app.mvp.bean.LinkWordsBean;
import com.z.pro.app.mvp.contract.HotSearchContract;
import com.z.pro.app.mvp.model.HotSearchModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class HotSearchPresenter extends HotSearchContract.HotSearchPresenter {
    /**
     * Guards only getList; it is set when the hot-search request starts and cleared in both of its
     * callbacks.
     */
    private boolean isLoading;

    public static HotSearchPresenter newInstance() {
        return new HotSearchPresenter();
    }

    @Override
    public HotSearchContract.IHotSearchModel getModel() {
        TLog.e();
        return HotSearchModel.newInstance();
    }

    @Override
    public void onStart() {
        TLog.e();
    }

    @Override
    public void getList(String dttype) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        mIModel.getHotSearch(dttype)
                .subscribe(new BaseObserver<List<HotSearchBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mRxManager.register(d);
                    }

                    @Override
                    protected void onSuccees(BaseEntity<List<HotSearchBean>> listBaseEntity) throws Exception {
                        isLoading = false;
                        if (mIView == null) {
                            return;
                        }
                        mIView.updateContentList(listBaseEntity.getData());
                    }

                    @Override
                    protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {
                        isLoading = false;
                        // Only network errors reach the view; other API failures just clear the
                        // flag.
                        if (isNetWorkError) {
                            mIView.showNetworkError();
                        }
                    }
                });
    }

    @Override
    public List<LinkWordsBean> getSearchlink(String key,String dttype) {
        mIModel.getSearchlink(key,dttype)
                .subscribe(new BaseObserver<List<LinkWordsBean>>() {
                    @Override
                    protected void onSuccees(BaseEntity<List<LinkWordsBean>> baseEntity) throws Exception {
                        if (mIView == null) {
                            return;
                        }
                        mIView.updateLinkWordsList(baseEntity.getData());
                    }


                    @Override
                    protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {
                        // A network failure gets its own showLinkNetworkError, separate from the
                        // hot-list error.
                        if (isNetWorkError) {
                            mIView.showLinkNetworkError();
                        }
                    }

                    // The disposable is not kept, so this request cannot be cancelled through
                    // mRxManager.
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
        return null;
    }
}
