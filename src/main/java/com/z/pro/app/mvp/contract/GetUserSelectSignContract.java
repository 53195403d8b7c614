/*
 * Defines the contract for reading and updating a user's selected label. The model reads a
 * GetUserSelectSignBean and uploads a label String with a token. The view has a success and a
 * failure callback for each call.
 */
package com.z.pro.app.mvp.contract;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;

import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.mvp.bean.GetUserSelectSignBean;

import io.reactivex.Observable;

/**
 * @描述: 用户选择签名设置
 */
public interface GetUserSelectSignContract {
    //model 层：只要跟数据打交道的都放在model里面
    interface Model {
        Observable<GetUserSelectSignBean> getUserSelectSign(String token);

        /**
         * The reply is a raw BaseEntity with no typed payload, and the matching view success
         * callback carries only a String.
         */
        Observable<BaseEntity> upUserSelectSign(String label, String token);
    }

    //view 层: 只要跟页面交互都放在view里面
    interface View extends BaseView {
       void getUserSelectSignSucess(GetUserSelectSignBean getUserSelectSignBean);
       void getUserSelectSignfalse(String msg);
       void upUserSelectSignSucess(String msg);
       void upUserSelectSignfalse(String msg);
    }

    interface Presenter {
        void getUserSelectSign(String token);
     void upUserSelectSign(String label, String token);

    }

}
