/*
 * Runs the two Enter requests without calling back to the View. getLogRecord only writes a Log.e
 * line for success or failure. getHomeUpdateCartoon copies the server's flag onto the user
 * returned by AccountHelper.getUser, so code that later reads that user sees the result. A failure
 * leaves the user unchanged and is only logged.
 */
package com.z.pro.app.ych.mvp.contract.enter;

import android.util.Log;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.ych.mvp.response.HomeUpdateCartoonResponse;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class EnterPresenter extends BasePresenter<EnterContract.View, EnterModel> implements EnterContract.Presenter {


    @Override
    public void getLogRecord(String requestid, String type, String cartoon_id, String chapter_id) {
        getModel().getLogRecord(requestid, type, cartoon_id, chapter_id)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(@NonNull BaseResponse homeDownLoadResponse) throws Exception {
                        Log.e("TAG","启动页日志成功");

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        Log.e("TAG","启动页日志失败");

                    }
                });
    }

    @Override
    public void getHomeUpdateCartoon() {
        getModel().getHomeUpdateCartoon()
                .subscribe(new Consumer<HomeUpdateCartoonResponse>() {
                    @Override
                    public void accept(@NonNull HomeUpdateCartoonResponse response) throws Exception {
                        // If getData returns null, the exception thrown here is routed by RxJava
                        // to the error consumer below. That consumer logs the same failure text as
                        // the getLogRecord error path.
                        AccountHelper.getUser().setNoUpdate(response.getData().isIs_flag());

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        Log.e("TAG","启动页日志失败");

                    }
                });
    }

}
