/*
 * Drives the purchase screen by asking BuyInfoModel for purchase info, the monthly card order,
 * Alipay order info and the payment result, then handing each result to the view. mIModel, mIView
 * and mRxManager come from the contract base class. Each callback that touches the view first
 * returns if mIView is null, so results that arrive after the view is gone are dropped. Only
 * getBuyInfo reports failure to the view; getResults just logs a failure, and the other two ignore
 * it.
 */
package com.z.pro.app.mvp.presenter;

import android.util.Log;

import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.exception.ApiException;
import com.z.pro.app.http.rxjava.BaseObserver;
import com.z.pro.app.mvp.bean.AlipayOrderInfoBean;
import com.z.pro.app.mvp.bean.BuyInfoBean;
import com.z.pro.app.mvp.bean.MonthOrderBean;
import com.z.pro.app.mvp.contract.BuyInfoContract;
import com.z.pro.app.mvp.model.BuyInfoModel;
import com.z.pro.app.ych.mvp.response.AlipayResultResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class BuyInfoPresenter extends BuyInfoContract.BuyInfoPresenter {

    /**
     * Guards getBuyInfo only. It is set before subscribing and cleared in both onSuccees and
     * onFailure, so a call made while a request is in flight returns at once. If neither callback
     * runs, it stays true and every later call returns early.
     */
    private boolean isLoading;

    public static BuyInfoPresenter newInstance() {
        return new BuyInfoPresenter();
    }

    @Override
    public BuyInfoModel getModel() {

        // Creates a new model instance on each call.
        return BuyInfoModel.newInstance();
    }

    @Override
    public void onStart() {


    }


    @Override
    public void getBuyInfo() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        mIModel.getBuyInfo().subscribe(new BaseObserver<BuyInfoBean>() {
            @Override
            protected void onSuccees(BaseEntity<BuyInfoBean> baseEntity) throws Exception {
                isLoading = false;
                if (mIView == null) {
                    return;
                }
                // A code of -1 and any other code both pass the data to updateBuyInfo, so the code
                // does not change what the view receives.
                if (baseEntity.getCode() == -1) {
                    mIView.updateBuyInfo(baseEntity.getData());
                } else {
                    mIView.updateBuyInfo(baseEntity.getData());
                }
            }

            // Unlike getMonthOrder and getSignOrderInfo, this request's Disposable is not handed
            // to mRxManager.
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {
                isLoading = false;
                if (mIView == null) {
                    return;
                }
                mIView.showNetworkError();
            }
        });
    }

    // 加载月卡信息
    @Override
    public void getMonthOrder() {
        mIModel.getMonthOrder().subscribe(new BaseObserver<MonthOrderBean>() {
            @Override
            protected void onSuccees(final BaseEntity<MonthOrderBean> monthOrderBeanBaseEntity) throws Exception {

                if (mIView == null) {
                    return;
                }
                // getData() is dereferenced here, so a success entity with null data throws inside
                // onSuccees before the view is updated.
                Log.e("TAG", "数据：" + monthOrderBeanBaseEntity.getData().getTotal_amount());
                mIView.monthOrderSuccess(monthOrderBeanBaseEntity.getData());
            }

            @Override
            protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {

            }

            @Override
            public void onSubscribe(Disposable d) {
                // Hands the subscription to mRxManager, the holder shared through the base class.
                mRxManager.register(d);
            }

        });
    }

    // 加载签名
    @Override
    public void getSignOrderInfo(String amount) {
        // amount is passed through unchanged to the model. The resulting order info goes to
        // orderInfoSuccess, and failures are ignored.
        mIModel.getSignOrderInfo(amount).subscribe(new BaseObserver<AlipayOrderInfoBean>() {
            @Override
            protected void onSuccees(BaseEntity<AlipayOrderInfoBean> alipayOrderInfoBeanBaseEntity) throws Exception {

                if (mIView == null) {
                    return;
                }
                mIView.orderInfoSuccess(alipayOrderInfoBeanBaseEntity.getData());
            }

            @Override
            protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {
            }

            @Override
            public void onSubscribe(Disposable d) {
                mRxManager.register(d);
            }
        });
    }

    @Override
    public void getResults(String payStatus) {
        // Uses plain Consumers instead of BaseObserver, so an error only logs "支付失败" and the view
        // hears nothing. The success log is written before the mIView check, so it appears even
        // when no view is attached.
        mIModel.getResults(payStatus)
                .subscribe(new Consumer<AlipayResultResponse>() {

                    @Override
                    public void accept(AlipayResultResponse alipayResultResponse) throws Exception {
                        Log.e("TAG", "支付成功");
                        if (mIView == null) {
                            return;
                        }
                        mIView.paySuccess(alipayResultResponse.getData());

                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("TAG", "支付失败");
                    }
                });
    }

}
