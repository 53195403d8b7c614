/*
 * Runs the integral-detail requests: each method subscribes to a call on mIModel and routes the
 * outcome to mIView through the view callback that matches the call. mIModel and mIView come from
 * the app's BasePresenter and are read without null checks, so both must be set before a fetch
 * runs and its result arrives.
 */
package com.z.pro.app.ych.mvp.contract.integraldetail;

import android.util.Log;

import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.ych.mvp.response.IntegralDetailResponse;

import io.reactivex.functions.Consumer;

/**
 * On success, results go straight to mIView. Failures are logged and shown as a toast.
 */
public class IntegralDetailPresenter extends IntegralDetailContract.IntegralDetailPresenter {
    /**
     * Factory that returns a new presenter; no fields are set here.
     */
    public static IntegralDetailPresenter newInstance() {
        return new IntegralDetailPresenter();
    }

    @Override
    public IntegralDetailContract.IIntegralDetailModel getModel() {
        return IntegralDetailModel.newInstance();
    }

    @Override
    public void getIntegralTopData(String requestid) {
        mIModel.getIntegralTopData(requestid).subscribe(new Consumer<IntegralDetailResponse>() {
            @Override
            public void accept(IntegralDetailResponse response) throws Exception {
                Log.e("IntegralDetailPresenter", "请求成功");
                mIView.showTopSuccess(response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // String.valueOf turns a null message into the text null for logging, while the
                // toast receives the raw message.
                Log.e("TAG", String.valueOf(throwable.getMessage()));
                mIView.showToast(throwable.getMessage());
            }
        });
    }

    @Override
    public void getIntegralOperate(String requestid, String token, int cartoon_id, int chapter_id) {
        mIModel.getIntegralOperate(requestid, token, cartoon_id, chapter_id).subscribe(new Consumer<IntegralOperateBean>() {
            @Override
            public void accept(IntegralOperateBean response) throws Exception {
                Log.e("IntegralDetailPresenter", "请求成功");
                // Operate results go to showintegralOperate, kept apart from showTopSuccess.
                mIView.showintegralOperate(response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("TAG", String.valueOf(throwable.getMessage()));
                mIView.showToast(throwable.getMessage());
            }
        });
    }

    @Override
    public void onStart() {

    }
}
