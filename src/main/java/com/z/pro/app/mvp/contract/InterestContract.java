/*
 * Defines the contract for choosing interests. The model loads an InterestBean, uploads tags with
 * a key and sends a four-String log record, all as Observables. View failures carry the Throwable
 * rather than a message. Model and presenter are plain interfaces.
 */
package com.z.pro.app.mvp.contract;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.mvp.bean.InterestBean;

import io.reactivex.Observable;

public interface InterestContract {
    //model 层：只要跟数据打交道的都放在model里面
    interface InterestModel {
        Observable<InterestBean> getInterest();
        /**
         * tags is one String, so a selection of several tags reaches the model as a single value.
         */
        Observable<BaseResponse> upLoadInterest(String tags, String key);
        Observable<BaseResponse> getLogRecord(String type,String package_name,String channel,String device_type);
    }

    //view 层: 只要跟页面交互都放在view里面
    interface View extends BaseView {
        void showInterestSuccess(InterestBean interestBean);
        void showInterestFalse(Throwable t);
        void upLoadInterestSucess(BaseResponse responseBean);
        void upLoadInterestFalse(Throwable t);
        void onSuccess();
    }

    interface InterestPresenter {
        void getInterestData();
        void upLoadInterest(String tags, String key);
        void getLogRecord(String type,String package_name,String channel,String device_type);

    }
}
