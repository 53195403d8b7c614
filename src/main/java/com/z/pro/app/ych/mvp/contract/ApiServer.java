/*
 * Declares Retrofit POST calls that return RxJava Observables, each path prefixed with ver.
 */
package com.z.pro.app.ych.mvp.contract;

import com.z.pro.app.ych.mvp.response.ComicDetailResponse;
import com.z.pro.app.ych.mvp.response.ComicReadResponse;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiServer {
    String ver = "v1";

    @POST(ver + "/rcardetail/{id}")
    Observable<ComicDetailResponse> getComicDetail(@Path("id") int id);

    /**
     * This overload hits the same detail path as getComicDetail. The two-argument one below uses
     * the chapter path and adds cartoon_id as a query parameter.
     */
    @POST(ver + "/rcardetail/{id}")
    Observable<ComicDetailResponse> getContentPic(@Path("id") int id);

    @POST(ver + "/rchapter/{id}")
    Observable<ComicReadResponse> getContentPic(@Path("id") int id, @Query("cartoon_id") int cartoon_id);
}
