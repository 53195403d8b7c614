/*
 * Covers registration and requesting a verification code. The model returns Observables, the view
 * is a fragment-level IBaseFragment, and an abstract BasePresenter subclass ties the two together.
 */
package com.z.pro.app.mvp.contract;

import com.z.pro.app.base.fragment.IBaseFragment;
import com.z.pro.app.base.model.IBaseModel;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.mvp.bean.Session;

import io.reactivex.Observable;

public interface RegistContract {
    interface IRegistModel extends IBaseModel{
         /**
          * A successful registration yields a Session, which the view receives through
          * updateContent.
          */
         Observable<BaseEntity<Session>> regist(String nickname, String password, String code);
         Observable<BaseEntity> getCode(String phone, String type,String deviceToken);

    }
    interface IRegistView extends IBaseFragment {
         void updateContent(Session session);
         void showNetworkError();
        void getCodeSuccess(String msg);
    }
    abstract class RegistPresenter extends BasePresenter<IRegistModel, IRegistView>{
        public abstract void regist(String nickname, String password, String code);
        /**
         * Unlike the model's getCode, this has no deviceToken parameter, so an implementation has
         * to obtain that value itself before calling the model.
         */
        public abstract void getCode(String phone, String type);

    }
}
