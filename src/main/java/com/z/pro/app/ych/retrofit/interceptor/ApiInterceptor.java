/*
 * Passes every request through the OkHttp chain unchanged and returns the response it gets back.
 */
package com.z.pro.app.ych.retrofit.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 原样放行请求，不做任何处理
 */
public class ApiInterceptor implements Interceptor {

    @Override public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());

    }
}
