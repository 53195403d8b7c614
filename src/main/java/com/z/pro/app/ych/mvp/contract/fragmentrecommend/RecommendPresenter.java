/*
 * Drives the recommendation screen by subscribing to each RecommendModel Observable and routing
 * the outcome to the View. On success, home and module-change results are unwrapped with getData()
 * before delivery, while integral results are passed whole. On failure, the throwable's message
 * goes to showMessage. The log request is the exception: both outcomes only write to the Android
 * log, so the View is never told.
 */
package com.z.pro.app.ych.mvp.contract.fragmentrecommend;

import android.util.Log;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;

/**
 * @desc   首页推荐
 */
public class RecommendPresenter extends BasePresenter<RecommendContract.View, RecommendModel>
        implements RecommendContract.Presenter {

    @Override
    public void getRecommendDetail(String requestId) {
        getModel().getHomeData(requestId)
                .subscribe(data -> {
                    // showSuccess gets the payload inside the BaseEntity, not the wrapper.
                    getView().showSuccess(data.getData());
                }, throwable -> {
                    getView().showMessage(throwable.getMessage());
                });
    }

    @Override
    public void getLogRecord(String requestId, String type, String cartoonId, String chapterId, String moduleId) {
        // This only records an event, so the response body is ignored.
        getModel().getLogRecord(requestId, type, cartoonId, chapterId, moduleId)
                .subscribe(data -> {
                    Log.e("TAG", "日志成功");
                }, throwable -> {
                    Log.e("TAG", "日志失败");
                });
    }

    @Override
    public void getChangeModel(boolean isLoadMore,String requestId, int page, int id, int pos, int pointId, String moduleNum) {
        getModel().getChangeModel(requestId,page,id,pointId,moduleNum)
                .subscribe(data -> {
                   // pos and isLoadMore come from the caller's arguments, not from the response,
                   // so the View can tell which item asked and whether to append.
                   getView().showModelChangeSuccess(data.getData(),pos,isLoadMore);
                }, throwable -> {
                    getView().showMessage(throwable.getMessage());
                });
    }

    @Override
    public void getIntegralOperate(String keyA, String keyB, int cartoonId, int chapterId) {
        getModel().getIntegralOperate(keyA,keyB,cartoonId,chapterId)
                .subscribe(data -> {
                    // The two overloads differ only in which View callback gets the result: this
                    // one goes to showintegralOperate.
                    getView().showintegralOperate(data);
                }, throwable -> {
                    getView().showMessage(throwable.getMessage());
                });
    }

    @Override
    public void getIntegralOperate(String keyA, String keyB) {
        getModel().getIntegralOperate(keyA,keyB)
                .subscribe(data -> {
                    // The chapter-free overload reports through newIntegralOperate instead.
                    getView().newIntegralOperate(data);
                }, throwable -> {
                    getView().showMessage(throwable.getMessage());
                });
    }
}
