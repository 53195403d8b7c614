/*
 * Retrofit interface with one GET call, a paged article feed returned as an RxJava Observable
 * inside the common envelope.
 */
package com.z.pro.app.http.api;

import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.entity.BaseListEntity;
import com.z.pro.app.mvp.bean.WeixinChoiceItemBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * JuHe open API (v.juhe.cn): the WeChat "choice" article feed.
 */
public interface JuHeApi {

    /**
     * The four arguments become the query parameters pno, ps, dtype and key, in that order; the
     * body is parsed into a BaseEntity that holds one BaseListEntity page.
     */
    @GET("weixin/query")
    Observable<BaseEntity<BaseListEntity<WeixinChoiceItemBean>>> getWeixinChoiceList(@Query("pno") int pno,
                                                                                      @Query("ps") int ps,
                                                                                      @Query("dtype") String dtype,
                                                                                      @Query("key") String key);
}
