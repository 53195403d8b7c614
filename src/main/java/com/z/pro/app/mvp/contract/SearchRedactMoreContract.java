/*
 * Model, View and Presenter all share one paged request of word, page, type and num. The view gets
 * the resulting SearchResultMoreBean or a failure message.
 */
package com.z.pro.app.mvp.contract;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;

import com.z.pro.app.mvp.bean.SearchResultMoreBean;

import io.reactivex.Observable;

/**
 * Desc: 编辑推荐二级页面
 */
public interface SearchRedactMoreContract {
    interface Model {
        Observable<SearchResultMoreBean> getSearchRedactMoreList(String word, int page, String type, int num);
    }

    interface View extends BaseView {
        void getRedactSuccess(SearchResultMoreBean redactBean);

        void getRedactFalse(String msg);
    }

    interface Presenter {
        void getSearchRedactMoreList(String word, int page, String type, int num);
    }
}
