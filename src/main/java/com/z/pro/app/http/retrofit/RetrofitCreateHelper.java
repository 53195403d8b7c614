package com.z.pro.app.http.retrofit;

import com.z.pro.app.http.okhttp.BackendRedirectInterceptor;
import com.z.pro.app.http.okhttp.HttpCache;
import com.z.pro.app.ych.retrofit.interceptor.TokenInterceptor;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds a Retrofit service for one request: the map's entries (plus the device fields the
 * TokenInterceptor adds) are signed into the headers, so every call passes its own map.
 */
public class RetrofitCreateHelper {

    private static final int TIMEOUT_CONNECTION = 10;
    private static final int TIMEOUT_READ = 20;
    private static OkHttpClient baseClient;

    private static synchronized OkHttpClient getBaseClient() {
        if (baseClient == null) {
            baseClient = new OkHttpClient.Builder()
                    .addInterceptor(new BackendRedirectInterceptor())
                    .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                    .cache(HttpCache.getCache())
                    // 错误重连
                    .retryOnConnectionFailure(true)
                    .connectTimeout(TIMEOUT_CONNECTION, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_READ, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_READ, TimeUnit.SECONDS)
                    .build();
        }
        return baseClient;
    }

    /**
     * Callers pass Map<String, String> or, with string values only, Map<String, Object>; the
     * TokenInterceptor adds its own string entries.
     */
    @SuppressWarnings("unchecked")
    public static <T> T createApi(Class<T> clazz, String url, Map<String, ?> map) {
        // Shares the base client's connection pool and cache; only the signing interceptor differs.
        OkHttpClient client = getBaseClient().newBuilder()
                .addInterceptor(new TokenInterceptor((Map<String, String>) map))
                .build();
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(clazz);
    }
}
