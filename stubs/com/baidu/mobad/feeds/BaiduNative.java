// Stand-in for the Baidu Mobads SDK, a host service that cannot be had here: no ad is ever filled.
// makeRequest answers onNativeFail(LOAD_AD_FAILED) on the main thread.
package com.baidu.mobad.feeds;

import android.content.Context;

import com.baidu.mobads.AdSettings;

import java.util.List;

public class BaiduNative {
    private final BaiduNativeNetworkListener listener;

    public BaiduNative(Context context, String adPlaceId, BaiduNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void makeRequest(RequestParameters parameters) {
        AdSettings.post(new Runnable() {
            @Override
            public void run() {
                listener.onNativeFail(NativeErrorCode.LOAD_AD_FAILED);
            }
        });
    }

    public interface BaiduNativeNetworkListener {
        void onNativeFail(NativeErrorCode errorCode);

        void onNativeLoad(List<NativeResponse> responses);
    }

    public interface FeedLpCloseListener extends BaiduNativeNetworkListener {
        void onLpClosed();

        void onAdClick(NativeResponse response);
    }
}
