/*
 * Defines the contract for the home screen. The model returns Observables for the home data given
 * a token, a log record, a notification send and a refreshed like module. The view gets the full
 * HomeNetDataBean, a single HomeModule or a network error. The presenter offers one void method
 * for each model call, with the same arguments.
 */
package com.z.pro.app.mvp.contract;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.base.fragment.IBaseFragment;
import com.z.pro.app.base.model.IBaseModel;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.mvp.bean.HomeModule;
import com.z.pro.app.mvp.bean.HomeNetDataBean;

import io.reactivex.Observable;

public interface HomeContract {
    interface IHomeView extends IBaseFragment {
        void updateContentList(HomeNetDataBean content);
        void updateULikeContent(HomeModule content);
        void showNetworkError();
    }
    interface IHomeModel extends IBaseModel {
        Observable<BaseEntity<HomeNetDataBean>> getHomeData(String token);
        Observable<BaseResponse> getLogRecord(String type,String package_name,String channel,String device_type);
        /**
         * This call and updateLikeModule take no arguments, so no token is passed to them by
         * callers.
         */
        Observable<BaseResponse> sendNotification();
        Observable<BaseEntity<HomeModule>> updateLikeModule();
    }
    abstract class HomePresenter extends BasePresenter<IHomeModel, IHomeView> {
        public abstract void getHomeData(String token);
        public abstract void getLogRecord(String type,String package_name,String channel, String device_type);
        public abstract void updateLikeModule();
        public abstract void sendNotification();
    }
}
