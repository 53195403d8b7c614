/*
 * Drives the login screen's requests through the model: password login, phone-code login, sending
 * and checking a verification code, third-party login, and an event log call. Each request is
 * observed with a BaseObserver that registers its Disposable with mRxManager. All requests except
 * getLogRecord share the single isLoading flag, so while one is in flight any further call on this
 * presenter returns at once and does nothing. On success, results reach mIView through
 * updateContent, goBindPhone, getCodeSuccess or chackCodeSucess; on failure, through network-error
 * or toast calls.
 */
package com.z.pro.app.mvp.presenter;

import com.z.common.log.TLog;
import com.z.pro.app.global.App;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.exception.ApiException;
import com.z.pro.app.http.rxjava.BaseObserver;
import com.z.pro.app.mvp.bean.Session;
import com.z.pro.app.mvp.contract.LoginContract;
import com.z.pro.app.mvp.model.LoginModel;
import com.z.pro.app.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

public class LoginPresenter extends LoginContract.LoginPresenter {

	/**
	 * Set before a request is subscribed and cleared in both its success and failure callbacks.
	 * This one flag guards login, loginByPhone, getCode, getCheckCode and unionLogin together, so
	 * a pending code request also blocks a login attempt.
	 */
	private boolean isLoading;

	public static LoginPresenter newInstance() {
		return new LoginPresenter();
	}

	@Override
	public void onStart() {
	}

	@Override
	public LoginContract.ILoginModel getModel() {
		// Creates a new LoginModel on every call.
		return LoginModel.newInstance();
	}

	@Override
	public void login(String account, String password) {
		// A repeated call while any guarded request is pending is dropped silently, and the caller
		// gets no callback for it.
		if (isLoading) {
			return;
		}
		isLoading = true;
		mIModel.login(account, password).subscribe(new BaseObserver<Session>() {
			@Override
			public void onSubscribe(Disposable d) {
				mRxManager.register(d);
			}

			@Override
			protected void onSuccees(BaseEntity<Session> response) throws Exception {
				// The flag is cleared before the view check, so a detached view does not leave
				// later requests blocked.
				isLoading = false;
				if (mIView == null) {
					return;
				}
				mIView.updateContent(response.getData());
			}

			@Override
			protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {
				isLoading = false;
				// Network errors reach the view; other API failures show the wrong-password toast.
				if (isNetWorkError) {
					mIView.showNetworkError();
				} else {
					ToastUtils.show(App.getInstance(), "密码错误");
				}
			}
		});
	}

	@Override
	public void loginByPhone(String phone, String code, String token, String inviteCode) {
		if (isLoading) {
			return;
		}
		isLoading = true;
		mIModel.loginByPhone(phone, code, token, inviteCode).subscribe(new BaseObserver<Session>() {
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
				// The code-error toast is shown on every failure; a network failure additionally
				// triggers showNetworkError.
				mIView.showToast("验证码有误，请重新输入");
				if (isNetWorkError) {
					mIView.showNetworkError();
				}
			}
		});
	}

	@Override
	public void getCode(String phone, String token) {
		if (isLoading) {
			return;
		}
		isLoading = true;
		// The first getCode argument is "1" here and "2" in RegistPresenter. The map only recasts
		// the entity so it fits BaseObserver<Object>.
		mIModel.getCode("1", phone, token).map(entity -> (BaseEntity<Object>) entity).subscribe(new BaseObserver<Object>() {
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
				// The view receives an empty string rather than any field of the response.
				mIView.getCodeSuccess("");
			}

			@Override
			protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {
				isLoading = false;
				// Only network failures are reported; any other failure just clears the flag with
				// no feedback to the view.
				if (isNetWorkError) {
					mIView.showNetworkError();
					ToastUtils.show(App.getInstance(), "密码错误");
				}
			}
		});
	}

	@Override
	public void getCheckCode(String phone, String mobileCode, String mCodeKey) {
		if (isLoading) {
			return;
		}
		isLoading = true;
		mIModel.getCheckCode("1", phone, mobileCode, mCodeKey).map(entity -> (BaseEntity<Object>) entity).subscribe(new BaseObserver<Object>() {
			@Override
			public void onSubscribe(Disposable disposable) {
				mRxManager.register(disposable);
			}

			@Override
			protected void onSuccees(BaseEntity<Object> objectBaseEntity) throws Exception {
				isLoading = false;
				if (mIView == null) {
					return;
				}
				mIView.chackCodeSucess();
			}

			@Override
			protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {
				isLoading = false;
				// chackCodeError fires only for network failures; other failures leave the view
				// untouched.
				if (isNetWorkError) {
					mIView.chackCodeError();
				}
			}
		});
	}

	// 埋点
	@Override
	public void getLogRecord(String business_type, String source_id, String user_id, String ord_id, String log_data,
	                         int short_url) {

		// Unlike the other requests, this one checks mIModel for null and ignores isLoading, so it
		// can run alongside a login request without blocking it.
		if (mIModel == null) {
			return;
		}
		mIModel.getLogRecord(business_type, source_id, user_id, ord_id, log_data, short_url)
				.map(entity -> (BaseEntity<Object>) entity).subscribe(new BaseObserver<Object>() {
					@Override
					public void onSubscribe(Disposable d) {
						mRxManager.register(d);
					}

					@Override
					protected void onSuccees(BaseEntity<Object> response) throws Exception {
						if (mIView == null) {
							return;
						}
						TLog.e("getLogRecord()   成功");
					}

					// Failures of the log call are dropped without any feedback.
					@Override
					protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {
					}
				});
	}

	@Override
	public void unionLogin(int type, String openid, String nickname, String headimg) {
		if (isLoading) {
			return;
		}
		isLoading = true;
		mIModel.unionLogin(type, openid, nickname, headimg).subscribe(new BaseObserver<Session>() {
			@Override
			public void onSubscribe(Disposable d) {
				mRxManager.register(d);
			}

			@Override
			protected void onSuccees(BaseEntity<Session> response) throws Exception {
				isLoading = false;
				// An is_bind_mobile of 0 sends the session to goBindPhone; any other value, such
				// as 1, completes the login through updateContent.
				if (response.getData().getIs_bind_mobile() == 0) {
					mIView.goBindPhone(response.getData());
				} else {
					mIView.updateContent(response.getData());
				}
			}

			@Override
			protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {
				isLoading = false;
				mIView.showToast("登陆失败");
				if (isNetWorkError) {
					mIView.showNetworkError();
				}
			}
		});
	}

}
