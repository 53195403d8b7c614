/*
 * Requests search suggestions for a key and hands the returned list to the view, with no loading
 * guard or paging. The outcome is chosen from the response code inside the success callback, while
 * the failure callback does nothing.
 */
package com.z.pro.app.mvp.presenter;

import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.entity.BaseListEntity;
import com.z.pro.app.http.exception.ApiException;
import com.z.pro.app.http.rxjava.BaseObserver;
import com.z.pro.app.mvp.bean.LinkWordsBean;
import com.z.pro.app.mvp.contract.LinkWordsContract;
import com.z.pro.app.mvp.model.LinkWordsModel;

import io.reactivex.disposables.Disposable;

public class LinkWordsPresenter extends LinkWordsContract.LinkWordsPresenter {

    public static LinkWordsPresenter newInstance() {
        return new LinkWordsPresenter();
    }

    @Override
    public LinkWordsContract.LinkWordsModel getModel() {
        return LinkWordsModel.newInstance();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getSearchlink(String key, String dttype) {
        // Each call starts a new request, and the subscription is not registered with mRxManager,
        // so earlier requests are not cancelled when this is called again.
        mIModel.getSearchlink(key,dttype)
                .subscribe(new BaseObserver<BaseListEntity<LinkWordsBean>>(){
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    protected void onSuccees(BaseEntity<BaseListEntity<LinkWordsBean>> linkWordsBeanBaseEntity) throws Exception {
                        if (mIView == null) {
                            return;
                        }
                        // Code 0 delivers the list and code -1 shows a network error; any other
                        // code leaves the view untouched.
                        if (linkWordsBeanBaseEntity.getCode() == 0) {
                            mIView.updateLinkList(linkWordsBeanBaseEntity.getData().getList());
                        }
                        if(linkWordsBeanBaseEntity.getCode() == -1){
                            mIView.showNetworkError();
                        }
                    }

                    @Override
                    protected void onFailure(ApiException e, boolean isNetWorkError) throws Exception {

                    }
                });
    }

}
