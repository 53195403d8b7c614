/*
 * Loads the new-works and updates lists and integral operations for the update screen, subscribing
 * to UpdateModel's Observables. Each list result is sent to one of four View callbacks, chosen by
 * type and by whether page is 1. Any failure is reported through showMessage with the throwable's
 * message.
 */
package com.z.pro.app.ych.mvp.contract.fragmentupdate;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;

/**
 * @desc   新作更新
 */
public class UpdatePresenter extends BasePresenter<UpdateContract.View, UpdateModel>
        implements UpdateContract.Presenter {

    @Override
    public void getCartoonDetail(int page, String requestId, int type) {
        getModel().getUpdateList(page,requestId,type)
                .subscribe(data -> {
                    // Page 1 is treated as a fresh load and any other page as load-more, so page 3
                    // of type 2 reaches showUpdateMoreSuccess.
                    if(page == 1){
                        if(type == 1){
                            getView().showNewWorkSuccess(data);//新作
                        }else if(type == 2){
                            getView().showUpdateSuccess(data);//更新
                        }
                    }else{
                        if(type == 1){
                            getView().showNewWorkMoreSuccess(data);
                        }else if(type == 2){
                            getView().showUpdateMoreSuccess(data);
                        }
                    }
                }, throwable -> {
                    getView().showMessage(throwable.getMessage());
                });
    }

    @Override
    public void getIntegralOperate(String keyA, String keyB, int cartoonId, int chapterId) {
        getModel().getIntegralOperate(keyA,keyB,cartoonId,chapterId)
                .subscribe(data -> {
                    // The integral result is passed whole, without unwrapping.
                    getView().showintegralOperate(data);
                }, throwable -> {
                    getView().showMessage(throwable.getMessage());
                });
    }
}
