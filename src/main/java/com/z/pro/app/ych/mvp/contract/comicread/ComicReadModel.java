/*
 * Builds each reading-screen request as an RxJava Observable and returns it without subscribing.
 * Every method first calls createMap, fills the map with its parameters and hands that map to an
 * API factory. It also passes the values as call arguments, then composes a scheduler transformer.
 * Two factories are used: RetrofitHelper with RxUtil's schedulers, and RetrofitCreateHelper with
 * Api.class, a fixed base URL and RxHelper's schedulers for the calls wrapped in BaseEntity.
 * Several methods fetch a request ID from RequestIDUtils once for the map and again for the call.
 */
package com.z.pro.app.ych.mvp.contract.comicread;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.global.App;
import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.retrofit.RetrofitCreateHelper;
import com.z.pro.app.http.rxjava.RxHelper;
import com.z.pro.app.mvp.bean.AlipayOrderInfoBean;
import com.z.pro.app.mvp.bean.CartoonContentsBean;
import com.z.pro.app.mvp.bean.MonthOrderBean;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.ych.mvp.response.AlipayResultResponse;
import com.z.pro.app.ych.mvp.response.ComicReadResponse;
import com.z.pro.app.ych.mvp.response.CommentListResponse;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

public class ComicReadModel extends BaseModel implements ComicReadContract.Model {



    @Override
    public Observable<ComicReadResponse> getContentPic(int id, int cartoon_id,
                                                       String requestId,String keywords,String refer,String cate,String rate) {
        // The first argument is sent as "id" and the second as "cartoon_id"; for example
        // getContentPic(12, 3, ...) puts id=12 and cartoon_id=3.
        createMap();
        map.put("id", id + "");
        map.put("cartoon_id",cartoon_id+"");
        map.put("requestid",requestId);
        map.put("keywords",keywords);
        map.put("refer",refer);
        map.put("cate",cate);
        map.put("rate",rate);

        // The same seven values go both into the map and into getComicRead's arguments, in the
        // same order.
        Observable<ComicReadResponse> observable = RetrofitHelper.createApi(getMap())
                .getComicRead(id,cartoon_id,requestId,keywords,refer,cate,rate)
                .compose(RxUtil.rxSchedulerHelper());

        return observable;
    }

    @Override
    public Observable<BaseEntity<CartoonContentsBean>> getContentsTopData(int cartoonId, int userId) {
        // Only the user ID goes into the map; the cartoon ID reaches the request solely as a call
        // argument.
        createMap();
        map.put("user_id", userId + "");

        // Goes through RetrofitCreateHelper, so the result stays wrapped in BaseEntity and uses
        // RxHelper's scheduler transformer rather than RxUtil's.
        Observable<BaseEntity<CartoonContentsBean>> observable = RetrofitCreateHelper.createApi(Api.class, "http://label.comic.example/app/", map)
                .getContentsTopData(cartoonId,userId) .compose(RxHelper.rxSchedulerHelper());
        return observable;
    }



    @Override
    public Observable<BaseEntity<MonthOrderBean>> getMonthOrder() {
        // Nothing is put into the map here; the request ID is passed only as a call argument.
        createMap();
        Observable<BaseEntity<MonthOrderBean>> observable = RetrofitCreateHelper.createApi(Api.class, "http://label.comic.example/app/", map)
                .getMonthOrder(RequestIDUtils.getRequestID(App.getInstance())) .compose(RxHelper.rxSchedulerHelper());
        return observable;
    }

    @Override
    public Observable<BaseEntity<AlipayOrderInfoBean>> getSignOrderInfo(String orderNo) {
        createMap();
        map.put("orderNo", orderNo );
        // The request ID is fetched here for the map and fetched again for the call argument
        // below.
        map.put("requestid", RequestIDUtils.getRequestID(App.getInstance()));


        Observable<BaseEntity<AlipayOrderInfoBean>> observable = RetrofitCreateHelper
                .createApi(Api.class, "http://label.comic.example/app/", map)
                .getSignOrderInfo(orderNo,RequestIDUtils.getRequestID(App.getInstance()))
                .compose(RxHelper.rxSchedulerHelper());
        return observable;
    }

    @Override
    public Observable<AlipayResultResponse> getResults(String orderNo) {
        createMap();

        map.put("orderNo", orderNo );
        map.put("requestid",RequestIDUtils.getRequestID(App.getInstance()));

        // Unlike getSignOrderInfo, this goes through RetrofitHelper and RxUtil and returns an
        // AlipayResultResponse that is not wrapped in BaseEntity.
        Observable<AlipayResultResponse> observable = RetrofitHelper.createApi(map)
                .getResults(orderNo,RequestIDUtils.getRequestID(App.getInstance()))
                .compose(RxUtil.rxSchedulerHelper());
        return observable;
    }

    @Override
    public Observable<BaseResponse> getLogRecord(String requestId, String type,
                                                 String cartoon_id,String chapter_id) {
        createMap();

        getMap().put("requestid", requestId);
        getMap().put("type",type);
        getMap().put("cartoon_id",cartoon_id);
        getMap().put("chapter_id",chapter_id);
        getMap().put("refer","");

        // The four string parameters are forwarded unchanged, matching the map entries set above.
        Observable<BaseResponse>  observable = RetrofitHelper.createApi(getMap())
                .getLogRecord(requestId,type,cartoon_id,chapter_id,"","")
                .compose(RxUtil.rxSchedulerHelper());
        return observable;
    }

    @Override
    public Observable<CommentListResponse> getCommentList(int page, int cartoon_id, int chapter_id) {
        createMap();
        // The page number is only a call argument and is not put into the map.
        getMap().put("cartoon_id", String.valueOf(cartoon_id));
        getMap().put("chapter_id", String.valueOf(chapter_id));
        getMap().put("requestid", RequestIDUtils.getRequestID(App.getInstance()));
        Observable<CommentListResponse> observable = RetrofitHelper.createApi(getMap()).getCommentList(page,cartoon_id,chapter_id,RequestIDUtils.getRequestID(App.getInstance())).compose(RxUtil.rxSchedulerHelper());
        return observable;
    }

    @Override
    public Observable<BaseResponse> sendComment(int cartoon_id, int chapter_id, String content) {
        createMap();
        getMap().put("cartoon_id", String.valueOf(cartoon_id));
        getMap().put("chapter_id", String.valueOf(chapter_id));
        getMap().put("content", content);
        getMap().put("requestid", RequestIDUtils.getRequestID(App.getInstance()));

        // The comment text is sent both in the map under "content" and as a call argument
        // alongside both IDs.
        Observable<BaseResponse> observable = RetrofitHelper.createApi(getMap()).sendComment(null,null,cartoon_id,chapter_id,content,RequestIDUtils.getRequestID(App.getInstance())).compose(RxUtil.rxSchedulerHelper());
        return observable;
    }

    @Override
    public Observable<BaseResponse> price(int card_id, int type, int card_userid) {
        createMap();
        // The map keys differ from the parameter names: card_id goes under "type_id" and
        // card_userid under "status", so price(5, 1, 9) puts type_id=5, type=1 and status=9.
        getMap().put("type_id", String.valueOf(card_id));
        getMap().put("type", String.valueOf(type));
        getMap().put("status", String.valueOf(card_userid));
        getMap().put("requestid", RequestIDUtils.getRequestID(App.getInstance()));

        Observable<BaseResponse> observable = RetrofitHelper.createApi(getMap())
                .price(card_id,type,card_userid, RequestIDUtils.getRequestID(App.getInstance()))
                .compose(RxUtil.rxSchedulerHelper());
        return observable;
    }
}
