package com.z.pro.app.ych.mvp.contract.myhomepage;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;
import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.ych.mvp.response.MyHomePageListResponse;
import com.z.pro.app.ych.mvp.response.MyHomePageResponse;

import io.reactivex.functions.Consumer;

/**
 * Every request reports failure through showMessage with the exception's message, which may be
 * null; a failed page of the list also calls showFauild. Success goes to the matching view
 * callback.
 */
public class MyHomePagePresenter extends BasePresenter<MyHomePageContract.View, MyHomePageModel> implements MyHomePageContract.Presenter {
    private MyHomePageListResponse.DataBeanX data;

    @Override
    public void getMyHomePageData(String user_id, boolean isUpdateAttention) {
        getModel().getMyHomePageData(user_id).subscribe(new Consumer<MyHomePageResponse>() {
            @Override
            public void accept(MyHomePageResponse response) throws Exception {
                // isUpdateAttention is passed through untouched from the caller.
                getView().showHomePagerSuccess(response, isUpdateAttention);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                getView().showMessage(e.getMessage());
            }
        });
    }

    @Override
    public void getMyHomePagList(String user_id, int page) {
        getModel().getMyHomePagList(user_id, page).subscribe(new Consumer<MyHomePageListResponse>() {
            @Override
            public void accept(MyHomePageListResponse response) throws Exception {
                // Items on page 1 go to showNewData and items on a later page go to showLoadMore.
                // No items on page 1 means showEmpty, and no items on a later page means
                // showNoMore. Any page other than 1, including 0, counts as a later page. A null
                // data object or list throws here, and RxJava routes that exception to the error
                // consumer, so it ends in showMessage and showFauild.
                if (response.getData().getData().size() > 0) {
                    if (page == 1) {
                        getView().showNewData(response.getData());
                    } else {
                        getView().showLoadMore(response.getData());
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

    @Override
    public void price(int type_id, int type, int status, String requestid) {
        getModel().price(type_id, type, status, requestid).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                // Any response that reaches this consumer is treated as success, and its msg is
                // passed on unchanged. The same holds for delete and attention.
                getView().priceSuccess(baseResponse.getMsg());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                getView().showMessage(e.getMessage());
            }
        });
    }

    @Override
    public void deletePublishInfo(int id) {
        getModel().deletePublishInfo(id).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse response) throws Exception {
                getView().deleteSuccess(response.getMsg());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                getView().showMessage(e.getMessage());
            }
        });
    }

    @Override
    public void addAttention(String user_id, int type) {
        getModel().addAttention(user_id, type).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse response) throws Exception {
                getView().addAttentionSuccess(response.getMsg());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                getView().showMessage(e.getMessage());
            }
        });
    }
}
