/*
 * Saves a user's brief profile text for a given language and tells the view whether it worked.
 * Neither callback passes any data on: the response body and the error are both dropped, so the
 * view learns only success or failure.
 */
package com.z.pro.app.mvp.presenter;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.mvp.contract.UpUserBriefContract;
import com.z.pro.app.mvp.model.UpUserBriefModel;

import io.reactivex.functions.Consumer;

public class UpUserBriefPresenter extends BasePresenter<UpUserBriefContract.view,UpUserBriefModel> implements UpUserBriefContract.Presenter{
    @Override
    public void upUserBrief(String lang, String briefInfo) {
        getModel().upUserBrief(lang,briefInfo).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                getView().upUserBriefsuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Any throwable, from the network or the server, ends here with no detail for the
                // view.
                getView().upUserBriefFalse();
            }
        });
    }
}
