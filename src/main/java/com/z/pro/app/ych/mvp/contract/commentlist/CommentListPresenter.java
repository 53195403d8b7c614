/*
 * Drives the paged comment list. getCommentList chooses the View callback from the size of the
 * returned list and the page number, so the caller passes page 1 for a fresh load and higher pages
 * to load more. price forwards the server msg to priceSuccess.
 */
package com.z.pro.app.ych.mvp.contract.commentlist;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.ych.mvp.response.CommentListResponse;

import io.reactivex.functions.Consumer;

import java.util.List;

public class CommentListPresenter extends BasePresenter<CommentListContract.View, CommentListModel>
        implements CommentListContract.Presenter {
    @Override
    public void getCommentList(int page, int cartoon_id, int chapter_id) {
        getModel().getCommentList(page, cartoon_id, chapter_id)
                .subscribe(new Consumer<CommentListResponse>() {
                    @Override
                    public void accept(CommentListResponse commentListResponse) throws Exception {
                        // If the body or its inner list is null, RxJava 2 passes the exception
                        // thrown here to the error consumer below.
                        List<CommentListResponse.DataBeanX.DataBean> data = commentListResponse.getData().getData();
                        // Empty page: page 1 calls showEmpty, and any later page calls showNoMore;
                        // for example, page 3 with 0 items gives showNoMore.
                        if (data.size() <= 0) {
                            if (page == 1) {
                                getView().showEmpty();
                            } else {
                                getView().showNoMore();
                            }
                            return;
                        }
                        // Non-empty page: page 1 with 5 items calls showNewData, and page 2 with 5
                        // items calls showLoadMore. The page is never checked against a total, so
                        // paging ends only when an empty page arrives.
                        if (page == 1) {
                            getView().showNewData(data);
                        } else {
                            getView().showLoadMore(data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                        // showMessage runs first, so the view gets the text and then the throwable
                        // itself.
                        getView().showFauild(throwable);
                    }
                });
    }

    @Override
    public void price(int type_id, int type,int status) {
        getModel().price(type_id, type,status)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        getView().priceSuccess(baseResponse.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
}
