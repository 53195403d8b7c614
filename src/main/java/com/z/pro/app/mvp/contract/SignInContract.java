/*
 * Covers sign-in: fetching the user's sign-in info and running an integral operation chosen by a
 * type string, both keyed by a token. The model returns Observables, and the view has success and
 * failure callbacks for each request.
 */
package com.z.pro.app.mvp.contract;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;

import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.bean.SignInfoBean;

import io.reactivex.Observable;

/**
 * Desc: 签到
 */
public interface SignInContract {
    interface SignInPresenter{
         void getSignInInfo(String token);
         void getIntegralOperate(String token,String type);
    }
    interface SignInModel{
        Observable<SignInfoBean> getSignInInfo(String token);
        Observable<IntegralOperateBean> getIntegralOperate(String token,String type);

    }
    interface View extends BaseView{
        void getSignInInfoSuccess(SignInfoBean baseIntroduceBean);
        void getSignInInfoFalse(String msg);
        void getIntegralOperateSuccess(IntegralOperateBean baseIntroduceBean);
        void getIntegralOperateFalse(String msg);

    }
}
