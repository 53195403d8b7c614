/*
 * Defines the model, view and presenter contract for a tabbed list screen. The presenter loads the
 * first page and further pages and handles item taps. The view receives lists, load errors and
 * single-item refreshes. The model can record an item as read.
 */
package com.z.pro.app.mvp.contract;

import com.z.pro.app.base.IBaseView;
import com.z.pro.app.base.model.IBaseModel;
import com.z.pro.app.base.presenter.BasePresenter;

import java.util.List;

import io.reactivex.Observable;

public interface BaseTabsContract {
    interface IBaseTabsModel extends IBaseModel {
        /**
         * Returns an Observable, so the result arrives only after a subscription.
         */
        Observable<Boolean> recordItemIsRead(String item);
    }

    interface IBaseTabsView<T> extends IBaseView {
        /**
         * The isRefresh flag lets one callback serve both a fresh first page and an appended page.
         */
        void updateContentList(List<T> list, boolean isRefresh);

        void showNetworkError();

        void showLoadMoreError();

        /**
         * Lets the presenter redraw one row, for example after an item is marked read, without
         * reloading the list.
         */
        void itemNotifyChanged(int position);
    }

    /**
     * T ties the presenter's item type to the view's, so onItemClick receives the same element
     * type that updateContentList delivers.
     */
    abstract class BaseTabsPresenter<M extends IBaseTabsModel, V extends IBaseTabsView<T>, T> extends BasePresenter<M, V> {
        public abstract void loadLatestList();

        public abstract void loadMoreList();

        public abstract void onItemClick(int position, T item);
    }
}
