/*
 * Loads the newcomer task list and reports a completed task, using the model and view supplied by
 * BasePresenter. Each method returns early when getModel() is null. Otherwise it subscribes with a
 * success and an error Consumer and passes the outcome to the matching view callback, with no
 * in-flight guard.
 */
package com.z.pro.app.mvp.presenter;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;

import com.z.common.log.TLog;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.bean.NewPeopleTaskBean;
import com.z.pro.app.mvp.contract.NoviceTaskContract;
import com.z.pro.app.mvp.model.NoviceTaskModel;

import io.reactivex.functions.Consumer;

public class NoviceTaskPresenter extends BasePresenter<NoviceTaskContract.View, NoviceTaskModel>
	implements
	NoviceTaskContract.NoviceTaskPresenter {
	@Override public void getNoviceTask(String token) {
		if (null == getModel()) {
			return;
		}
		getModel().getNoviceTask(token).subscribe(new Consumer<NewPeopleTaskBean>() {
			@Override public void accept(NewPeopleTaskBean newPeopleTaskBean) throws Exception {
				getView().getNoviceTaskSuccess(newPeopleTaskBean);
			}
		}, new Consumer<Throwable>() {
			@Override public void accept(Throwable throwable) throws Exception {
				// Errors reach the view as throwable.toString(), class name included, not just the
				// message.
				getView().getNoviceTaskFalse(throwable.toString());
			}
		});
	}

	@Override
	public void getIntegralOperate(String token, String task_type) {
		if (null == getModel()) {
			return;
		}
		getModel().getIntegralOperate(token, task_type).subscribe(new Consumer<IntegralOperateBean>() {
			@Override public void accept(IntegralOperateBean integralOperateBean) throws Exception {
				TLog.e("完成任务成功");
				getView().getIntegralOperateSuccess(integralOperateBean);
			}
		}, new Consumer<Throwable>() {
			@Override public void accept(Throwable throwable) throws Exception {
				getView().getIntegralOperateFalse(throwable.toString());
			}
		});
	}
}
