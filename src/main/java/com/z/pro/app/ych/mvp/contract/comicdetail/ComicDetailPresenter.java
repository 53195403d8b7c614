/*
 * Loads comic details for a book ID by subscribing to the model's Observable. A successful
 * response is only logged, while an error's message is passed to the view's onError.
 */
package com.z.pro.app.ych.mvp.contract.comicdetail;

import android.util.Log;

import app.cartoon.mu.com.baselibrary.base.mvp.BasePresenter;

import com.z.pro.app.ych.mvp.response.ComicDetailResponse;

import io.reactivex.functions.Consumer;

public class ComicDetailPresenter extends BasePresenter<ComicDetailContract.HomeView,ComicDetailModel> implements ComicDetailContract.HomePresenter{
    @Override
    public void getComicDetail(int bookID) {
        getModel().getComicDetail(bookID).subscribe(new Consumer<ComicDetailResponse>() {
            @Override
            public void accept(ComicDetailResponse comicDetailResponse) throws Exception {
                Log.e("TAG","请求成功");
            }
        }, new Consumer<Throwable >() {
            @Override
            public void accept(Throwable  throwable) throws Exception {
                // Throwable.getMessage can return null, so onError may receive null here.
                getView().onError(throwable.getMessage());
            }
        });

    }


}
