/*
 * Posts to the IP endpoint once per call with a fresh OkHttp client and parses the reply as a
 * BaseEntity<IpBean>; the result is the IP string or "" and is never null.
 */
package com.z.pro.app.advert.httpwork.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.z.common.log.TLog;
import com.z.common.tools.RxNetTool;
import com.z.pro.app.http.entity.BaseEntity;
import com.z.pro.app.http.okhttp.BackendRedirectInterceptor;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Asks the backend (v8/getIp) for the client's public IP. */
public class IpGetUtils {

    private static final String IP_URL = "http://label.adhub.example/app/v8/getIp";

    /** Blocking, so call it off the main thread; "" when offline or on any failure. */
    public static String getNetIp(Context context) {
        if (!RxNetTool.isNetworkAvailable(context)) {
            return "";
        }
        // Built on each call, with BackendRedirectInterceptor added.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new BackendRedirectInterceptor()).build();
        Request request = new Request.Builder().url(IP_URL)
                .post(new FormBody.Builder().add("ip", "").build()).build();
        // Try-with-resources closes the response on every path; a null body, bad JSON or a network
        // error lands in the catch and ends as "".
        try (Response response = client.newCall(request).execute()) {
            BaseEntity<IpBean> entity = new Gson().fromJson(response.body().string(),
                    new TypeToken<BaseEntity<IpBean>>() {
                    }.getType());
            // All four checks must pass; an answer that is not a success, or that has no data or
            // ip, also gives "".
            if (entity != null && entity.isSuccess() && entity.getData() != null && entity.getData().getIp() != null) {
                return entity.getData().getIp();
            }
        } catch (Exception e) {
            TLog.e(e.getMessage());
        }
        return "";
    }
}
