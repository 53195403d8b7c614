/*
 * Requests a page from the model and hands the response's data wrapper to the view, picking the
 * callback by page number and by whether the inner list has items.
 */
package com.z.pro.app.ych.mvp.contract.nowread;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;

import com.z.pro.app.ych.mvp.response.NowReadListResponse;

import io.reactivex.functions.Consumer;

public class NowReadPresenter extends BasePresenter<NowReadContract.View, NowReadModel> implements NowReadContract.Presenter {

    /**
     * Written and read only inside the success callback; each successful response overwrites it.
     */
    private NowReadListResponse.DataBeanX data;

    @Override
    public void getNowRead(String user_id, int page) {
        getModel().getNowRead(user_id, page).subscribe(new Consumer<NowReadListResponse>() {
            @Override
            public void accept(NowReadListResponse response) throws Exception {
                data = response.getData();
                // With items, page 1 goes to showNewData and any other page to showLoadMore.
                // Without items, page 1 gives showEmpty and other pages give showNoMore. A null
                // wrapper or list throws, which sends the request to the error consumer.
                if (data.getData().size() > 0) {
                    if (page == 1) {
                        getView().showNewData(data);
                    } else {
                        getView().showLoadMore(data);
                    }
                } else {
                    if (page == 1) {
                        getView().showEmpty();
                    } else {
                        getView().showNoMore();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                getView().showMessage(e.getMessage());
                getView().showFauild(e);
            }
        });
    }
}
