/*
 * Fetches one page of new cartoons and toggles a favorite, using getModel and getView from
 * BasePresenter. Both requests subscribe with success and error Consumers, keep no Disposable and
 * have no in-flight guard, so repeated calls send repeated requests.
 */
package com.z.pro.app.mvp.presenter;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;

import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.mvp.bean.NewCartoonsBean;
import com.z.pro.app.mvp.contract.NewCartoonContract;
import com.z.pro.app.mvp.model.NewCartoonModel;

import io.reactivex.functions.Consumer;

public class NewCartoonPresenter extends BasePresenter<NewCartoonContract.View, NewCartoonModel>
	implements
	NewCartoonContract.NewCartoonPresenter {

	@Override
	public void getNewCartoon(String page) {
		// The page number travels as a string. On failure the view gets the exception message,
		// which may be null.
		getModel().getNewCartoon(page).subscribe(new Consumer<NewCartoonsBean>() {
			@Override
			public void accept(NewCartoonsBean newCartoonsBean) throws Exception {
				getView().getNewCartoonSuccess(newCartoonsBean);
			}
		}, new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				getView().getNewCartoonFalse(throwable.getMessage());
			}
		});
	}

	@Override
	public void wfavorites(int shortUrl, int type, String token) {
		// The view is told on success only; a failure is consumed without notifying it.
		getModel().wfavorites(shortUrl, type, token).subscribe(new Consumer<BaseEntity>() {
			@Override
			public void accept(BaseEntity baseEntity) throws Exception {
				getView().updateFavorites();
			}
		}, new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
			}
		});
	}
}
