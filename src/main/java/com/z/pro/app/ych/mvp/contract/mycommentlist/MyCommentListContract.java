/*
 * Declares a paged list of the user's comments. Unlike the other lists, the request takes only a
 * page number, and the view receives the bare comment list.
 */
package com.z.pro.app.ych.mvp.contract.mycommentlist;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;

import com.z.pro.app.ych.mvp.response.MyCommentListResponse;

import io.reactivex.Observable;

import java.util.List;

public interface MyCommentListContract {
    interface View extends BaseView{
        void showEmpty();

        void showNoMore();

        void showFauild(Throwable throwable);

        /**
         * These are the comment entries extracted from the response data, not the whole response.
         */
        void showNewData(List<MyCommentListResponse.DataBean.CommentDataBean> commentData);

        void showLoadMore(List<MyCommentListResponse.DataBean.CommentDataBean> commentData);
    }

    interface Presenter{
        void getMyCommentList(int page);
    }

    interface Model{
        Observable<MyCommentListResponse> getMyCommentList(int page);
    }

}
