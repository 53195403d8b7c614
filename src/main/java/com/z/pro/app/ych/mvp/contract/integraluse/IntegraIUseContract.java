/*
 * Declares the view callbacks, presenter entry point and model request for a paged list fetched by
 * page number. The presenter adds a totalPage bound that the model never sees.
 */
package com.z.pro.app.ych.mvp.contract.integraluse;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;

import com.z.pro.app.ych.mvp.response.IntegralUseResponse;

import io.reactivex.Observable;

public interface IntegraIUseContract {
    interface View extends BaseView{
        void showEmpty();

        void showNoMore();

        /**
         * The presenter passes the response's total page count as the int argument.
         */
        void showNewData(IntegralUseResponse.DataBean dataBean, int data);

        void showLoadMore(IntegralUseResponse.DataBean dataBean, int totalPage);

    }

    interface Presenter{
        void getIntegraIUseList(int page, int totalPage);
    }

    interface Model{
        Observable<IntegralUseResponse> getIntegraIUseList(int page);
    }
}
