// Stand-in for the Tencent GDT (Youlianghui) ad SDK, a host service that cannot be had here: no ad is ever filled.
package com.qq.e.ads.splash;

import android.content.Context;

import com.qq.e.comm.pi.SOI;

public class SplashOrder {
    public SplashOrder(Context context, String appId) {
    }

    /** No splash ad is ever shown, so its product type is unknown. */
    public int getSplashProductType() {
        return SOI.AdProductType.UNKNOWN;
    }
}
