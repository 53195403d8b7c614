/*
 * Defines the contract for login and phone binding. The model returns Session Observables for
 * plain login, phone login and union login, plus raw BaseEntity Observables for requesting a code,
 * checking a code and sending a log record. The view gets a Session either as a finished login or
 * through goBindPhone. It is also told when a code was sent, when a check passed or failed, and of
 * network errors.
 */
package com.z.pro.app.mvp.contract;

import com.z.pro.app.base.fragment.IBaseFragment;
import com.z.pro.app.base.model.IBaseModel;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.mvp.bean.Session;

import io.reactivex.Observable;

public interface LoginContract {
    interface ILoginView extends IBaseFragment {
        void updateContent(Session content);
        void goBindPhone(Session content);
        void showNetworkError();
        void getCodeSuccess(String content);
        void chackCodeSucess();
        void chackCodeError();
    }
    interface ILoginModel extends IBaseModel {
        Observable<BaseEntity<Session>> login(String key, String value);
        Observable<BaseEntity<Session>> loginByPhone(String key, String value, String action, String sourceType);
        //绑定手机
        Observable<BaseEntity> getCode(String key, String value, String msgType);

        /**
         * tag is an int sent together with value, openId and unionId, and the reply is a Session
         * like the other login calls.
         */
        Observable<BaseEntity<Session>> unionLogin(int tag, String value, String openId, String unionId);
        Observable<BaseEntity> getCheckCode(String key, String code,String action, String type);
        Observable<BaseEntity> getLogRecord(String type,String package_name,String channel,String device_type, String token, int layer);

    }
    abstract class LoginPresenter extends BasePresenter<ILoginModel, ILoginView> {
        public abstract void login(String key, String value);
        public abstract void loginByPhone(String key, String value, String action, String sourceType);
        //绑定手机
        public abstract void getCode(String key, String value);

        public abstract void unionLogin(int tag, String value, String openId, String unionId);
        /**
         * This method lacks the model's type argument, and getCode above lacks msgType, so both
         * values are set inside the presenter, not by callers.
         */
        public abstract void getCheckCode(String key, String code,String action);

        public abstract void getLogRecord(String type,String package_name,String channel,String device_type, String token, int layer);

    }
}
