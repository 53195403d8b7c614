/*
 * Defines the contract for a gender-choice step. The model sends a token with an int sex, and a
 * log record of four Strings, each as a BaseResponse Observable. The presenter is declared before
 * GenderModel yet names it as a type parameter.
 */
package com.z.pro.app.mvp.contract;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.base.fragment.IBaseFragment;
import com.z.pro.app.base.model.IBaseModel;
import com.z.pro.app.base.presenter.BasePresenter;

import io.reactivex.Observable;

public interface GenderContract {
    interface GenderView extends IBaseFragment {
        public void onSuccess();

        public void getFirstIn();
    }

    abstract class GenderPresenter extends BasePresenter<GenderModel, GenderView> {
        public abstract void getFirstIn(String token, int sex);

        public abstract void getLogRecord(String type, String des, String ext, String token);
    }

    interface GenderModel extends IBaseModel {
        Observable<BaseResponse> getFirstIn(String token, int sex);

        /**
         * Both this method and the presenter's getLogRecord take four Strings, but the presenter
         * names them type, des, ext and token.
         */
        Observable<BaseResponse> getLogRecord(String type,String package_name,String channel,String device_type);
    }
}
