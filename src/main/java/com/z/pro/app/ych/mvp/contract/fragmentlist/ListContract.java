/*
 * Declares the list screen's contract. The Model fetches a list by type and a rank-list title, and
 * the Presenter starts each fetch. The View gets showSuccess or showTitleSuccess on success.
 */
package com.z.pro.app.ych.mvp.contract.fragmentlist;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;

import com.z.pro.app.mvp.bean.RankListTitleBean;
import com.z.pro.app.ych.mvp.response.ListResponse;

import io.reactivex.Observable;

public interface ListContract {
    interface Model {
        Observable<ListResponse> getList(String requestId, int type);

        Observable<RankListTitleBean> getListTitle(String requestId);
    }

    interface View extends BaseView {
        void showSuccess(ListResponse response);

        /**
         * Only title failures arrive here; list failures go through BaseView's showMessage
         * instead.
         */
        void showError(String msg);

        void showTitleSuccess(RankListTitleBean title);
    }
    interface Presenter{
        void getList(String requestId, int type);

        void  getListTitle(String requestId);
    }
}
