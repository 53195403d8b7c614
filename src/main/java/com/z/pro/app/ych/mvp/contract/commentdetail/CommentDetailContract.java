/*
 * Declares the three roles for a single comment's detail screen. The Model returns Observables for
 * fetching the comment, sending a price request and posting a reply. The Presenter subscribes to
 * them with the same parameters, and the View receives the results.
 */
package com.z.pro.app.ych.mvp.contract.commentdetail;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.ych.mvp.response.CommentDetailResponse;

import io.reactivex.Observable;

public interface CommentDetailContract {
    /**
     * Callbacks the presenter runs on success; failures reach the view through showMessage, which
     * comes from BaseView.
     */
    interface View extends BaseView {
        public void showNewData(CommentDetailResponse.DataBean data);

        public void priceSuccess(String msg);

        public void replyCommentSuccess(String msg);

        public void showFauild(Throwable throwable);

    }

    interface Model {
        public Observable<CommentDetailResponse> getCommentDetail(String requestid, int id);
        public Observable<BaseResponse> price(int type_id, int type, int status);
        public Observable<BaseResponse> replyComment(String requestid, int comment_id, int reply_id, int topic_id, int reply_type, int from_uid, int to_uid, String content);
    }

    interface Presenter {
        public void getCommentDetail(String requestid, int id);

        public void price(int type_id, int type, int status);

        public void replyComment(String requestid, int comment_id, int reply_id, int topic_id, int reply_type, int from_uid, int to_uid, String content);
    }
}
