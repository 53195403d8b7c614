/*
 * Binds a purchase screen's model, view and presenter. The presenter's four request methods share
 * names with the model's Observable-returning calls, and the view receives the matching success or
 * error callbacks. getResults is the only model call whose result is not wrapped in BaseEntity.
 */
package com.z.pro.app.mvp.contract;

import com.z.pro.app.base.activity.IBaseActivity;
import com.z.pro.app.base.model.IBaseModel;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.mvp.bean.AlipayOrderInfoBean;
import com.z.pro.app.mvp.bean.BuyInfoBean;
import com.z.pro.app.mvp.bean.MonthOrderBean;
import com.z.pro.app.ych.mvp.response.AlipayResultResponse;

import io.reactivex.Observable;

public interface BuyInfoContract {
    /**
     * MVP Model层
     */
    public interface BuyinfoModel extends IBaseModel {
        Observable<BaseEntity<BuyInfoBean>> getBuyInfo();
        Observable<BaseEntity<AlipayOrderInfoBean>> getSignOrderInfo(String value);
        /**
         * Unwrapped result type, so code handling it cannot treat it like the BaseEntity replies
         * of the other three calls.
         */
        Observable<AlipayResultResponse> getResults(String value);
        Observable<BaseEntity<MonthOrderBean>> getMonthOrder();

    }


    /**
     * MVP View层
     */
    public interface BuyInfoView extends IBaseActivity {
        //网络错误
        void showNetworkError();
        void orderInfoError(String errorMsg);
        void monthOrderError(String errorMsg);
        void updateBuyInfo(BuyInfoBean buyInfoBean);
        void orderInfoSuccess(AlipayOrderInfoBean alipayOrderInfoBean);
        void monthOrderSuccess(MonthOrderBean monthOrderBean);
        void paySuccess(String payResult);
        /**
         * payError carries no message, unlike orderInfoError and monthOrderError, so the view
         * cannot show a cause from this callback alone.
         */
        void payError();
    }

    /**
     * MVP Presenter层
     */
    public abstract class  BuyInfoPresenter extends BasePresenter<BuyinfoModel, BuyInfoView> {

        public abstract void getBuyInfo();

        public abstract void getMonthOrder();

        public abstract void getSignOrderInfo(String orderOn);

        public abstract void  getResults(String oeId);

    }
}
