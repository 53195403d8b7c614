// Stand-in for the Pangle (CSJ) ad SDK, a host service that cannot be had here: no ad is ever filled.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();
    }
}
