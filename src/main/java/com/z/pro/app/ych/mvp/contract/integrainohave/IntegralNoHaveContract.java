/*
 * Declares the MVP contract for the integral screen. The presenter mirrors the model's three
 * calls, and the view receives results through getIntegral and showintegralOperate.
 */
package com.z.pro.app.ych.mvp.contract.integrainohave;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.ych.mvp.response.IntegralDetailResponse;

import io.reactivex.Observable;

public interface IntegralNoHaveContract {
    interface View extends BaseView {
        void getIntegral(IntegralDetailResponse response);
        void showintegralOperate(IntegralOperateBean bean);
    }

    interface Model {
        /**
         * The one-argument overload yields an IntegralDetailResponse, not an IntegralOperateBean,
         * so the two getIntegralOperate overloads return different types.
         */
        Observable<IntegralDetailResponse> getIntegralOperate(String requestid);
        Observable<IntegralOperateBean> getIntegralOperate(String requestid, String token, int cartoon_id, int chapter_id);
        /**
         * Ids are Strings here, unlike the int ids used by getIntegralOperate.
         */
        Observable<BaseResponse> getLogRecord(String requestid, String type, String cartoon_id, String chapter_id);
    }

    interface Presenter {
        void getIntegralOperate(String requestid);
        void getIntegralOperate(String requestid, String token, int cartoon_id, int chapter_id);
        void getLogRecord(String requestid, String type, String cartoon_id, String chapter_id);

    }
}
