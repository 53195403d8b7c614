/*
 * Sends a first-launch record with a user type and a log record to the server through mIModel.
 * Each success triggers a view callback: getFirstIn and onSuccess. Failures are only written to
 * the Android log, so the view never hears about them. Subscriptions are not registered anywhere.
 */
package com.z.pro.app.mvp.presenter;

import android.util.Log;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.common.log.TLog;
import com.z.pro.app.mvp.contract.GenderContract;
import com.z.pro.app.mvp.model.GenderModel;

import io.reactivex.functions.Consumer;

public class GenderPresenter extends GenderContract.GenderPresenter {
    /**
     * Logs a trace, then returns a new GenderModel on each call.
     */
    @Override
    public GenderContract.GenderModel getModel() {
        TLog.e();
        return GenderModel.newInstance();
    }

    /**
     * dtproid and usertype go to the model unchanged; the BaseResponse content is not inspected,
     * and any success simply calls getFirstIn on the view.
     */
    @Override
    public void getFirstIn(String dtproid, int usertype) {
        mIModel.getFirstIn(dtproid,usertype).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                mIView.getFirstIn();
                Log.e("TAG","成功");
                TLog.e("getFirstIn()");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("TAG", "getFirstIn failed", throwable);
            }
        });

    }

    /**
     * Like getFirstIn, the response body is ignored: reaching the success consumer is enough to
     * call onSuccess.
     */
    @Override
    public void getLogRecord(String dtproid, String dtimei, String dttype, String xxx) {
        mIModel.getLogRecord(dtproid,dtimei,dttype,xxx).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                mIView.onSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("TAG", "getLogRecord failed", throwable);
            }
        });
    }

    @Override
    public void onStart() {

    }


}
