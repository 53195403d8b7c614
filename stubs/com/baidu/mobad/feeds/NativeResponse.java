// Stand-in for the Baidu Mobads SDK, a host service that cannot be had here: no ad is ever filled.
package com.baidu.mobad.feeds;

import android.view.View;

public interface NativeResponse {
    String getTitle();

    String getDesc();

    String getImageUrl();

    String getBaiduLogoUrl();

    boolean isDownloadApp();

    int getDownloadStatus();

    void handleClick(View view);

    void registerViewForInteraction(View view, AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClick();

        void onADExposed();

        void onADStatusChanged();
    }
}
