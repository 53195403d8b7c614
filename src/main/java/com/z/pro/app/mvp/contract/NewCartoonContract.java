/*
 * Declares the three roles for a screen that loads a new-cartoon listing and changes a favorite.
 * Each model method returns an RxJava Observable and takes the same parameters as the presenter
 * method of the same name. The view either gets the loaded bean or a failure message, and gets a
 * bare signal to refresh favorites.
 */
package com.z.pro.app.mvp.contract;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;

import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.mvp.bean.NewCartoonsBean;

import io.reactivex.Observable;

public interface NewCartoonContract {
    interface NewCartoonPresenter{
        void getNewCartoon(String token);
        void wfavorites(int current_id, int favoritesType,String token);
    }
    interface NewCartoonModel{
        Observable<NewCartoonsBean> getNewCartoon(String token);
        Observable<BaseEntity> wfavorites(int current_id,int favoritesType,String token);
    }
    interface View extends BaseView{
        void getNewCartoonSuccess(NewCartoonsBean newListsBean);
        void getNewCartoonFalse(String msg);
        void updateFavorites();
    }

}
