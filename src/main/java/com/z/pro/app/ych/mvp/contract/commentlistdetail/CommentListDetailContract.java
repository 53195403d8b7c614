/*
 * Declares the roles for a comment detail loaded in pages. The Model fetches a page, sends price
 * requests and posts replies, and the Presenter subscribes to each. The View receives page data,
 * empty and end states, price results split into top and list, and reply results.
 */
package com.z.pro.app.ych.mvp.contract.commentlistdetail;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.ych.mvp.response.CommentListDetailResponse;

import io.reactivex.Observable;

public interface CommentListDetailContract {
    interface View extends BaseView {
        public void showNewData(CommentListDetailResponse.DataBean data);

        public void showLoadMore(CommentListDetailResponse.DataBean data);


        /**
         * Unlike the list screen, showEmpty still receives the DataBean, since the empty check
         * looks only at its comment list.
         */
        public void showEmpty(CommentListDetailResponse.DataBean data);

        public void showNoMore();


        /**
         * priceSuccessTop answers a price call with type 0, and priceSuccessList answers one with
         * type 1.
         */
        public void priceSuccessTop(String msg);

        public void priceSuccessList(String msg);
        public void replyCommentSuccess(String msg);

        public void showFauild(Throwable throwable);

    }

    interface Model {
        public Observable<CommentListDetailResponse> getCommentListDetail(String requestid, int id, int page);


        public Observable<BaseResponse> price(int type_id, int type, int status);

        public Observable<BaseResponse> replyComment(String requestid, int comment_id, int reply_id, int topic_id, int reply_type, int from_uid, int to_uid, String content);
    }

    interface Presenter {
        public void getCommentListDetail(String requestid, int id, int page);

        public void price(int type_id, int type, int status);

        public void replyComment(String requestid, int comment_id, int reply_id, int topic_id, int reply_type, int from_uid, int to_uid, String content);
    }
}
