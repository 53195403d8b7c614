/*
 * Chooses network or cache for each request by checking the active connection through
 * ConnectivityManager. It then rewrites the response's Cache-Control header, so the shared cache
 * stores the response under the chosen rule.
 */
package com.z.pro.app.http.okhttp;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.z.pro.app.global.App;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Offline, answers from the cache (up to 7 days stale); online, always asks the network.
 */
public class CacheInterceptor implements Interceptor {

    /**
     * Seven days in seconds: 60 * 60 * 24 * 7 = 604800.
     */
    private static final int MAX_STALE = 60 * 60 * 24 * 7;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (isNetworkAvailable()) {
            return chain.proceed(request).newBuilder()
                    .header("Cache-Control", "public, max-age=0")
                    .removeHeader("Pragma")
                    .build();
        }
        // FORCE_CACHE makes OkHttp answer only from the cache. With no stored entry, OkHttp
        // returns a 504 instead of going to the network.
        request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        return chain.proceed(request).newBuilder()
                .header("Cache-Control", "public, only-if-cached, max-stale=" + MAX_STALE)
                .removeHeader("Pragma")
                .build();
    }

    /**
     * Needs App.getInstance() to be set. A missing service or no active network both count as
     * offline.
     */
    private static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) App.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
