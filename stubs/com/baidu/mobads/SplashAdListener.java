// Stand-in for the Baidu Mobads SDK, a host service that cannot be had here: no ad is ever filled.
package com.baidu.mobads;

public interface SplashAdListener {
    void onAdDismissed();

    void onAdFailed(String reason);

    void onAdPresent();

    void onAdClick();
}
