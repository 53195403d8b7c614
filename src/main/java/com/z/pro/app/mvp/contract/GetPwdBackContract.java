/*
 * Defines the contract for getting a password back. The model returns a Session for a key, value
 * and action, and requests a code with a key, value and type. The view gets the Session, a code
 * message or a network error.
 */
package com.z.pro.app.mvp.contract;

import com.z.pro.app.base.fragment.IBaseFragment;
import com.z.pro.app.base.model.IBaseModel;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.mvp.bean.Session;

import io.reactivex.Observable;

public interface GetPwdBackContract {
    interface IGetPwdBackView extends IBaseFragment {
        void updateContent(Session content);
        void showNetworkError();
        void getCodeSuccess(String content);
    }
    interface IGetPwdBackModel extends IBaseModel {
        Observable<BaseEntity<Session>> getPwdBack(String key, String value, String action);
        Observable<BaseEntity> getCode(String key, String value, String type);
    }
    abstract class GetPwdBackPresenter extends BasePresenter<IGetPwdBackModel, IGetPwdBackView> {
        public abstract void getPwdBack(String key, String value, String action);
        /**
         * This method has no type argument while the model's getCode needs one, so callers do not
         * supply that value.
         */
        public abstract void getCode(String key, String value);
    }
}
