// Stand-in for the Tencent GDT (Youlianghui) ad SDK, a host service that cannot be had here: no ad is ever filled.
// A plain, empty view: nothing is ever rendered in it.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    public NativeExpressADView(Context context) {
        super(context);
    }

    public void render() {
    }

    public void destroy() {
        removeAllViews();
    }
}
