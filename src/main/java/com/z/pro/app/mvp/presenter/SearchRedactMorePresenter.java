/*
 * Asks the model for one page of search-more results, keyed by actor ids, page index, sign and
 * page size, and hands the outcome to the view: the bean on success, or the error message on
 * failure. The presenter has no fields of its own, so each call stands alone.
 */
package com.z.pro.app.mvp.presenter;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;

import com.z.pro.app.mvp.bean.SearchResultMoreBean;
import com.z.pro.app.mvp.contract.SearchRedactMoreContract;
import com.z.pro.app.mvp.model.SearchRedactMoreModel;

import io.reactivex.functions.Consumer;

/**
 * explain:搜索更多模块
 */

public class SearchRedactMorePresenter extends BasePresenter<SearchRedactMoreContract.View,SearchRedactMoreModel> implements SearchRedactMoreContract.Presenter {
    @Override
    public void getSearchRedactMoreList(String actorIds, int pageIndex, String sign, int pageSize) {
        getModel().getSearchRedactMoreList(actorIds,pageIndex,sign,pageSize).subscribe(new Consumer<SearchResultMoreBean>() {
            @Override
            public void accept(SearchResultMoreBean searchResultMoreBean) throws Exception {
                getView().getRedactSuccess(searchResultMoreBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // getMessage() is null for a Throwable built without a message, so the view must
                // accept a null string here.
                getView().getRedactFalse(throwable.getMessage());
            }
        });

    }
    public static SearchRedactMorePresenter newInstance(){
        // Factory used in place of the constructor; each call returns a new presenter.
        return new SearchRedactMorePresenter();
    }
}
