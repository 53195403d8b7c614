/*
 * Builds the network calls for the comment detail screen. Each method calls createMap, puts its
 * fields into the map as strings and passes the map to RetrofitHelper.createApi. It then calls the
 * matching API method with the same values and composes the Observable with
 * RxUtil.rxSchedulerHelper before returning it to the presenter.
 */
package com.z.pro.app.ych.mvp.contract.commentdetail;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.global.App;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.ych.mvp.response.CommentDetailResponse;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

public class CommentDetailModel extends BaseModel implements CommentDetailContract.Model {

    @Override
    public Observable<CommentDetailResponse> getCommentDetail(String requestid, int id) {
        createMap();
        // The caller's requestid goes into the map under the key "requrequestid" and is also
        // passed straight to the API call.
        map.put("requrequestid",requestid);
        map.put("id",String.valueOf(id));
        return RetrofitHelper.createApi(getMap()).getCommentDetail(requestid,id)
                .compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse> price(int type_id, int type,int status) {
        createMap();
        getMap().put("type_id",String.valueOf(type_id));
        getMap().put("type",String.valueOf(type));
        getMap().put("status",String.valueOf(status));
        // This requestid is not a parameter: it comes from RequestIDUtils for the App instance,
        // and getRequestID is called again for the API argument rather than reused.
        getMap().put("requestid",RequestIDUtils.getRequestID(App.getInstance()));
        return RetrofitHelper.createApi(getMap()).price(type_id,type,status,RequestIDUtils.getRequestID(App.getInstance()))
                .compose(RxUtil.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseResponse> replyComment(String requestid, int comment_id, int reply_id, int topic_id, int reply_type, int from_uid, int to_uid, String content) {
        createMap();
        // Every int is stored with String.valueOf, so a zero id is sent as "0"; content goes in as
        // given.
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
