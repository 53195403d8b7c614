/*
 * Declares the contract for a saved-book list screen. A view receives CartoonBook lists and
 * outcome callbacks. A model exposes RxJava Observables that fetch a page by offset and delete
 * books. An abstract presenter is bound to both through BasePresenter's two type parameters.
 */
package com.z.pro.app.mvp.contract;

import com.z.pro.app.base.fragment.IBaseFragment;
import com.z.pro.app.base.model.IBaseModel;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.entity.BaseListEntity;
import com.z.pro.app.mvp.bean.CartoonBook;

import io.reactivex.Observable;

import java.util.List;

public interface CollectContract {
    interface ICollectView extends IBaseFragment {
        /**
         * isOnRefresh travels with the list, so this one callback serves both a fresh load and a
         * refresh, and the view decides how to treat each.
         */
        void updateContentList(List<CartoonBook> list, boolean isOnRefresh);
        void updateNodataList(List<CartoonBook> list);
        void updateMoreContentList(List<CartoonBook> list);
        void showLoadMoreError();
        void showNoMoreData();
        void showNetworkError();
        //其他帐号登陆
        void showLoginworkError();
        void delBookSuccess();
        void delBookFail();
    }
    interface ICollectModel extends IBaseModel {
        /**
         * The offset is an int paging position. The result is a BaseListEntity of CartoonBook
         * wrapped in a BaseEntity.
         */
        Observable<BaseEntity<BaseListEntity<CartoonBook>>> getCollect(int offset, String token);
        /**
         * books is one String, not a list, so a caller deleting several books has to pass them in
         * that single value.
         */
        Observable<BaseEntity> delBooks(String books, String token);
    }
    abstract class CollectPresenter extends BasePresenter<ICollectModel, ICollectView> {
        public abstract void getCollect(String token);
        public abstract void getMoreCollect(String token,boolean isOnRefresh);
        public abstract void delBooks(String books, String token);
    }
}
