/*
 * Sends the gender choice through the model and only logs the outcome: neither overload tells the
 * view about success or failure. Both overloads subscribe to the model's Observable with one
 * success consumer and one error consumer, so the request starts as soon as the method is called.
 */
package com.z.pro.app.ych.mvp.contract.gender;

import android.util.Log;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.common.log.TLog;

import io.reactivex.functions.Consumer;

public class GenderPresenter extends BasePresenter<GenderContract.View, GenderModel> implements GenderContract.Presenter  {

    @Override
    public void getFirstIn(String requestid, int gender) {
        getModel()
                .getFirstIn(requestid, gender)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // Success writes a fixed line to both Log and TLog; the response itself is
                        // never read.
                        Log.e("TAG", "成功");
                        TLog.e("getFirstIn()");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // String concatenation turns a null message into the text null instead of
                        // failing.
                        Log.e("TAG", "失败" + throwable.getMessage());
                    }
                });
    }

    @Override
    public void getFirstIn(String requestid, int gender, String user_sign) {
        // Handled the same way as the two-argument overload; only the request also carries
        // user_sign.
        getModel()
                .getFirstIn(requestid, gender, user_sign)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        Log.e("TAG", "成功");
                        TLog.e("getFirstIn()");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("TAG", "失败" + throwable.getMessage());
                    }
                });
    }
}
