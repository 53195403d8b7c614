// Stand-in for the Baidu Mobads SDK, a host service that cannot be had here: no ad is ever filled.
// load() answers onAdFailed on the main thread; show() has nothing to show.
package com.baidu.mobads.rewardvideo;

import android.content.Context;

import com.baidu.mobads.AdSettings;

public class RewardVideoAd {
    private final RewardVideoAdListener listener;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.listener = listener;
    }

    public void load() {
        AdSettings.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailed("no ad: the ad service is not available");
            }
        });
    }

    public void show() {
    }

    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();
    }
}
