/*
 * Defines the contract for one home module list. The model pages a module by id, offset, type,
 * channel and token, fetches a guess list with no arguments, and writes a favorite status. The
 * view gets first or later pages, a no-more-data or load-more error signal, a network error, or a
 * favorites update.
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

public interface HomeModuleContract {
    interface IHomeModuleView extends IBaseFragment {
        void updateContentList(List<CartoonBook> content);
        void updateMoreContentList(List<CartoonBook> content);
        void showLoadMoreError();
        void showNoMoreData();
        void showNetworkError();
        void updateFavorites();
    }

    interface IHomeModuleModel extends IBaseModel {
        /**
         * The presenter's getHomeModule and getMoreHomeModule pass neither offset nor type, so
         * both values are filled in inside the presenter when this is called.
         */
        Observable<BaseEntity<BaseListEntity<CartoonBook>>> getHomeModule(int id, int offset, int type,String channel, String token);
        Observable<BaseEntity<BaseListEntity<CartoonBook>>> getGuessModule();
        Observable<BaseEntity> wfavorites(int id, int status, String token);
    }

    abstract class HomeModulePresenter extends BasePresenter<IHomeModuleModel, IHomeModuleView> {
        public abstract void getHomeModule(int id,String channel, String token);
        public abstract void getMoreHomeModule(int id,String channel, String token);
        public abstract void getGuessModule();
        public abstract void wfavorites(int id, int status, String token);
    }
}
