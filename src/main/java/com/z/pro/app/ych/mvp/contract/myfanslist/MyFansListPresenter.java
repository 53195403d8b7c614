/*
 * Subscribes to MyFansListModel requests and converts the results into view callbacks. The list
 * request follows the same pattern as the other lists: page 1 selects empty or new data, and later
 * pages select no-more or load-more. A follow request reports only the server message, and its
 * failure only shows a message.
 */
package com.z.pro.app.ych.mvp.contract.myfanslist;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.ych.mvp.response.MyFansListResponse;

import io.reactivex.functions.Consumer;

public class MyFansListPresenter extends BasePresenter<MyFansListContract.View, MyFansListModel>
        implements MyFansListContract.Presenter {
    @Override
    public void getMyFansList(String userId, final int page) {
        getModel().getMyFansList(userId,page)
                .subscribe(new Consumer<MyFansListResponse>() {
                    @Override
                    public void accept(MyFansListResponse response) throws Exception {
                        // The data is kept in a local variable, not a field as in
                        // MyAttentionListPresenter, so nothing survives between responses.
                        MyFansListResponse.DataBeanX data = response.getData();
                        if(data.getData().size()<=0){
                            if(page==1){
                                // An empty first page passes the last cartoon id from the response
                                // data rather than the empty list.
                                getView().showEmpty(data.getLast_cartoon_id());
                            }else{
                                getView().showNoMore();
                            }
                        }else{
                            if(page==1){
                                getView().showNewData(data.getData());
                            }else{
                                // Example: page 3 with 4 entries calls showLoadMore with those 4
                                // entries.
                                getView().showLoadMore(data.getData());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every list failure shows the message and then calls showFauild, the same
                        // for page 1 and later pages.
                        getView().showMessage(throwable.getMessage());
                        getView().showFauild(throwable);
                    }
                });
    }

    @Override
    public void addAttention(String userId, int type) {
        getModel().addAttention(userId,type)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // The server message is passed on as is, and the caller's userId and type
                        // are not echoed back.
                        getView().addAttentionSuccess(response.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed follow request does not call addAttentionSuccess.
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
}
