/*
 * Keeps at most one SDK initialisation per app id: init skips a repeat of the last id, and get
 * returns the SDK's manager.
 */
package com.z.pro.app.advert.core.csj.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/** Holds the Pangle TTAdManager; (re)initialises the SDK when the app id from the ad policy changes. */
public class TTAdManagerHolder {

    private static String sAppId;

    public static synchronized void init(Context context, String appId) {
        if (sAppId != null && sAppId.equals(appId)) {
            return;
        }
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(appId)
                .appName(String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager())))
                .build());
        // Recorded only after init returns, so an init that throws is retried on the next call.
        sAppId = appId;
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
