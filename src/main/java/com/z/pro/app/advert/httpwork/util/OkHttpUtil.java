/*
 * Process-wide HTTP helper built on one OkHttpClient, which keeps cookies in memory per host and
 * sends every call through BackendRedirectInterceptor. Callers get the single instance from
 * getInstance, then call postAsyn with a JSON body or getAsyn. Each builds a request with its own
 * User-Agent and hands it to deliveryResult, which enqueues it on OkHttp's threads. The body
 * reaches the callback as a String or as Gson's parse into the callback's type argument. Success
 * and failure are both posted to the main thread through a Handler, and ResultCallback reads its
 * type argument from the subclass declaration.
 */
package com.z.pro.app.advert.httpwork.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.internal.$Gson$Types;
import com.z.pro.app.advert.httpwork.helper.MobileUserHelper;
import com.z.pro.app.http.okhttp.BackendRedirectInterceptor;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpUtil {
    private static final String TAG = "OkHttpUtil";

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile OkHttpUtil mInstance;

    private Context mContext;
    private OkHttpClient mOkHttpClient;
    private Handler mHandler;
    private Gson mGson;

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Maps each host to its cookie list. It is a concurrent map because OkHttp calls the jar from
     * its own threads. Nothing is persisted, so cookies are lost when the process ends.
     */
    private ConcurrentHashMap<String, List<Cookie>> cookieStore = new ConcurrentHashMap<>();

    private OkHttpUtil(Context context) {
        mOkHttpClient = new OkHttpClient.Builder().cookieJar(new CookieJar() {

            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> list) {
                // The new cookies replace stored ones with the same name, domain and path; others
                // are kept. Cookies are keyed by host only, with no path or expiry matching on load.
                List<Cookie> merged = new ArrayList<>(list);
                // Example: stored cookies are a=1 and b=2, and the response sets a=3 with the same
                // domain and path. Merged becomes a=3 followed by b=2.
                List<Cookie> old = cookieStore.get(url.host());
                if (old != null) {
                    for (Cookie c : old) {
                        if (!hasSameCookie(list, c)) {
                            merged.add(c);
                        }
                    }
                }
                cookieStore.put(url.host(), merged);
            }

            /**
             * 客户端Cookie
             */
            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                // Returns the stored list itself, or a new empty list for an unseen host. Cookies
                // stored under one host are never sent to another, even a subdomain their domain
                // attribute covers.
                List<Cookie> cookies = cookieStore.get(url.host());
                return cookies != null ? cookies : new ArrayList<>();
            }
        }).addInterceptor(new BackendRedirectInterceptor())
                .build();
        // Bound to the main looper, so every callback runs on the main thread whatever thread
        // started the call.
        mHandler = new Handler(Looper.getMainLooper());
        mGson = new Gson();
        mContext = context;
    }

    /**
     * Matches on name, domain and path only. The value is ignored, which is what lets a new value
     * replace an old cookie.
     */
    private static boolean hasSameCookie(List<Cookie> list, Cookie cookie) {
        for (Cookie c : list) {
            if (c.name().equals(cookie.name()) && c.domain().equals(cookie.domain())
                    && c.path().equals(cookie.path())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the first call's context is used, and only its application context is kept. Later
     * callers' contexts are ignored, and no caller's own context, such as an Activity, is held by
     * the singleton.
     */
    public static OkHttpUtil getInstance(Context context) {
        if (mInstance == null) {
            synchronized (OkHttpUtil.class) {
                if (mInstance == null) {
                    mInstance = new OkHttpUtil(context.getApplicationContext());
                }
            }
        }
        return mInstance;
    }

    public void postAsyn(String url, final ResultCallback callback, String json) {
        getInstance(mContext)._postAsyn(url, callback, json);
    }

    public void getAsyn(String url, final ResultCallback callback) {
        getInstance(mContext)._getAsyn(url, callback);
    }

    /**
     * 异步的POST请求
     */
    private void _postAsyn(String url, final ResultCallback callback, String json) {
        Request request = buildPostRequest(url, json);
        deliveryResult(callback, request);
    }

    /**
     * 异步的GET请求
     */
    private void _getAsyn(String url, final ResultCallback callback) {
        Request request = buildGetRequest(url);
        deliveryResult(callback, request);
    }

    /**
     * 设置请求参数
     */
    private Request buildPostRequest(String url, String json) {
        RequestBody body = RequestBody.create(JSON, json);
        // Leaves exactly one User-Agent header, taken from MobileUserHelper's mobile user.
        return new Request.Builder().url(url).removeHeader("User-Agent")
                .addHeader("User-Agent", MobileUserHelper.getMobileUser().getUa())
                .post(body).build();
    }

    /**
     * GET 请求参数
     */
    private Request buildGetRequest(String url) {
        Log.i(TAG, "url:---" + url);
        // A new WebView is built on every GET just to read its user agent. getAsyn therefore must
        // run on a thread where Android allows creating a WebView, normally the main thread.
        String userAgent = new WebView(mContext).getSettings().getUserAgentString();
        return new Request.Builder().url(url).removeHeader("User-Agent")
                .addHeader("User-Agent", userAgent).build();
    }

    private void deliveryResult(final ResultCallback callback, Request request) {
        //异步请求
        final Request mRequest = request;
        mOkHttpClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                sendFailedStringCallback(mRequest, e, callback);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                try {
                    // Reads and closes the whole body. The status code is not checked, so an error
                    // page is handled like any other body.
                    final String string = response.body().string();
                    // String callbacks get the raw text; any other type argument goes through
                    // Gson, so ResultCallback<ADSet> gets the body parsed into an ADSet.
                    if (callback.mType == String.class) {
                        sendSuccessResultCallback(string, callback);
                    } else {
                        // Gson returns null for an empty body, so onResponse can receive null.
                        Object obj = mGson.fromJson(string, callback.mType);
                        sendSuccessResultCallback(obj, callback);
                    }

                } catch (IOException | JsonParseException e) {
                    // Uses the request that produced this response, which after redirects or the
                    // interceptor can differ from mRequest.
                    sendFailedStringCallback(response.request(), e, callback);
                }
            }
        });
    }

    private void sendSuccessResultCallback(final Object object, final ResultCallback callback) {
        mHandler.post(new Runnable() {
            public void run() {
                if (callback != null) {
                    callback.onResponse(object);
                }
            }
        });
    }

    private void sendFailedStringCallback(final Request request, final Exception e, final ResultCallback callback) {
        mHandler.post(new Runnable() {
            public void run() {
                if (callback != null) {
                    callback.onError(request, e);
                }
            }
        });
    }

    public static abstract class ResultCallback<T> {
        Type mType;

        public ResultCallback() {
            mType = getSuperclassTypeParameter(getClass());
        }

        static Type getSuperclassTypeParameter(Class<?> subclass) {
            Type superclass = subclass.getGenericSuperclass();
            // A raw subclass has no type argument and fails here. So does a subclass of a
            // non-generic subclass, because its direct superclass is then a plain Class.
            if (superclass instanceof Class) {
                throw new RuntimeException("Missing type parameter.");
            }
            ParameterizedType parameterized = (ParameterizedType) superclass;
            // Takes the first type argument, such as List<ADSet> for new
            // ResultCallback<List<ADSet>>() {}, in the canonical form Gson's fromJson accepts.
            return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
        }

        /**
         * UI thread
         *
         * @param request 请求
         * @param e 异常
         */
        public abstract void onError(Request request, Exception e);

        /**
         * UI thread
         * 请求成功
         *
         * @param response 响应数据
         */
        public abstract void onResponse(T response);
    }
}
