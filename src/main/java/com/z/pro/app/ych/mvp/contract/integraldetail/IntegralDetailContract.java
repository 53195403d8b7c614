/*
 * Declares the integral-detail contract on the app's own MVP base. The abstract presenter is typed
 * on the model and view interfaces declared here, and a subclass implements the two fetch methods
 * by calling the model and passing results to the view.
 */
package com.z.pro.app.ych.mvp.contract.integraldetail;

import com.z.pro.app.base.fragment.IBaseFragment;
import com.z.pro.app.base.model.IBaseModel;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.ych.mvp.response.IntegralDetailResponse;

import io.reactivex.Observable;

public interface IntegralDetailContract {
    interface IIntegralDetailModel extends IBaseModel {
        Observable<IntegralDetailResponse> getIntegralTopData(String requestid);
        Observable<IntegralOperateBean> getIntegralOperate(String requestid, String token, int cartoon_id, int chapter_id);
    }

    /**
     * Top data and operate results reach the view through separate callbacks.
     */
    interface IIntegralDetailView extends IBaseFragment {
        void showTopSuccess(IntegralDetailResponse response);
        void showintegralOperate(IntegralOperateBean bean);
    }

    /**
     * BasePresenter takes the model type first and the view type second.
     */
    abstract class IntegralDetailPresenter extends BasePresenter<IIntegralDetailModel, IIntegralDetailView> {
        public abstract void getIntegralTopData(String requestid);
        public abstract void getIntegralOperate(String requestid, String token, int cartoon_id, int chapter_id);
    }
}
