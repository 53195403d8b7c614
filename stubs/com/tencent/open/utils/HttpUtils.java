// Stand-in for the QQ Open SDK, a host service that cannot be had here: QQ is not installed, so login never succeeds.
package com.tencent.open.utils;

public final class HttpUtils {
    private HttpUtils() {
    }

    public static class HttpStatusException extends Exception {
        public HttpStatusException(String msg) {
            super(msg);
        }
    }

    public static class NetworkUnavailableException extends Exception {
        public NetworkUnavailableException(String msg) {
            super(msg);
        }
    }
}
