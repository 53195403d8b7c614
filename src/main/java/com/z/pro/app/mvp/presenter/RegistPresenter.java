/*
 * Registers a new account with phone, password and token, and requests a verification code for
 * registration, each through the model. Both requests share one isLoading flag, so requesting a
 * code while a registration is pending is ignored, and vice versa. On success the view gets the
 * Session or an empty string; every failure ends in showNetworkError.
 */
package com.z.pro.app.mvp.presenter;

import com.z.common.log.TLog;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.exception.ApiException;
import com.z.pro.app.http.rxjava.BaseObserver;
import com.z.pro.app.mvp.bean.Session;
import com.z.pro.app.mvp.contract.RegistContract;
import com.z.pro.app.mvp.model.RegistModel;

import io.reactivex.disposables.Disposable;

public class RegistPresenter extends RegistContract.RegistPresenter {

	private boolean isLoading;

	public static RegistPresenter newInstance() {
		return new RegistPresenter();
	}

	@Override
	public void onStart() {
		TLog.e();
	}

	@Override
	public RegistContract.IRegistModel getModel() {
		TLog.e();
		return RegistModel.newInstance();
	}

	@Override
	public void regist(String phone, String password, String token) {
		if (isLoading) {
			return;
		}
		isLoading = true;
		// On success the new Session goes to updateContent, the same callback LoginPresenter uses
		// after a login.
		mIModel.regist(phone, password, token).subscribe(new BaseObserver<Session>() {
			@Override
			public void onSubscribe(Disposable d) {
				mRxManager.register(d);
			}

			@Override
			protected void onSuccees(BaseEntity<Session> response) throws Exception {
				isLoading = false;
				if (mIView == null) {
					return;
				}
				mIView.updateContent(response.getData());
			}

			@Override
			protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {
				isLoading = false;
				if (isNetWorkError) {
					mIView.showNetworkError();
				} else {
					mIView.showNetworkError();
				}
			}
		});
	}

	@Override
	public void getCode(String mobile, String mCodeKey) {
		if (isLoading) {
			return;
		}
		isLoading = true;
		// The first argument is "2" here and "1" in LoginPresenter's getCode. The map recasts the
		// entity for BaseObserver<Object>.
		mIModel.getCode("2", mobile, mCodeKey).map(entity -> (BaseEntity<Object>) entity).subscribe(new BaseObserver<Object>() {
			@Override
			public void onSubscribe(Disposable d) {
				mRxManager.register(d);
			}

			@Override
			protected void onSuccees(BaseEntity<Object> response) throws Exception {
				isLoading = false;
				if (mIView == null) {
					return;
				}
				// An empty string is passed rather than any value from the response.
				mIView.getCodeSuccess("");
			}

			@Override
			protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {
				isLoading = false;
				// Both branches call showNetworkError, so the view cannot tell a server error from
				// a network one.
				if (isNetWorkError) {
					mIView.showNetworkError();
				} else {
					mIView.showNetworkError();
				}
			}
		});
	}

}
