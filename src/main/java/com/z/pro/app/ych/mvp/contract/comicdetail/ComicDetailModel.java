/*
 * Starts a detail request for a book ID: the ID goes under the "id" key of the map that createMap
 * returns, and getMap is then handed to RetrofitHelper.createApi.
 */
package com.z.pro.app.ych.mvp.contract.comicdetail;

import app.cartoon.mu.com.baselibrary.base.mvp.BaseModel;

import com.z.pro.app.ych.mvp.response.ComicDetailResponse;
import com.z.pro.app.ych.retrofit.RetrofitHelper;

import io.reactivex.Observable;

public class ComicDetailModel extends BaseModel implements ComicDetailContract.HomeModel {


    @Override
    public Observable<ComicDetailResponse> getComicDetail(int bookID) {
        createMap().put("id",String.valueOf(bookID));
        RetrofitHelper.createApi(getMap());


        return null;
    }
}
