/*
 * Builds the requests for the comment list. Each method calls createMap and puts its fields as
 * strings, plus a requestid from RequestIDUtils. It hands the map to RetrofitHelper.createApi and
 * composes the API Observable with RxUtil.rxSchedulerHelper.
 */
package com.z.pro.app.ych.mvp.contract.commentlist;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.global.App;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.ych.mvp.response.CommentListResponse;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

public class CommentListModel extends BaseModel implements CommentListContract.Model {

    @Override
    public Observable<CommentListResponse> getCommentList(int page, int cartoon_id, int chapter_id) {
        createMap();
        // page is passed to the API call but is not one of the map entries; only cartoon_id,
        // chapter_id and requestid are put.
        getMap().put("cartoon_id",String.valueOf(cartoon_id));
        getMap().put("chapter_id",String.valueOf(chapter_id));
        getMap().put("requestid", RequestIDUtils.getRequestID(App.getInstance()));
        return RetrofitHelper.createApi(getMap()).getCommentList(page,cartoon_id,chapter_id,RequestIDUtils.getRequestID(App.getInstance()))
                .compose(RxUtil.rxSchedulerHelper());
    }



    @Override
    public Observable<BaseResponse> price(int type_id, int type,int status) {
        createMap();
        getMap().put("type_id",String.valueOf(type_id));
        getMap().put("type",String.valueOf(type));
        getMap().put("status",String.valueOf(status));
        getMap().put("requestid",RequestIDUtils.getRequestID(App.getInstance()));
        // Same shape as the price request in the detail models: type_id, type and status are sent
        // both in the map and as call arguments.
        return RetrofitHelper.createApi(getMap()).price(type_id,type,status,RequestIDUtils.getRequestID(App.getInstance()))
                .compose(RxUtil.rxSchedulerHelper());
    }
}
