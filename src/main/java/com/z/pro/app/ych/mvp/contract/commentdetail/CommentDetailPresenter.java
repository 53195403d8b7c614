/*
 * Connects the comment detail view to its model. Each method subscribes to the model's Observable
 * with two consumers. The first hands the response, or its data part, to a View success callback;
 * the second passes the throwable's message to showMessage. The class declares no fields, so each
 * call is independent of the others.
 */
package com.z.pro.app.ych.mvp.contract.commentdetail;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.ych.mvp.response.CommentDetailResponse;

import io.reactivex.functions.Consumer;

public class CommentDetailPresenter extends BasePresenter<CommentDetailContract.View, CommentDetailModel>
        implements CommentDetailContract.Presenter {
    @Override
    public void getCommentDetail(String requestid, int id) {
        // Only getData() reaches the view; the rest of the response body is not used. RxJava 2
        // passes an exception thrown inside the success consumer to the error consumer, so it
        // surfaces through showMessage.
        getModel().getCommentDetail(requestid, id)
                .subscribe(new Consumer<CommentDetailResponse>() {
                    @Override
                    public void accept(CommentDetailResponse commentDetailResponse) throws Exception {
                        getView().showNewData(commentDetailResponse.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures reach the view only as message text, which is null for a
                        // throwable created without a message.
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void price(int type_id, int type,int status) {
        getModel().price(type_id, type,status)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // The server's msg string is handed to priceSuccess unchanged.
                        getView().priceSuccess(baseResponse.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void replyComment(String requestid, int comment_id, int reply_id, int topic_id, int reply_type, int from_uid, int to_uid, String content) {
        // All eight arguments are forwarded in the same order to the model, which also copies them
        // into its request map.
        getModel().replyComment(requestid,comment_id,reply_id,topic_id,reply_type,from_uid,to_uid,content)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // Only the response msg is handed on; no reply data comes back to the
                        // view.
                        getView().replyCommentSuccess(baseResponse.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
}
