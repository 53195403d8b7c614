/*
 * Defines the personal-info screen as a model interface, a view interface and an abstract
 * presenter bound to both through BasePresenter generics. The profile edit returns an untyped
 * BaseEntity. The integral operation returns a typed bean that is handed to the view.
 */
package com.z.pro.app.mvp.contract;

import com.z.pro.app.base.IBaseView;
import com.z.pro.app.base.model.IBaseModel;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.mvp.bean.IntegralOperateBean;

import io.reactivex.Observable;

public interface PersonalContract  {
    interface IPersonalModel extends IBaseModel{
         /**
          * The result is a bare BaseEntity with no typed payload, which matches the argument-free
          * updateContent callback on the view.
          */
         Observable<BaseEntity> editInfo(int gender, String name, String avatar,String token);
         Observable<IntegralOperateBean> getIntegralOperate(String token,String type);

    }
    interface IPersonalView extends IBaseView {
         void updateContent();
         void showNetworkError();
         void getIntegralOperateSuccess(IntegralOperateBean integralOperateBean);
         void getIntegralOperateFalse(String msg);

    }
    /**
     * This is an abstract class rather than an interface, so a concrete presenter inherits
     * BasePresenter typed with this model and view, and must implement both requests.
     */
    abstract class PersonalPresenter extends BasePresenter<IPersonalModel, IPersonalView>{
        public abstract void editInfo(int gender, String name, String avatar, String token);
        public abstract void getIntegralOperate(String token,String type);

    }
}
