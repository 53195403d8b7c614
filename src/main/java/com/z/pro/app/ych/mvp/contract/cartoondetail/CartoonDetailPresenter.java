/*
 * Connects the cartoon detail View to CartoonDetailModel. Each method asks the model for an
 * Observable and subscribes with one consumer for the result and one for errors. The outcome is
 * then forwarded to a View callback. The class declares no fields: the View and Model come from
 * BasePresenter through getView and getModel, and values needed later, such as position or type,
 * are captured by the anonymous consumers. Because those consumers run when the response arrives,
 * getView is read at that moment, not when the request is made.
 */
package com.z.pro.app.ych.mvp.contract.cartoondetail;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.common.log.TLog;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.ych.mvp.response.CartoonDetailResponse;
import com.z.pro.app.ych.mvp.response.MenuDetailResponse;

import io.reactivex.functions.Consumer;

public class CartoonDetailPresenter extends BasePresenter<CartoonDetailContract.View, CartoonDetailModel> implements CartoonDetailContract.Presenter {

    @Override
    public void getCartoonDetail(int id, String requestId, String keywords, String extra, String cate, String rate, String sort, String moduleId) {
        // Nothing reaches the View until this subscribe attaches the two consumers; the model
        // method only builds the Observable.
        getModel().getCartoonDetail(id, requestId, keywords, extra, cate, rate, sort, moduleId)
                .subscribe(new Consumer<CartoonDetailResponse>() {
                    @Override
                    public void accept(CartoonDetailResponse cartoonDetailResponse) throws Exception {
                        getView().showSuccess(cartoonDetailResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // getMessage may return null for some throwables, and that value is passed
                        // to showMessage as it is.
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void getMenuDetail(int id, String requestId, String keywords, String extra, String cate, String rate, String sort, String moduleId) {
        getModel().getMenuDetail(id, requestId, keywords, extra, cate, rate, sort, moduleId)
                .subscribe(new Consumer<MenuDetailResponse>() {
                    @Override
                    public void accept(MenuDetailResponse cartoonDetailResponse) throws Exception {
                        getView().showMenuDetailSuccess(cartoonDetailResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void wfavorites(int cartoonId, int type, String requestId) {
        getModel().wfavorites(cartoonId, type, requestId)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse cartoonDetailResponse) throws Exception {
                        // The response body is not inspected; any successful emission is reported
                        // as a favorites change.
                        getView().updateFavorites();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void price(int cartoonId, int type, int status, int position) {
        // position goes to the model but is read again in the success consumer, which captures the
        // enclosing parameter.
        getModel().price(cartoonId, type, status,position)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse cartoonDetailResponse) throws Exception {
                        // For example, price(7, 1, 0, 3) ends in priceSuccess(msg, 3), pairing the
                        // server message with position 3.
                        getView().priceSuccess(cartoonDetailResponse.getMsg(),position);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void getIntegralOperate(String imei, String operate, String value) {
        getModel().getIntegralOperate(imei, operate, value)
                .subscribe(new Consumer<IntegralOperateBean>() {
                    @Override
                    public void accept(IntegralOperateBean integralOperateBean) throws Exception {
                        getView().getIntegralOperateSuccess(integralOperateBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Integral failures are reported with the throwable's toString, which by
                        // default gives the class name followed by the message, unlike the
                        // showMessage path.
                        getView().getIntegralOperateFalse(throwable.toString());
                    }
                });
    }

    @Override
    public void getIntegralOperate(String imei, String operate) {
        getModel().getIntegralOperate(imei, operate)
                .subscribe(new Consumer<IntegralOperateBean>() {
                    @Override
                    public void accept(IntegralOperateBean integralOperateBean) throws Exception {
                        // Logs the requested operate value before passing the result on.
                        TLog.e(operate);
                        getView().getIntegralOperateSuccess(integralOperateBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().getIntegralOperateFalse(throwable.toString());
                    }
                });
    }


    @Override
    public void getIntegralOperate(final String type, String imei, String operate, String cartoon_id, String chapter_id) {
        getModel().getIntegralOperate(imei, operate, cartoon_id, chapter_id)
                .subscribe(new Consumer<IntegralOperateBean>() {
                    @Override
                    public void accept(IntegralOperateBean integralOperateBean) throws Exception {
                        // Unlike the other integral overloads, success goes to
                        // showIntegralOperateSuccess with the captured type, so the View can tell
                        // which typed operation answered.
                        getView().showIntegralOperateSuccess(type, integralOperateBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().getIntegralOperateFalse(throwable.toString());
                    }
                });
    }

    @Override
    public void getLogRecord(String imei, String type, String cartoon_id, String chapter_id, String refer) {
        // Both consumers are empty, so the View hears nothing either way. The error consumer still
        // counts as an error handler, so a failed log request does not reach RxJava's global error
        // handler.
        getModel().getLogRecord(imei, type, cartoon_id, chapter_id, refer)
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity baseResponse) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }
}
