/*
 * Fetches one page of the list through IntegraIUseModel and maps each outcome to a view callback,
 * keyed on whether the page is the first one. An empty or failed first page shows the empty state,
 * and an empty or failed later page ends paging. The view receives the server's total page count
 * with each non-empty page, and later calls compare page against that bound.
 */
package com.z.pro.app.ych.mvp.contract.integraluse;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;

import com.z.pro.app.ych.mvp.response.IntegralUseResponse;

import io.reactivex.functions.Consumer;

public class IntegralUsePresenter extends BasePresenter<IntegraIUseContract.View,IntegraIUseModel>
        implements IntegraIUseContract.Presenter {


    /**
     * Example: page=1 with totalPage=0 still requests, because page==1 short-circuits the bound
     * check. page=3 with totalPage=2 skips the request and calls showNoMore.
     */
    @Override
    public void getIntegraIUseList(final int page, int totalPage) {
        // A request is made for the first page or while page is at most totalPage. Otherwise the
        // view gets showNoMore and no network call is made.
        if(page==1||page<=totalPage){
            getModel().getIntegraIUseList(page)
                    .subscribe(new Consumer<IntegralUseResponse>() {
                        @Override
                        public void accept(IntegralUseResponse response) throws Exception {
                            // In RxJava 2 an exception thrown inside this consumer, such as from a
                            // null list, is routed to the error consumer below.
                            if(response.getData().getUseData().size()<=0){
                                if(page==1){
                                    getView().showEmpty();
                                }else{
                                    getView().showNoMore();
                                }
                            }else{
                                if(page==1){
                                    // The total page count comes from this response, not from the
                                    // totalPage argument, so the view gets the server's current
                                    // value.
                                    getView().showNewData(response.getData(),response.getData().getTotalPage());
                                }else{
                                    getView().showLoadMore(response.getData(),response.getData().getTotalPage());
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        // A failed first page shows the empty state. A failed later page ends paging.
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if(page==1){
                                getView().showEmpty();
                            }else{
                                getView().showNoMore();
                            }
                        }
                    });
        }else{
            getView().showNoMore();
        }

    }
}
