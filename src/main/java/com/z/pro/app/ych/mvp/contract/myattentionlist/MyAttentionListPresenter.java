/*
 * Subscribes to MyAttentionListModel requests and turns each result into view callbacks. For the
 * list request, page 1 selects showEmpty or showNewData and later pages select showNoMore or
 * showLoadMore. For addAttention, the presenter returns the server message together with the
 * caller's isDelete flag. A failed list request always shows a message and calls showFauild,
 * whatever the page.
 */
package com.z.pro.app.ych.mvp.contract.myattentionlist;

import android.util.Log;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.ych.mvp.response.MyAttentionListResponse;

import io.reactivex.functions.Consumer;

public class MyAttentionListPresenter extends BasePresenter<MyAttentionListContract.View, MyAttentionListModel>
        implements MyAttentionListContract.Presenter {

    /**
     * Holds the data from the most recent successful list response. Each success overwrites it,
     * and it is read only inside that same callback.
     */
    private MyAttentionListResponse.DataBeanX data;
    @Override
    public void getMyAttentionList(String userId, final int page) {
        getModel().getMyAttentionList(userId,page)
                .subscribe(new Consumer<MyAttentionListResponse>() {
                    @Override
                    public void accept(MyAttentionListResponse response) throws Exception {
                        // The field is assigned before the size check, so even an empty page
                        // replaces the previously stored data.
                        data = response.getData();
                        // A size of 0 on page 1 means the list has no entries. On page 2 or later
                        // it means earlier pages already held everything.
                        if(data.getData().size()<=0){
                            if(page==1){
                                getView().showEmpty(data);
                            }else{
                                getView().showNoMore();
                            }
                        }else{
                            if(page==1){
                                getView().showNewData(data);
                            }else{
                                getView().showLoadMore(data);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("TAG","获取失败");
                        // Throwable.getMessage may be null; showFauild ends the loading state.
                        getView().showMessage(throwable.getMessage());
                        // Unlike IntegralUsePresenter, a failure here does not switch to the empty
                        // or no-more state based on the page.
                        getView().showFauild(throwable);
                    }
                });
    }

    @Override
    public void addAttention(String userId, int type, final boolean isDelete) {
        getModel().addAttention(userId,type)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // isDelete is captured from the call arguments because the response does
                        // not carry it.
                        getView().addAttentionSuccess(response.getMsg(),isDelete);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure, only a message is shown and addAttentionSuccess is not
                        // called, so the view gets no isDelete flag.
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }


}
