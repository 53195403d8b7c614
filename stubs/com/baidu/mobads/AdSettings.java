// Stand-in for the Baidu Mobads SDK, a host service that cannot be had here: no ad is ever filled.
package com.baidu.mobads;

public final class AdSettings {
    private static boolean supportHttps;

    private AdSettings() {
    }

    public static void setSupportHttps(boolean support) {
        supportHttps = support;
    }

    /** Posts a callback on the main thread, where the SDK delivers its answers. */
    public static void post(Runnable r) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(r);
    }
}
