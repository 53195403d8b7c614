/*
 * Fetches one page of the income list through RetrofitHelper and applies RxUtil's transformer
 * before returning the Observable.
 */
package com.z.pro.app.ych.mvp.contract.IntegraIIncome;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;

import com.z.pro.app.ych.mvp.response.IntegraIIncomeResponse;
import com.z.pro.app.ych.retrofit.RetrofitHelper;
import com.z.pro.app.ych.retrofit.RxUtil;

import io.reactivex.Observable;

public class IntegraIIncomeModel extends BaseModel implements IntegraIIncomeContract.Model {

    @Override
    public Observable<IntegraIIncomeResponse> getIntegraIIncomeList(int page) {
        createMap();
        // The page number goes both into the map given to createTextApi, as a string, and into the
        // API call itself.
        getMap().put("page", String.valueOf(page));
        return RetrofitHelper.createTextApi(getMap())
                .getIntegraIIncomeList(page)
                .compose(RxUtil.rxSchedulerHelper());
    }
}
