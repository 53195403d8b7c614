/*
 * Defines the reading screen's three roles: the model turns each request into an RxJava
 * Observable, the presenter subscribes to it, and the view receives the outcome through its
 * callbacks. Methods share names across Model and Presenter, except that the presenter's
 * getContentsTopData takes only a cartoon ID. Some presenter calls, such as sendComment and price,
 * have one success callback on the view and no matching error callback.
 */
package com.z.pro.app.ych.mvp.contract.comicread;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.mvp.bean.AlipayOrderInfoBean;
import com.z.pro.app.mvp.bean.CartoonContentsBean;
import com.z.pro.app.mvp.bean.MonthOrderBean;
import com.z.pro.app.ych.mvp.response.AlipayResultResponse;
import com.z.pro.app.ych.mvp.response.ComicReadResponse;
import com.z.pro.app.ych.mvp.response.CommentListResponse;

import io.reactivex.Observable;

public interface ComicReadContract {

    interface Model {


        Observable<ComicReadResponse> getContentPic(int cartoon_id, int chapter_id,
                                                    String requestId,String keywords,
                                                    String refer,String cate,String rate);

        /**
         * Takes both a cartoon ID and a user ID; the presenter supplies the user ID itself.
         */
        Observable<BaseEntity<CartoonContentsBean>> getContentsTopData(int cartoonId, int userId);



        Observable<BaseEntity<MonthOrderBean>> getMonthOrder();

        Observable<BaseEntity<AlipayOrderInfoBean>> getSignOrderInfo(String orderNo);

        Observable<AlipayResultResponse> getResults(String orderNo);

        /**
         * All four parameters are strings here, unlike the int IDs used by the comment methods.
         */
        Observable<BaseResponse> getLogRecord(String requestId, String type,
                                                       String cartoon_id,String chapter_id);

        Observable<CommentListResponse> getCommentList(int page, int cartoon_id, int chapter_id);

        Observable<BaseResponse> sendComment(int cartoon_id, int chapter_id, String content);

        Observable<BaseResponse> price(int card_id, int type, int card_userid);


    }

    interface View extends BaseView {

        /**
         * Overloaded: this one receives the picture response for a chapter, while the next
         * receives the cartoon's contents listing.
         */
        void updateContent(ComicReadResponse content);

        void updateContent(CartoonContentsBean data);


        void monthOrderSuccess(MonthOrderBean data);

        void monthOrderError(String msg);


        void orderInfoSuccess(AlipayOrderInfoBean data);

        void orderInfoError(String msg);
        /**
         * Receives the payment result's data string as its message.
         */
        void paySuccess(String msg);

        void payError();

        void updataCommentList(CommentListResponse response);

        void sendCommentSuccess(String msg);

        void priceSuccess(String msg);
    }

    interface Presenter {
        void getContentPic(int cartoon_id, int chapter_id, String requestId,String keywords,
                           String refer,String cate,String rate);

        /**
         * Takes no user ID; the presenter adds the current account's ID before calling the model.
         */
        void getContentsTopData(int cartoon_id);



        void getMonthOrder();

        /**
         * The parameter is forwarded as the order number to the model's getSignOrderInfo.
         */
        void getSignOrderInfo(String month_vip);

        void getResults(String out_trade_no);

        void getLogRecord(String requestId, String type,
                                   String cartoon_id,String chapter_id);

        void getCommentList( int page, int cartoon_id,int chapter_id );

        void sendComment(int cartoon_id, int chapter_id, String content);

        void price(int card_id, int type, int card_userid);

    }
}
