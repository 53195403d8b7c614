/*
 * Declares the model, view and presenter roles for loading one comic's details by book ID: the
 * model returns an RxJava Observable of the detail response, the presenter starts the load and the
 * view receives results, errors and loading states.
 */
package com.z.pro.app.ych.mvp.contract.comicdetail;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;

import com.z.pro.app.mvp.bean.CartoonContentsBean;
import com.z.pro.app.ych.mvp.response.ComicDetailResponse;

import io.reactivex.Observable;

public interface ComicDetailContract {




    interface HomeModel{


        Observable<ComicDetailResponse> getComicDetail(int bookID);
    }
    interface HomeView extends BaseView{
        void onError(String message);

        void onSuccess(CartoonContentsBean data);

        void onloading();
        void showToast(String message);

        void showNetworkError();
    }

    interface HomePresenter{
        void getComicDetail(int bookID);
    }


}
