/*
 * Loads the home page data and a refreshed single module, passes each to the view, and hides the
 * wait dialog after either outcome. Those two requests share isLoading, so while one runs, a call
 * to either returns without doing anything. getLogRecord and sendNotification fire model requests
 * whose outcome is only written to the Android log and never reaches the view.
 */
package com.z.pro.app.mvp.presenter;

import android.util.Log;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.common.log.TLog;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.exception.ApiException;
import com.z.pro.app.http.rxjava.BaseObserver;
import com.z.pro.app.mvp.bean.HomeModule;
import com.z.pro.app.mvp.bean.HomeNetDataBean;
import com.z.pro.app.mvp.contract.HomeContract;
import com.z.pro.app.mvp.model.HomeModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class HomePresenter extends HomeContract.HomePresenter {
    /**
     * Set when getHomeData or updateLikeModule starts and cleared in both callbacks of that
     * request; the log and notification calls ignore it.
     */
    private boolean isLoading;

    public static HomePresenter newInstance() {
        return new HomePresenter();
    }

    @Override
    public HomeContract.IHomeModel getModel() {
        TLog.e();
        return HomeModel.newInstance();
    }

    @Override
    public void onStart() {
        TLog.e();
    }

    @Override
    public void getHomeData(String data) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        mIModel.getHomeData(data)
                .subscribe(new BaseObserver<HomeNetDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mRxManager.register(d);
                    }

                    @Override
                    protected void onSuccees(BaseEntity<HomeNetDataBean> homeListEntityBaseEntity) throws Exception {
                        isLoading = false;
                        if (mIView == null) {
                            return;
                        }
                        // The wait dialog is hidden before the data is handed over; the failure
                        // path hides it too, so the dialog is dismissed after either outcome.
                        mIView.hideWaitDialog();
                        mIView.updateContentList(homeListEntityBaseEntity.getData());
                    }

                    @Override
                    protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {
                        isLoading = false;
                        mIView.hideWaitDialog();
                        // Any failure, network or not, shows the network error here, whereas
                        // updateLikeModule shows no error.
                        mIView.showNetworkError();
                    }
                });

    }

    @Override
    public void updateLikeModule() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        mIModel.updateLikeModule()
                .subscribe(new BaseObserver<HomeModule>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mRxManager.register(d);
                    }

                    @Override
                    protected void onSuccees(BaseEntity<HomeModule> homeListEntityBaseEntity) throws Exception {
                        isLoading = false;
                        if (mIView == null) {
                            return;
                        }
                        mIView.hideWaitDialog();
                        // Only the single refreshed HomeModule is passed on, through
                        // updateULikeContent, not the whole home data.
                        mIView.updateULikeContent(homeListEntityBaseEntity.getData());
                    }

                    @Override
                    protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {
                        isLoading = false;
                        // A failed refresh only hides the dialog; the view gets no error callback.
                        mIView.hideWaitDialog();
                    }
                });
    }

    @Override
    public void getLogRecord(String logType, String logContent, String logPage, String logExtra) {
        // The request is made only when a model is attached; with a null model the call does
        // nothing.
        if (mIModel != null) {
            mIModel.getLogRecord(logType, logContent, logPage, logExtra)
                    .subscribe(new Consumer<BaseResponse>() {
                        @Override
                        public void accept(BaseResponse baseResponse) throws Exception {
                            Log.e("TAG", "日志成功");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                           Log.e("TAG", "日志失败");
                        }
                    });
        }
    }

    @Override
    public void sendNotification() {
        // Success and failure are only logged under the GTPushIntentService tag; nothing is
        // reported to the view.
        mIModel.sendNotification()
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        Log.e("GTPushIntentService", "发送通知成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("GTPushIntentService", "发送通知失败");
                    }
                });
    }
}
