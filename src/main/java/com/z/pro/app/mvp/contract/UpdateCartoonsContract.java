/*
 * Fetches updated-cartoon info with no parameters, not even a token. The view gets the
 * UpdateCartoonInfoBean on success, or a failure callback with no message.
 */
package com.z.pro.app.mvp.contract;

import com.z.pro.app.base.fragment.IBaseFragment;
import com.z.pro.app.base.model.IBaseModel;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.mvp.bean.UpdateCartoonInfoBean;

import io.reactivex.Observable;

public interface UpdateCartoonsContract {
    interface UpdateCartoonsModel extends IBaseModel{
        Observable<UpdateCartoonInfoBean> updateCartoons();
    }
    /**
     * The view is fragment-level, via IBaseFragment, and the abstract presenter below binds it to
     * this model through BasePresenter.
     */
    interface UpdateCartoonsView extends IBaseFragment {
        void updateCartoonsSuccess(UpdateCartoonInfoBean updateCartoonInfoBean);
        void updateCartoonsFail();
    }
    abstract class UpdateCartoonsPresenter extends BasePresenter<UpdateCartoonsModel, UpdateCartoonsView>{
        public abstract void updateCartoons();

    }
}
