/*
 * Loads the search-more result list for a query, type, sort order and class id, and hands the
 * result to the view. Both public entry points call the same model method with the same arguments
 * and report through the same pair of view callbacks, getResultSuccess and getResultFalse. The
 * view therefore cannot tell which entry point produced a response. No fields are kept, so
 * successive calls share no state.
 */
package com.z.pro.app.mvp.presenter;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;

import com.z.pro.app.mvp.bean.SearchResultMoreBean;
import com.z.pro.app.mvp.contract.SearchResultMoreContract;
import com.z.pro.app.mvp.model.SearchResultMoreModel;

import io.reactivex.functions.Consumer;

public class SearchResultMorePresenter extends BasePresenter<SearchResultMoreContract.SearchResultMoreView, SearchResultMoreModel> implements SearchResultMoreContract.SearchResultMorePresenter {

    @Override
    public void getSearchResultMoreList(String mSearch, int mType, String mSort, int mClassId) {
        getModel().getSearchResultMoreList(mSearch, mType, mSort, mClassId).subscribe(new Consumer<SearchResultMoreBean>() {
            @Override
            public void accept(SearchResultMoreBean searchResultMoreBean) throws Exception {
                getView().getResultSuccess(searchResultMoreBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().getResultFalse(throwable.getMessage());
            }
        });
    }

    /**
     * Behaves the same as getSearchResultMoreList, so a change to one path must be repeated here
     * to keep both in step.
     */
    @Override
    public void getSearchResultList(String mSearch, int mType, String mSort, int mClassId) {
        getModel().getSearchResultMoreList(mSearch, mType, mSort, mClassId).subscribe(new Consumer<SearchResultMoreBean>() {
            @Override
            public void accept(SearchResultMoreBean searchResultMoreBean) throws Exception {
                getView().getResultSuccess(searchResultMoreBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Only the message text is passed on, and it is null for a Throwable constructed
                // without one.
                getView().getResultFalse(throwable.getMessage());
            }
        });
    }

    public static SearchResultMorePresenter newInstance(){
        return new SearchResultMorePresenter();
    }


}
