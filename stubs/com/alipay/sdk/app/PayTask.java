// Stand-in for the Alipay SDK, a host service that cannot be had here: no payment is ever made.
// payV2 returns at once with resultStatus "6001" (not paid: cancelled), an empty result and a memo.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "Alipay is not available; payment not made");
        return result;
    }
}
