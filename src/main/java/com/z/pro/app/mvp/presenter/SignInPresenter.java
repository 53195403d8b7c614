/*
 * Loads a user's sign-in information, and separately runs a points operation for a user and a
 * source string, relaying each result or failure to the view. The two requests are independent and
 * the presenter keeps no state, so they can be called in either order.
 */
package com.z.pro.app.mvp.presenter;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;

import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.bean.SignInfoBean;
import com.z.pro.app.mvp.contract.SignInContract;
import com.z.pro.app.mvp.model.SignInModel;

import io.reactivex.functions.Consumer;

public class SignInPresenter extends BasePresenter<SignInContract.View, SignInModel> implements SignInContract.SignInPresenter {

    @Override
    public void getSignInInfo(String userId) {
        getModel().getSignInInfo(userId).subscribe(new Consumer<SignInfoBean>() {
            @Override
            public void accept(SignInfoBean signInfoBean) throws Exception {
                getView().getSignInInfoSuccess(signInfoBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // This passes toString(), which joins the exception class name and its message,
                // for example "java.io.IOException: timeout". The points failure below passes only
                // getMessage().
                getView().getSignInInfoFalse(throwable.toString());
            }
        });
    }

    @Override
    public void getIntegralOperate(String userId, String from) {
        getModel().getIntegralOperate(userId, from).subscribe(new Consumer<IntegralOperateBean>() {
            @Override
            public void accept(IntegralOperateBean integralOperateBean) throws Exception {
                getView().getIntegralOperateSuccess(integralOperateBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // getMessage() gives only the message text, without the class name, and may be
                // null.
                getView().getIntegralOperateFalse(throwable.getMessage());
            }
        });
    }
}
