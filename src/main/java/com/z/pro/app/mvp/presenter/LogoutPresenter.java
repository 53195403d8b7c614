/*
 * Serves the account screen: logout, messages, points summary, completing a points task, and
 * reading statistics, each through the model. Only logout uses the isLoading guard, a BaseObserver
 * and mRxManager. The other requests subscribe with a pair of Consumers for success and error and
 * hold no Disposable, so they can run concurrently with each other and with logout.
 */
package com.z.pro.app.mvp.presenter;

import android.util.Log;

import com.z.common.log.TLog;
import com.z.pro.app.global.App;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.exception.ApiException;
import com.z.pro.app.http.rxjava.BaseObserver;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.bean.UserReadInfoBean;
import com.z.pro.app.mvp.contract.LogoutContract;
import com.z.pro.app.mvp.model.LogoutModel;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.mvp.response.IntegralDetailResponse;
import com.z.pro.app.ych.mvp.response.MyMessageResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class LogoutPresenter extends LogoutContract.LogoutPresenter {
	private boolean isLoading;

	public static LogoutPresenter newInstance() {
		return new LogoutPresenter();
	}

	@Override
	public LogoutContract.ILogoutModel getModel() {
		TLog.e();
		return LogoutModel.newInstance();
	}

	@Override
	public void onStart() {
		TLog.e();
	}

	@Override
	public void logout(String token) {
		if (isLoading) return;
		// The flag is cleared on both success and failure, so a failed logout can be retried; the
		// view is notified on success only.
		isLoading = true;
		mIModel.logout(token).map(entity -> (BaseEntity<Object>) entity).subscribe(new BaseObserver<Object>() {
			@Override
			public void onSubscribe(Disposable d) {
				mRxManager.register(d);
			}

			@Override
			protected void onSuccees(BaseEntity<Object> response) throws Exception {
				isLoading = false;
				if (null == mIView) return;
				mIView.updateContent();
			}

			@Override
			protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {
				isLoading = false;
			}
		});
	}

	@Override
	public void getBuyInfo() {

	}

	@Override
	public void getMyMessage() {
		mIModel.getMyMessage()
				.subscribe(new Consumer<MyMessageResponse>() {
					@Override
					public void accept(MyMessageResponse response) throws Exception {
						Log.e("TAG", "访问成功");
						mIView.updateMessager(response);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						// The same error message is shown as a toast and also passed to
						// showNetworkError, so the view receives it twice.
						mIView.showToast(throwable.getMessage());
						mIView.showNetworkError(throwable.getMessage());
					}
				});
	}

	@Override
	public void getIntegralTopData(String user_id) {
		mIModel.getIntegralTopData(user_id)
				.subscribe(new Consumer<IntegralDetailResponse>() {
					@Override
					public void accept(IntegralDetailResponse integralDetailResponse) throws Exception {
						Log.e("IntegralDetailPresenter", "请求成功");
						mIView.showTopSuccess(integralDetailResponse);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						// String.valueOf turns a null message into "null". Errors here are only
						// logged, and the view is not told.
						Log.e("TAG", String.valueOf(throwable.getMessage()));
					}
				});
	}

	// 完成任务
	@Override
	public void getIntegralOperate(String token, String task_type) {

		mIModel.getIntegralOperate(token, task_type).subscribe(new Consumer<IntegralOperateBean>() {
			@Override public void accept(IntegralOperateBean integralOperateBean) throws Exception {
				TLog.e("完成任务成功");
				mIView.getIntegralOperateSuccess(integralOperateBean);
			}
		}, new Consumer<Throwable>() {
			@Override public void accept(Throwable throwable) throws Exception {
				// The view gets throwable.toString(), which includes the exception class name,
				// whereas PersonalPresenter passes only the message.
				mIView.getIntegralOperateFalse(throwable.toString());
			}
		});
	}

	@Override
	public void getUserReadInfo(String token) {

		// Of the Consumer-based requests in this presenter, only this one checks for a missing
		// model first.
		if (null == mIModel) {
			return;
		}
		mIModel.getUserReadInfo(token).subscribe(new Consumer<UserReadInfoBean>() {
			@Override public void accept(UserReadInfoBean userReadInfoBean) throws Exception {
				mIView.getUserReadInfoSuccess(userReadInfoBean);
			}
		}, new Consumer<Throwable>() {
			@Override public void accept(Throwable throwable) throws Exception {
				// Errors go to a toast on the application context rather than through the view.
				ToastUtils.show(App.getInstance(), throwable.getMessage());
			}
		});
	}
}
