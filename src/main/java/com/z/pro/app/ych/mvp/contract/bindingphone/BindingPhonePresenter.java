/*
 * Connects the phone-binding view to BindingPhoneModel: each method subscribes to the model's
 * Observable and turns the outcome into a view call. A successful bind passes the Session taken
 * from the response to bindSuccess, while a failed code request or a failed bind shows a fixed
 * Chinese message through showMessage.
 */
package com.z.pro.app.ych.mvp.contract.bindingphone;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;

import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.exception.ApiException;
import com.z.pro.app.http.rxjava.BaseObserver;
import com.z.pro.app.mvp.bean.Session;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Drives the phone-binding screen; bindPhone reports back to the view, getCode only on failure.
 */
public class BindingPhonePresenter extends BasePresenter<BindingPhoneContract.View, BindingPhoneModel> implements BindingPhoneContract.Presenter{
    private Object data;

    @Override
    public void getCode(String union_id, String phone, String requestid) {
        getModel().getCode(union_id,phone,requestid)
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity baseEntity) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The fixed text asks the user to retry getting the verification code; the
                        // throwable itself is not shown.
                        getView().showMessage("验证码获取失败，请重试");
                    }
                });

    }

    @Override
    public void bindPhone(String union_id, String phone, String code) {
        getModel().bindPhone(union_id,phone,code)
                .subscribe(new BaseObserver<Session>() {
                    @Override
                    protected void onSuccees(BaseEntity<Session> entity) throws Exception {
                        // Whatever entity.getData() returns is passed on as is, so a null payload
                        // reaches bindSuccess as null.
                        getView().bindSuccess(entity.getData());
                    }

                    @Override
                    protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {
                        // Every failure, whether from the network or from the API, maps to the
                        // same wrong-code message; isNetWorkError is not consulted.
                        getView().showMessage("验证码有误，请重新输入");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }
}
