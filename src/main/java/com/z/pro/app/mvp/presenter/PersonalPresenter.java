/*
 * Saves profile edits and reports completed points tasks. editInfo is guarded by the isLoading
 * flag, observed with a BaseObserver, registered with mRxManager, and calls updateContent on
 * success. getIntegralOperate has no guard and uses two Consumers, so it may run while an edit is
 * pending.
 */
package com.z.pro.app.mvp.presenter;

import com.z.common.log.TLog;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.exception.ApiException;
import com.z.pro.app.http.rxjava.BaseObserver;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.contract.PersonalContract;
import com.z.pro.app.mvp.model.PersonalModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PersonalPresenter extends PersonalContract.PersonalPresenter {

	private boolean isLoading;

	public static PersonalPresenter newInstance() {
		return new PersonalPresenter();
	}

	@Override
	public void onStart() {
		TLog.e();
	}

	@Override
	public PersonalContract.IPersonalModel getModel() {
		TLog.e();
		return PersonalModel.newInstance();
	}

	@Override
	public void editInfo(int type, String nickname, String head_exc, String signature) {
		if (isLoading) {
			return;
		}
		isLoading = true;
		// The cast in map only adapts the entity to BaseObserver<Object>; the response body is
		// never read.
		mIModel.editInfo(type, nickname, head_exc, signature).map(entity -> (BaseEntity<Object>) entity).subscribe(new BaseObserver<Object>() {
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
				mIView.updateContent();
			}

			@Override
			protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {
				isLoading = false;
				// Non-network failures are silent apart from clearing the flag.
				if (isNetWorkError) {
					mIView.showNetworkError();
				}
			}
		});
	}

	@Override
	public void getIntegralOperate(String token, String task_type) {

		mIModel.getIntegralOperate(token, task_type).subscribe(new Consumer<IntegralOperateBean>() {
			@Override public void accept(IntegralOperateBean integralOperateBean) throws Exception {
				mIView.getIntegralOperateSuccess(integralOperateBean);
			}
		}, new Consumer<Throwable>() {
			@Override public void accept(Throwable throwable) throws Exception {
				// Only the exception message is passed, so the view may receive null.
				mIView.getIntegralOperateFalse(throwable.getMessage());
			}
		});
	}
}
