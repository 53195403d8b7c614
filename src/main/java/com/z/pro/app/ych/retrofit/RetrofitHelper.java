/*
 * Builds Retrofit API proxies whose shared OkHttp client is rebuilt with the given request
 * parameters on each create call. Each create method first runs initOkHttp, which replaces the
 * static client, and then getApiService wraps that client with Gson conversion and RxJava2 call
 * adapters. getApiService reads the static client field, so it must run after initOkHttp.
 */
package com.z.pro.app.ych.retrofit;

import com.z.pro.app.http.api.Api;
import com.z.pro.app.http.okhttp.BackendRedirectInterceptor;
import com.z.pro.app.http.okhttp.CacheInterceptor;
import com.z.pro.app.http.okhttp.HttpCache;
import com.z.pro.app.ych.retrofit.interceptor.TokenInterceptor;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {

    private static final int TIMEOUT_CONNECTION = 10;
    private static final int TIMEOUT_READ = 20;
    private static final HttpLoggingInterceptor loggerInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
    private static TokenInterceptor tokenInterceptor;
    private static CacheInterceptor cacheInterceptor = new CacheInterceptor();
    private static OkHttpClient okHttpClient;
    private static Api manweiApi;

    public static Api createApi(Map<String, String> params) {
        initOkHttp(params);
        return getApiService("https://api.example/app/", Api.class);
    }

    public static Api createTextApi(Map<String, String> params) {
        initOkHttp(params);
        return getApiService("https://api.example/app/", Api.class);
    }

    private static void initOkHttp(Map<String, String> params) {
        // A new token interceptor is built from each map, but proxies made earlier keep the client
        // they were built with.
        tokenInterceptor = new TokenInterceptor(params);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run in the order added, so logging sees each request before the
        // token and redirect interceptors change it.
        builder.addInterceptor(loggerInterceptor);
        builder.addInterceptor(tokenInterceptor);
        builder.addInterceptor(new BackendRedirectInterceptor());
        // 错误重连
        builder.cache(HttpCache.getCache());
        builder.retryOnConnectionFailure(true);
        // 超时时间 连接、读、写
        builder.connectTimeout(TIMEOUT_CONNECTION, TimeUnit.SECONDS);
        // Reads and writes share the 20-second limit, while connecting allows 10 seconds.
        builder.readTimeout(TIMEOUT_READ, TimeUnit.SECONDS);
        builder.writeTimeout(TIMEOUT_READ, TimeUnit.SECONDS);
        okHttpClient = builder.build();
    }

    public static <T> T getApiService(String url, Class<T> clz) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(clz);
    }

}
