/*
 * Declares the MVP contract for binding a phone number: the presenter asks the model for a
 * verification code and for the binding itself, and the view receives a code id or the Session
 * that the bind returns.
 */
package com.z.pro.app.ych.mvp.contract.bindingphone;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;

import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.mvp.bean.Session;

import io.reactivex.Observable;

public interface BindingPhoneContract {
    interface View extends BaseView{
        void showCodeSuccess(String pkid);

        void bindSuccess(Session secret);
    }


    interface Model{
        Observable<BaseEntity> getCode(String union_id, String phone, String requestid);
        Observable<BaseEntity<Session>> bindPhone(String union_id, String phone, String code);
    }


    interface Presenter{
        void getCode(String union_id, String phone, String requestid);
        void bindPhone(String union_id, String phone, String code);

    }
}
