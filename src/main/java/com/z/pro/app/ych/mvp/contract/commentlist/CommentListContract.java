/*
 * Declares the roles for a paged comment list keyed by cartoon_id and chapter_id. The Model
 * fetches a page or sends a price request, and the Presenter subscribes to it. The View receives
 * first-page data, later pages, empty and end states, and price results.
 */
package com.z.pro.app.ych.mvp.contract.commentlist;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.ych.mvp.response.CommentListResponse;

import io.reactivex.Observable;

import java.util.List;

public interface CommentListContract {
    interface View extends BaseView {
        /**
         * showNewData is used for page 1 and showLoadMore for later pages; each receives only that
         * page's list.
         */
        public void showNewData(List<CommentListResponse.DataBeanX.DataBean> data);

        public void showLoadMore(List<CommentListResponse.DataBeanX.DataBean> data);

        public void showFauild(Throwable throwable);

        public void onloading();

        public void showEmpty();

        public void showNoMore();

        public void priceSuccess(String msg);

    }

    interface Model {
        public Observable<CommentListResponse> getCommentList(int page, int cartoon_id, int chapter_id);

        public Observable<BaseResponse> price(int type_id, int type, int status);

    }

    interface Presenter {
        public void getCommentList(int page, int cartoon_id, int chapter_id);

        public void price(int type_id, int type, int status);

    }
}
