package com.z.pro.app.http.okhttp;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * When the system property app.backend is set (e.g. http://127.0.0.1:8089), sends every request
 * for a backend host (*.example, or the fixed address the code names) to that scheme/host/port, keeping path and query. Without the
 * property the code's own URLs stand.
 */
public class BackendRedirectInterceptor implements Interceptor {

    public static final String PROPERTY = "app.backend";
    private static final String BACKEND_HOST_SUFFIX = ".example";
    private static final String BACKEND_IP = "203.0.113.10";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = redirect(request.url());
        if (url != request.url()) {
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }

    public static HttpUrl redirect(HttpUrl url) {
        String backend = System.getProperty(PROPERTY);
        if (backend == null || backend.isEmpty() || !url.host().endsWith(BACKEND_HOST_SUFFIX) && !url.host().equals(BACKEND_IP)) {
            return url;
        }
        HttpUrl base = HttpUrl.get(backend);
        return url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    /** Same rewrite for code that opens URLs without OkHttp. */
    public static String redirect(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed == null ? url : redirect(parsed).toString();
    }
}
