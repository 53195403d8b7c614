/*
 * Defines the contract for a profile screen. The model's getInfo returns an Observable of a User
 * inside a BaseEntity, and the view receives it through updateContent or gets a network error. The
 * presenter also declares updateHead, which has no model method of its own.
 */
package com.z.pro.app.mvp.contract;

import com.z.pro.app.base.fragment.IBaseFragment;
import com.z.pro.app.base.model.IBaseModel;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.general.account.User;
import com.z.pro.app.http.entity.BaseEntity;

import io.reactivex.Observable;

public interface MineContract {
    interface IMineView extends IBaseFragment {
        void updateContent(User content);
        void showNetworkError();
    }
    interface IMineModel extends IBaseModel {
        Observable<BaseEntity<User>> getInfo();
    }
    abstract class MinePresenter extends BasePresenter<IMineModel, IMineView> {
        public abstract void getInfo();
        public abstract void updateHead();
    }
}
