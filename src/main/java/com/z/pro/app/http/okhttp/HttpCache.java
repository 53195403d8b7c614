package com.z.pro.app.http.okhttp;

import com.z.pro.app.global.App;

import java.io.File;

import okhttp3.Cache;

/**
 * The shared OkHttp response cache (10 MB in the app's cache dir).
 */
public class HttpCache {

    private static final long CACHE_SIZE = 10 * 1024 * 1024;
    private static Cache cache;

    public static synchronized Cache getCache() {
        if (cache == null) {
            cache = new Cache(new File(App.getInstance().getCacheDir(), "HttpCache"), CACHE_SIZE);
        }
        return cache;
    }
}
