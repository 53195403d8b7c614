package com.z.pro.app.ych.mvp.contract.commentlistdetail;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.ych.mvp.response.CommentListDetailResponse;

import io.reactivex.functions.Consumer;

/**
 * Presenter for a comment with paged replies. A failed page goes to showFauild and other errors
 * to showMessage, and the success callback depends on the page number or on type.
 */
public class CommentListDetailPresenter extends BasePresenter<CommentListDetailContract.View, CommentListDetailModel>
        implements CommentListDetailContract.Presenter {
    /**
     * page and type are used inside the anonymous consumers, so they must stay effectively final.
     * page decides between first load and load-more, and type decides which price callback runs.
     */
    @Override
    public void getCommentListDetail(String requestid, int id, int page) {
        getModel().getCommentListDetail(requestid, id, page)
                .subscribe(new Consumer<CommentListDetailResponse>() {
                    @Override
                    public void accept(CommentListDetailResponse commentListDetailResponse) throws Exception {
                        // The empty test looks only at getCommentData(); the whole DataBean is
                        // still what the view receives in the other branches.
                        CommentListDetailResponse.DataBean data = commentListDetailResponse.getData();
                        if (data.getCommentData().size() <= 0) {
                            // Example: page 1 with no comments calls showEmpty(data); page 4 with
                            // no comments calls showNoMore(), and the data is not passed on.
                            if (page == 1) {
                                getView().showEmpty(data);
                            } else {
                                getView().showNoMore();
                            }
                            return;
                        }
                        // With at least one comment, page 1 calls showNewData, and any other page,
                        // including 0 or a negative value, goes to showLoadMore.
                        if (page == 1) {
                            getView().showNewData(data);
                        } else {
                            getView().showLoadMore(data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only the throwable is passed; no message text is shown for this request.
                        getView().showFauild(throwable);
                    }
                });
    }

    @Override
    public void price(int type_id, int type, int status) {
        getModel().price(type_id, type, status)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // type must be 0 or 1 to reach the view; for any other value the request
                        // still succeeds but no callback runs. For example, type 1 calls
                        // priceSuccessList(msg).
                        switch (type) {
                            case 0:
                                getView().priceSuccessTop(baseResponse.getMsg());
                                break;
                            case 1:
                                getView().priceSuccessList(baseResponse.getMsg());
                                break;
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are reported the same way for every type, not split into top
                        // and list.
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void replyComment(String requestid, int comment_id, int reply_id, int topic_id, int reply_type, int from_uid, int to_uid, String content) {
        getModel().replyComment(requestid, comment_id, reply_id, topic_id, reply_type, from_uid, to_uid, content)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // The reply result carries only the msg; the view is given no reply data.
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
