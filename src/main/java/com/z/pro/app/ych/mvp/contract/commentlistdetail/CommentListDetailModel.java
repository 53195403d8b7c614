/*
 * Builds the requests for the paged comment detail. Each method calls createMap, puts its fields
 * into the map as strings and passes the map to RetrofitHelper.createApi. It then calls the API
 * method with the same values and composes the result with RxUtil.rxSchedulerHelper.
 */
package com.z.pro.app.ych.mvp.contract.commentlistdetail;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.global.App;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.ych.mvp.response.CommentListDetailResponse;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

public class CommentListDetailModel extends BaseModel implements CommentListDetailContract.Model {

    @Override
    public Observable<CommentListDetailResponse> getCommentListDetail(String requestid, int id, int page) {
        createMap();
        // As in the comment detail model, the caller's requestid is keyed "requrequestid" and
        // written through the map field. page is included here, unlike in the comment list
        // request.
        map.put("requrequestid",requestid);
        map.put("id",String.valueOf(id));
        map.put("page",String.valueOf(page));
        return RetrofitHelper.createApi(getMap()).getCommentListDetail(requestid,id,page)
                .compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse> price(int type_id, int type, int status) {
        createMap();
        getMap().put("type_id",String.valueOf(type_id));
        getMap().put("type",String.valueOf(type));
        getMap().put("status",String.valueOf(status));
        // This requestid comes from RequestIDUtils for the App instance rather than from the
        // caller, and it is fetched again for the call argument.
        getMap().put("requestid",RequestIDUtils.getRequestID(App.getInstance()));
        return RetrofitHelper.createApi(getMap()).price(type_id,type,status,RequestIDUtils.getRequestID(App.getInstance()))
                .compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse> replyComment(String requestid, int comment_id, int reply_id, int topic_id, int reply_type, int from_uid, int to_uid, String content) {
        createMap();
        // The reply uses the caller's requestid; the ints are converted with String.valueOf, and
        // content is put unchanged.
        getMap().put("requestid",requestid);
        getMap().put("comment_id",String.valueOf(comment_id));
        getMap().put("reply_id",String.valueOf(reply_id));
        getMap().put("topic_id",String.valueOf(topic_id));
        getMap().put("reply_type",String.valueOf(reply_type));
        getMap().put("from_uid",String.valueOf(from_uid));
        getMap().put("to_uid",String.valueOf(to_uid));
        getMap().put("content",content);
        return RetrofitHelper.createApi(getMap()).replyComment(requestid,comment_id,reply_id,topic_id,reply_type,from_uid,to_uid,content)
                .compose(RxUtil.rxSchedulerHelper());
    }
}
