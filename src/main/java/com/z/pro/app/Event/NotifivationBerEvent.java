/*
 * Handles notification callbacks: receiving does nothing, while opening shows a short toast and
 * writes an error-level log entry tagged "jiguang".
 */
package com.z.pro.app.Event;

import android.content.Context;
import android.util.Log;

import com.z.pro.app.utils.ToastUtils;

public class NotifivationBerEvent {
    public void receivingNotification(Context context, String data) {
    }

    public void openNotification(Context context, String data) {
        ToastUtils.show(context, "跳转页面");
        Log.e("jiguang", "接收器接收到信息");
    }
}
