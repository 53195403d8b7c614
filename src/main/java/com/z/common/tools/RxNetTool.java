/*
 * Both public queries go through getActiveNetworkInfo, which yields null when no
 * ConnectivityManager is available. A null or unconnected network is the -1 case, and it is also
 * the only case where isNetworkAvailable is false.
 */
package com.z.common.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Network queries. getNetWorkType answers -1 without a connection, 1 on Wi-Fi, 2/3/4 on a
 * 2G/3G/4G mobile network and 5 for any other connection.
 */
public class RxNetTool {

    public static int getNetWorkType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        if (info == null || !info.isConnected()) {
            return -1;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        // Transports other than Wi-Fi and mobile, such as Ethernet or Bluetooth, fall here.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return 5;
        }
        // The five 2G subtypes give 2 and LTE gives 4. Every other subtype, including any this
        // switch does not list, falls to the default of 3.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return 2;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return 4;
            default:
                return 3;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // Same test as the -1 case above, so this is true exactly when getNetWorkType returns
        // anything but -1.
        return info != null && info.isConnected();
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
