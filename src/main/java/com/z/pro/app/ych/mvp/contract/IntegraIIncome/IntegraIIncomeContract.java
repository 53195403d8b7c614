/*
 * Groups the Model, View and Presenter interfaces for a paged income list. The Model fetches one
 * page, the Presenter decides from the page and total, and the View shows the outcome.
 */
package com.z.pro.app.ych.mvp.contract.IntegraIIncome;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;

import com.z.pro.app.ych.mvp.response.IntegraIIncomeResponse;

import io.reactivex.Observable;

public interface IntegraIIncomeContract {

    interface Model {
        Observable<IntegraIIncomeResponse> getIntegraIIncomeList(int page);
    }

    interface View extends BaseView {
        //获取数据为空时
        void showEmpty();

        void showNewData(IntegraIIncomeResponse.DataBean data, int totalPage);

        void showLoadMore(IntegraIIncomeResponse.DataBean data, int totalPage);

        void showNoMore();
    }

    interface Presenter {
        void getIntegraIIncomeList(int page, int totalPage);
    }
}
