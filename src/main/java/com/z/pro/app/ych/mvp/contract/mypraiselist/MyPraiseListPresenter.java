/*
 * Subscribes to the model's list request and routes the outcome to the view, choosing the callback
 * by whether the list has items and whether the page is the first.
 */
package com.z.pro.app.ych.mvp.contract.mypraiselist;

import android.util.Log;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;

import com.z.pro.app.ych.mvp.response.MyPraiseListResponse;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MyPraiseListPresenter extends BasePresenter<MyPraiseListContract.View, MyPraiseListModel> implements MyPraiseListContract.Presenter {

    @Override
    public void getMyPraiseList(int page) {
        getModel().getMyPraiseList(page).subscribe(new Consumer<MyPraiseListResponse>() {
            @Override
            public void accept(MyPraiseListResponse response) throws Exception {
                Log.e("TAG", "获取成功");
                List<MyPraiseListResponse.DataBean> dataBeans = response.getData();
                // With items, page 1 goes to showNewData and any other page, including 0, goes to
                // showLoadMore. With no items, page 1 means showEmpty and other pages mean
                // showNoMore. A null list throws here, and RxJava passes that to the error
                // consumer.
                if (dataBeans.size() > 0) {
                    if (page == 1) {
                        getView().showNewData(dataBeans);
                    } else {
                        getView().showLoadMore(dataBeans);
                    }
                } else {
                    if (page == 1) {
                        getView().showEmpty();
                    } else {
                        getView().showNoMore();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                Log.e("TAG", "获取失败");
                // showMessage may receive null if the exception has no message; showFauild follows
                // it.
                getView().showMessage(e.getMessage());
                getView().showFauild(e);
            }
        });
    }
}
