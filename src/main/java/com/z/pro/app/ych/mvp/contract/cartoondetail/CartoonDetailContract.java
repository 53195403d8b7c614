/*
 * Declares the three roles of the cartoon detail screen's model-view-presenter split. Model
 * methods return RxJava Observables, one per server request. Presenter methods take the same
 * arguments but return nothing. View methods receive the outcomes. A presenter call reaches the
 * matching model call, subscribes to it and later invokes a View method, so results arrive through
 * callbacks rather than return values.
 */
package com.z.pro.app.ych.mvp.contract.cartoondetail;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.ych.mvp.response.CartoonDetailResponse;
import com.z.pro.app.ych.mvp.response.MenuDetailResponse;

import io.reactivex.Observable;

public interface CartoonDetailContract {
    /**
     * Callbacks the presenter invokes when a request finishes. Detail, menu, favorites and price
     * failures go through showMessage, which comes from BaseView. Integral failures instead go
     * through getIntegralOperateFalse.
     */
    interface View extends BaseView {
        void showSuccess(CartoonDetailResponse cartoonDetailResponse);

        void showMenuDetailSuccess(MenuDetailResponse cartoonDetailResponse);

        void updateFavorites();

        /**
         * Receives the server message together with the same position that was passed to price, so
         * a reply can be matched to the call that caused it.
         */
        void priceSuccess(String price, int position);

        void showIntegralOperateSuccess(String type, IntegralOperateBean integralOperateBean);

        void getIntegralOperateSuccess(IntegralOperateBean integralOperateBean);

        void getIntegralOperateFalse(String msg);
    }

    interface Model {
        Observable<CartoonDetailResponse> getCartoonDetail(int id, String requestId, String keywords, String extra, String cate, String rate, String sort, String moduleId);

        Observable<MenuDetailResponse> getMenuDetail(int id, String requestId, String keywords, String extra, String cate, String rate, String sort, String moduleId);

        Observable<BaseResponse> wfavorites(int cartoonId, int type, String requestId);

        Observable<BaseResponse> price(int cartoonId, int type, int status, int position);

        Observable<IntegralOperateBean> getIntegralOperate(String imei, String operate, String value);

        Observable<IntegralOperateBean> getIntegralOperate(String imei, String operate);

        Observable<IntegralOperateBean> getIntegralOperate(String imei, String operate, String cartoon_id, String chapter_id);

        Observable<BaseEntity> getLogRecord(String imei, String type, String cartoon_id, String chapter_id, String refer);
    }

    interface Presenter {
        void getCartoonDetail(int id, String requestId, String keywords, String extra, String cate, String rate, String sort, String moduleId);

        void getMenuDetail(int id, String requestId, String keywords, String extra, String cate, String rate, String sort, String moduleId);

        void wfavorites(int cartoonId, int type, String requestId);

        void price(int cartoonId, int type, int status, int position);

        void getIntegralOperate(String imei, String operate, String value);

        void getIntegralOperate(String imei, String operate);

        /**
         * Unlike the four-argument Model overload, this takes a leading type that is never sent to
         * the server; the presenter hands it back in showIntegralOperateSuccess.
         */
        void getIntegralOperate(String type, String imei, String operate, String cartoon_id, String chapter_id);

        void getLogRecord(String imei, String type, String cartoon_id, String chapter_id, String refer);
    }
}
