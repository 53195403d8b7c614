/*
 * Subscribes to MyCommentListModel and passes the extracted comment list to the view. Page 1
 * selects the empty or new-data callback, and later pages select no-more or load-more. Any failure
 * shows the error message and calls showFauild without regard to the page.
 */
package com.z.pro.app.ych.mvp.contract.mycommentlist;

import android.util.Log;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;

import com.z.pro.app.ych.mvp.response.MyCommentListResponse;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MyCommentListPresenter extends BasePresenter<MyCommentListContract.View,MyCommentListModel>
        implements MyCommentListContract.Presenter {
    @Override
    public void getMyCommentList(final int page) {
        getModel().getMyCommentList(page)
                .subscribe(new Consumer<MyCommentListResponse>() {
                    @Override
                    public void accept(MyCommentListResponse myCommentListResponse) throws Exception {
                        Log.e("TAG","获取成功");
                        // The list is taken from the response data once and then used both for the
                        // size test and as the view argument.
                        List<MyCommentListResponse.DataBean.CommentDataBean> commentData = myCommentListResponse.getData().getCommentData();
                        if(commentData.size()<=0){
                            if(page==1){//第一页,显示空布局
                                getView().showEmpty();
                            }else{//后面页,显示加载没有更多
                                getView().showNoMore();
                            }
                        }else{
                            // A non-empty first page goes to showNewData, while every later page
                            // goes to showLoadMore. For example, page 2 with 5 entries calls
                            // showLoadMore.
                            if(page==1){
                                getView().showNewData(commentData);
                            }else{
                                getView().showLoadMore(commentData);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("TAG","获取失败");
                        // The message from Throwable.getMessage can be null. showFauild is called
                        // right after it with the same throwable.
                        getView().showMessage(throwable.getMessage());
                        getView().showFauild(throwable);
                    }
                });
    }
}
