/*
 * Declares a followed-users list that is paged by user id and page, plus a follow or unfollow
 * request. The view learns the outcome of each request through these callbacks.
 */
package com.z.pro.app.ych.mvp.contract.myattentionlist;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.ych.mvp.response.MyAttentionListResponse;

import io.reactivex.Observable;

public interface MyAttentionListContract {
    interface View extends BaseView{

        /**
         * isDelete is not sent to the server. The presenter hands back the flag it was given so
         * the view knows which action succeeded.
         */
        void addAttentionSuccess(String msg,boolean isDelete);

        /**
         * Unlike the other list contracts, the empty state receives the whole response data
         * object.
         */
        void showEmpty(MyAttentionListResponse.DataBeanX dataBeanX);

        void showNoMore();

        void showNewData(MyAttentionListResponse.DataBeanX dataBeanX);

        void showLoadMore(MyAttentionListResponse.DataBeanX dataBeanX);

        void showFauild(Throwable throwable);


    }

    interface Presenter{
        void getMyAttentionList(String userId,int page);

        void addAttention(String userId,int type,boolean isDelete);
    }

    interface Model{
        Observable<MyAttentionListResponse> getMyAttentionList(String userId, int page);

        /**
         * The server's message from this response is what addAttentionSuccess receives.
         */
        Observable<BaseResponse> addAttention(String userId,int type);
    }
}
