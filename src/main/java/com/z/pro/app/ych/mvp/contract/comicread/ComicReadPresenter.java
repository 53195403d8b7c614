/*
 * Drives the reading screen by subscribing to each ComicReadModel Observable and routing the
 * results into the view. The model has already composed its scheduler transformer into each
 * Observable. Calls that return BaseEntity use BaseObserver with onSuccees and onFailure, while
 * the rest pass one Consumer for the value and one for the error. On failure, some methods show
 * the throwable's message on the view, some only log it, and the month order and signed order info
 * requests leave their failure handlers empty.
 */
package com.z.pro.app.ych.mvp.contract.comicread;

import android.util.Log;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.exception.ApiException;
import com.z.pro.app.http.rxjava.BaseObserver;
import com.z.pro.app.mvp.bean.AlipayOrderInfoBean;
import com.z.pro.app.mvp.bean.CartoonContentsBean;
import com.z.pro.app.mvp.bean.ContentsBean;
import com.z.pro.app.mvp.bean.MonthOrderBean;
import com.z.pro.app.ych.mvp.response.AlipayResultResponse;
import com.z.pro.app.ych.mvp.response.ComicReadResponse;
import com.z.pro.app.ych.mvp.response.CommentListResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ComicReadPresenter extends BasePresenter<ComicReadContract.View, ComicReadModel> implements ComicReadContract.Presenter {
    /**
     * Cleared to false when the contents request finishes, whether it succeeds or fails.
     */
    private boolean isLoading;

    @Override
    public void getContentPic(int id, int cartoon_id, String requestId,String keywords, String refer,String cate,String rate) {
        getModel().getContentPic(id, cartoon_id,requestId,keywords,refer,cate,rate)
                .subscribe(new Consumer<ComicReadResponse>() {
                    @Override
                    public void accept(ComicReadResponse response) throws Exception {
                        // A null response or null data shows a fixed message instead of calling
                        // updateContent.
                        if (response == null || response.getData() == null) {
                            getView().showMessage("暂无图片信息");
                        } else {
                            getView().updateContent(response);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }


    @Override
    public void getContentsTopData(int cartoon_id) {
        // The account's user ID is cast to int to match the model's parameter type.
        getModel().getContentsTopData(cartoon_id, (int)AccountHelper.getUserId()).subscribe(new BaseObserver<CartoonContentsBean>() {
            @Override
            protected void onSuccees(BaseEntity<CartoonContentsBean> entity) throws Exception {
                isLoading = false;
                // The response's last_view is copied onto every chapter before the view gets the
                // whole bean, so with last_view 7 each ContentsBean ends up with last_view 7.
                int last_view = entity.getData().getLast_view();
                for (ContentsBean bean : entity.getData().getChapter()) {
                    bean.setLast_view(last_view);
                }
                getView().updateContent(entity.getData());
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {
                // Only the loading flag changes here; the view is not called.
                isLoading = false;
            }
        });
    }



    @Override
    public void getMonthOrder() {
        getModel().getMonthOrder().subscribe(new BaseObserver<MonthOrderBean>() {
            @Override
            protected void onSuccees(BaseEntity<MonthOrderBean> entity) throws Exception {
                getView().monthOrderSuccess(entity.getData());
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            // A failure here reaches none of the view's callbacks, including monthOrderError.
            @Override
            protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {
            }
        });
    }

    @Override
    public void getSignOrderInfo(String orderNo) {
        getModel().getSignOrderInfo(orderNo).subscribe(new BaseObserver<AlipayOrderInfoBean>() {
            @Override
            protected void onSuccees(BaseEntity<AlipayOrderInfoBean> entity) throws Exception {
                getView().orderInfoSuccess(entity.getData());
            }

            @Override
            protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    @Override
    public void getResults(String orderNo) {
        getModel().getResults(orderNo).subscribe(new Consumer<AlipayResultResponse>() {
            @Override
            public void accept(AlipayResultResponse alipayResultResponse) throws Exception {
                Log.e("TAG","支付成功");
                // The response's data string is handed to paySuccess as its message.
                getView().paySuccess(alipayResultResponse.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed result check is only logged.
                Log.e("TAG","支付失败");
            }
        });
    }

    @Override
    public void getLogRecord(String requestId, String type, String cartoonId, String chapterId) {
        // A successful log request needs no handling; only a failure is logged.
        getModel().getLogRecord(requestId,type,cartoonId,chapterId).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("TAG","分享页日志失败");

            }
        });
    }

    @Override
    public void getCommentList(int page, int cartoonId, int chapterId) {
        getModel().getCommentList(page,cartoonId,chapterId).subscribe(new Consumer<CommentListResponse>() {
            @Override
            public void accept(CommentListResponse commentListResponse) throws Exception {
                // Logs the total count from the response data, then hands the whole response to
                // the view.
                Log.e("TAG","获取成功列表数据:"+commentListResponse.getData().getTotalCount());
                getView().updataCommentList(commentListResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("TAG","获取失败列表数据:"+throwable.getMessage());
                getView().showMessage(throwable.getMessage());
            }
        });
    }

    @Override
    public void sendComment(int cartoon_id, int chapter_id, String content) {
        getModel().sendComment(cartoon_id,chapter_id,content).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                // The server's msg field is passed to sendCommentSuccess.
                getView().sendCommentSuccess(baseResponse.getMsg());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showMessage(throwable.getMessage());
            }
        });
    }

    @Override
    public void price(int card_id, int type, int card_userid) {
        getModel().price(card_id,type,card_userid).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                // As with sendComment, the response's msg goes to the view's success callback and
                // an error's message goes to showMessage.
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
