/*
 * Declares a fans list paged by user id and page, plus a follow request. The view callbacks carry
 * the fan entries, the response's last cartoon id for the empty state, and the server message
 * after a follow.
 */
package com.z.pro.app.ych.mvp.contract.myfanslist;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.ych.mvp.response.MyFansListResponse;

import io.reactivex.Observable;

import java.util.List;

public interface MyFansListContract {

    interface View extends BaseView{
        /**
         * Takes only an id from the response, not the data object, in contrast with
         * MyAttentionListContract.
         */
        void showEmpty(int lastCartoonId);

        void showNewData(List<MyFansListResponse.DataBeanX.DataBean> dataBeans);

        void showLoadMore(List<MyFansListResponse.DataBeanX.DataBean> dataBeans);

        void showNoMore();

        void showFauild(Throwable throwable);

        /**
         * No isDelete flag is passed here, unlike the attention list.
         */
        void addAttentionSuccess(String msg);
    }

    interface Presenter{
        void getMyFansList(String userId,int page);

        void addAttention(String userId,int type);
    }

    interface Model{
        Observable<MyFansListResponse> getMyFansList(String userId,int page);

        Observable<BaseResponse> addAttention(String userId,int type);
    }
}
