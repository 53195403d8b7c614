/*
 * Declares a secondary search results page. The presenter offers two paged lookups, and the model
 * serves one of them as an Observable. The view receives a SearchResultMoreBean or a failure
 * message.
 */
package com.z.pro.app.mvp.contract;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;

import com.z.pro.app.mvp.bean.SearchResultMoreBean;

import io.reactivex.Observable;

/**
 * Desc: 搜索结果二级页面
 */
public interface SearchResultMoreContract {
    interface SearchResultMorePresenter{
        void getSearchResultMoreList(String keyword, int pageNum, String searchType, int limit);
        /**
         * Takes a String maxId in place of searchType and has no counterpart in the model here, so
         * its implementation must fetch the data some other way.
         */
        void getSearchResultList(String keyword, int pageNum, String maxId, int limit);
    }
    interface SearchResultMoreModel{
        Observable<SearchResultMoreBean> getSearchResultMoreList(String keyword, int pageNum, String searchType, int limit);
    }
    interface SearchResultMoreView extends BaseView{
        void getResultSuccess(SearchResultMoreBean searchResultBean);
        void getResultFalse(String msg);

    }
}
