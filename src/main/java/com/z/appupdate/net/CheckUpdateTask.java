/*
 * start builds a client with BackendRedirectInterceptor and enqueues a GET, which OkHttp runs on
 * its own worker thread. The body is parsed with Gson, and the model is posted to the main looper.
 * The task holds only its url and callback, and each start sends a new request.
 */
package com.z.appupdate.net;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.z.appupdate.bean.VersionModel;
import com.z.pro.app.http.okhttp.BackendRedirectInterceptor;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches the update file in the background and hands the parsed VersionModel to the callback on
 * the main thread. A failed fetch or an unreadable file is only logged.
 */
public class CheckUpdateTask {

    private static final String TAG = "CheckUpdateTask";

    public interface Callback {
        void callBack(VersionModel model);
    }

    private final String mUrl;
    private final Callback mCallback;

    public CheckUpdateTask(String url, Callback callback) {
        mUrl = url;
        mCallback = callback;
    }

    public void start() {
        // A new client is built for each call, so the interceptor applies to this request alone.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new BackendRedirectInterceptor()).build();
        client.newCall(new Request.Builder().url(mUrl).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w(TAG, "update check failed: " + mUrl, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final VersionModel model;
                try {
                    // A non-2xx status is logged, and the callback is never called.
                    if (!response.isSuccessful()) {
                        Log.w(TAG, "update check failed: HTTP " + response.code());
                        return;
                    }
                    // Malformed JSON makes Gson throw a RuntimeException, caught below. An empty
                    // body yields null, which is filtered out further down.
                    model = new Gson().fromJson(response.body().string(), VersionModel.class);
                } catch (RuntimeException e) {
                    Log.w(TAG, "unreadable update file", e);
                    return;
                } finally {
                    // Runs on every path, including both early returns, so the response and its
                    // connection are released.
                    response.close();
                }
                if (model != null && mCallback != null) {
                    // Delivering on the main thread lets the callback start activities and show
                    // toasts, as UpdateWrapper's callback does.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            mCallback.callBack(model);
                        }
                    });
                }
            }
        });
    }
}
