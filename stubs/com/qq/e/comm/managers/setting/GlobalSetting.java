// Stand-in for the Tencent GDT (Youlianghui) ad SDK, a host service that cannot be had here: no ad is ever filled.
package com.qq.e.comm.managers.setting;

import com.qq.e.comm.pi.CustomLandingPageListener;

public final class GlobalSetting {
    private static CustomLandingPageListener customLandingPageListener;

    private GlobalSetting() {
    }

    public static void setCustomLandingPageListener(CustomLandingPageListener listener) {
        customLandingPageListener = listener;
    }

    public static CustomLandingPageListener getCustomLandingPageListener() {
        return customLandingPageListener;
    }
}
