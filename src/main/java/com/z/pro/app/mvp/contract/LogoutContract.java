/*
 * Defines the contract for an account page. The model returns Observables to log out, read the
 * user's reading info, fetch buy info, run an integral operation, load integral top data and load
 * messages. Each presenter method mirrors one model method with the same arguments and returns
 * void. The view has callbacks for most of these results.
 */
package com.z.pro.app.mvp.contract;

import com.z.pro.app.base.fragment.IBaseFragment;
import com.z.pro.app.base.model.IBaseModel;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.mvp.bean.BuyInfoBean;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.bean.UserReadInfoBean;
import com.z.pro.app.ych.mvp.response.IntegralDetailResponse;
import com.z.pro.app.ych.mvp.response.MyMessageResponse;

import io.reactivex.Observable;

public interface LogoutContract {
    interface ILogoutView extends IBaseFragment {
        void updateContent();
        /**
         * Unlike many contracts here, the network error carries a message String.
         */
        void showNetworkError(String msg);
        void getUserReadInfoSuccess(UserReadInfoBean bean);
        void getIntegralOperateSuccess(IntegralOperateBean bean);
        void getIntegralOperateFalse(String msg);

        void showTopSuccess(IntegralDetailResponse response);
        void updateMessager(MyMessageResponse myMessageResponses);
    }
    interface ILogoutModel extends IBaseModel {
        Observable<BaseEntity> logout(String token);
        Observable<UserReadInfoBean> getUserReadInfo(String token);
        /**
         * getBuyInfo and getMyMessage take no token, unlike the other calls in this model.
         */
        Observable<BaseEntity<BuyInfoBean>> getBuyInfo();
        Observable<IntegralOperateBean> getIntegralOperate(String req,String token);
        Observable<IntegralDetailResponse> getIntegralTopData(String token);
        Observable<MyMessageResponse> getMyMessage();
    }
    abstract class LogoutPresenter extends BasePresenter<ILogoutModel, ILogoutView> {
        public abstract void logout(String token);
        public abstract void getUserReadInfo(String token);
        /**
         * No ILogoutView method takes a BuyInfoBean, so this result has no dedicated view
         * callback.
         */
        public abstract void getBuyInfo();
        public abstract void getIntegralOperate(String req,String token);
        public abstract void getIntegralTopData(String token);
        public abstract void getMyMessage();
    }
}
