// Stand-in for the Baidu Mobads SDK, a host service that cannot be had here: no ad is ever filled.
// Requests on creation; answers onAdFailed on the main thread and leaves the container empty.
package com.baidu.mobads;

import android.content.Context;
import android.view.ViewGroup;

public class SplashAd {
    public SplashAd(Context context, ViewGroup container, final SplashAdListener listener, String adPlaceId, boolean canClick) {
        AdSettings.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailed("no ad: the ad service is not available");
            }
        });
    }
}
