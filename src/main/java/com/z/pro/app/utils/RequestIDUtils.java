package com.z.pro.app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.z.common.tools.RxDeviceTool;

import java.util.UUID;

/**
 * Ids sent as "requestid" with the backend calls.
 */
public class RequestIDUtils {

    /**
     * A new random id for one request.
     */
    public static String getRequestID(Context context) {
        return UUID.randomUUID().toString();
    }

    /**
     * The device IMEI as a request id, or a random id when the IMEI cannot be read.
     */
    public static String getDeviceIdIMEI(Context context) {
        String imei = RxDeviceTool.getDeviceIdIMEI(context);
        return TextUtils.isEmpty(imei) ? getRequestID(context) : imei;
    }
}
