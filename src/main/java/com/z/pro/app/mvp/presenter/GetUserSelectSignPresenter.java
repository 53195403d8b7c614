/*
 * Fetches the user's select-sign data for a product id and uploads the selection for a user, with
 * model and view supplied by BasePresenter. Each request reports either the result or the error
 * message through a matching success or failure callback on the view. Subscriptions are not kept.
 */
package com.z.pro.app.mvp.presenter;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;

import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.mvp.bean.GetUserSelectSignBean;
import com.z.pro.app.mvp.contract.GetUserSelectSignContract;
import com.z.pro.app.mvp.model.GetUserSelectSignModel;

import io.reactivex.functions.Consumer;

public class GetUserSelectSignPresenter extends BasePresenter<GetUserSelectSignContract.View, GetUserSelectSignModel> implements GetUserSelectSignContract.Presenter {


    @Override
    public void getUserSelectSign(String dtproid) {

        // The GetUserSelectSignBean reaches the view unchanged; a failure sends only the
        // Throwable's message.
        getModel().getUserSelectSign(dtproid).subscribe(new Consumer<GetUserSelectSignBean>() {
            @Override
            public void accept(GetUserSelectSignBean getUserSelectSignBean) throws Exception {
                getView().getUserSelectSignSucess(getUserSelectSignBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            getView().getUserSelectSignfalse(throwable.getMessage());
            }
        });

    }

    @Override
    public void upUserSelectSign(String dtproid, String dtuserid) {
        getModel().upUserSelectSign(dtproid, dtuserid).subscribe(new Consumer<BaseEntity>() {
            @Override
            public void accept(BaseEntity baseEntity) throws Exception {
                // The payload is turned into a string with toString(). If getData() returned null,
                // RxJava 2 would pass the resulting exception to the error consumer below, so the
                // view would get upUserSelectSignfalse.
                getView().upUserSelectSignSucess(baseEntity.getData().toString());

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
              getView().upUserSelectSignfalse(throwable.getMessage());
            }
        });
    }
}
