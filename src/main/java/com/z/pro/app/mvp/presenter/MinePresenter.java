/*
 * Loads the current user's profile through the model and hands the resulting User to the view. The
 * isLoading flag drops repeated getInfo calls until the pending one succeeds or fails. The
 * subscription is registered with mRxManager.
 */
package com.z.pro.app.mvp.presenter;

import com.z.pro.app.general.account.User;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.exception.ApiException;
import com.z.pro.app.http.rxjava.BaseObserver;
import com.z.pro.app.mvp.contract.MineContract;
import com.z.pro.app.mvp.model.MineModel;

import io.reactivex.disposables.Disposable;

public class MinePresenter extends MineContract.MinePresenter {

    private boolean isLoading;

    public static MinePresenter newInstance() {
        return new MinePresenter();
    }

    @Override
    public void onStart() {
    }

    @Override
    public MineContract.IMineModel getModel() {
        return MineModel.newInstance();
    }

    @Override
    public void getInfo() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        mIModel.getInfo().subscribe(new BaseObserver<User>() {
            @Override
            public void onSubscribe(Disposable d) {
                mRxManager.register(d);
            }

            @Override
            protected void onSuccees(BaseEntity<User> response) throws Exception {
                isLoading = false;
                if (mIView == null) {
                    return;
                }
                mIView.updateContent(response.getData());
            }

            @Override
            protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {
                isLoading = false;
                // Only network failures are surfaced; a server-side error is silent apart from
                // clearing the flag.
                if (isNetWorkError) {
                    mIView.showNetworkError();
                }
            }
        });
    }

    @Override
    public void updateHead() {

    }
}
