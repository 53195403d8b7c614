/*
 * Assembles the three parts of an ad request from fixed constants, device state and
 * MobileUserHelper. getPhoneDevice reads Build, the display metrics, the configuration, and
 * network and SIM state on each call. It derives codes through ospai, conn and carrier, picks a
 * hashed device id, and hands the result to DeviceHelper before returning it. The singleton holds
 * only the application context.
 */
package com.z.pro.app.advert.httpwork.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.z.common.tools.RxDeviceTool;
import com.z.common.tools.RxNetTool;
import com.z.pro.app.advert.httpwork.helper.DeviceHelper;
import com.z.pro.app.advert.httpwork.helper.MobileUserHelper;
import com.z.pro.app.advert.httpwork.request.MobileUser;
import com.z.pro.app.advert.httpwork.request.PhoneDevice;
import com.z.pro.app.advert.httpwork.request.RequestAppInfo;
import com.z.pro.app.ych.utils.TokenUtils;

import java.util.Locale;

/** The app, device and user parts of ad requests and reports. */
public class PhoneInfoUtil {

    // the app id and channel the app sends with its other requests (TokenInterceptor)
    private static final String APP_ID = "YOUR_APP_ID";
    private static final String CHANNEL = "XM";

    private static PhoneInfoUtil sInstance;
    private final Context mContext;

    private PhoneInfoUtil(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * The first caller's context is kept, as its application context; contexts passed later are
     * ignored.
     */
    public static synchronized PhoneInfoUtil getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PhoneInfoUtil(context);
        }
        return sInstance;
    }

    public RequestAppInfo getAppInfo() {
        RequestAppInfo info = new RequestAppInfo();
        info.setId(APP_ID);
        info.setAppqd(CHANNEL);
        info.setAppver(RxDeviceTool.getAppVersionName(mContext));
        return info;
    }

    public MobileUser getMobileUser() {
        return MobileUserHelper.getMobileUser();
    }

    /** Reads the device profile afresh (network, orientation and UA change) and caches it. */
    public PhoneDevice getPhoneDevice() {
        PhoneDevice device = new PhoneDevice();
        device.setCua(MobileUserHelper.getMobileUser().getUa());
        device.setVos("Android");
        device.setOspai(ospai(Build.VERSION.RELEASE));
        device.setMake(Build.MANUFACTURER);
        device.setModel(Build.MODEL);
        device.setVendor(Build.BRAND);
        device.setConn(conn());
        device.setCarrier(carrier());
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        device.setCw(dm.widthPixels);
        device.setCh(dm.heightPixels);
        device.setDensity_dpi(dm.densityDpi);
        device.setLanguage(Locale.getDefault().getLanguage());
        Configuration config = mContext.getResources().getConfiguration();
        // A size class of large or above gives 2, and smaller sizes give 1.
        device.setTdevice((config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE ? 2 : 1);
        // Only landscape gives 1; portrait and an undefined orientation both give 2.
        device.setCori(config.orientation == Configuration.ORIENTATION_LANDSCAPE ? 1 : 2);
        String androidId = RxDeviceTool.getAndroidId(mContext);
        device.setAid(androidId);
        String imei = RxDeviceTool.getDeviceIdIMEI(mContext);
        // The IMEI wins when readable (muidtype 1), else the Android id (type 2); both are
        // MD5-hashed, and with neither, muid and muidtype are not set.
        if (!TextUtils.isEmpty(imei)) {
            device.setMuid(TokenUtils.toMD5(imei));
            device.setMuidtype(1);
        } else if (!TextUtils.isEmpty(androidId)) {
            device.setMuid(TokenUtils.toMD5(androidId));
            device.setMuidtype(2);
        }
        // Called on every read, so each request refreshes what DeviceHelper keeps.
        DeviceHelper.updateDeviceCache(device);
        return device;
    }

    // VOS digit (1 for Android) * 10000 + xx * 1000 + yy * 100 + zz of the release "xx.yy.zz"
    private static int ospai(String release) {
        // Example: "8.1.0" gives 10000 + 8000 + 100 + 0 = 18100; "9" gives 19000; a null release
        // gives 10000.
        int value = 10000;
        int[] weights = {1000, 100, 1};
        String[] parts = release == null ? new String[0] : release.split("\\.");
        // Parts past the third are ignored, and the first part that is not a number stops the sum,
        // so "7.1.2-beta" gives 17100.
        for (int i = 0; i < parts.length && i < weights.length; i++) {
            try {
                value += Integer.parseInt(parts[i].trim()) * weights[i];
            } catch (NumberFormatException e) {
                break;
            }
        }
        return value;
    }

    // 1 wifi, 2/3/4 mobile 2G/3G/4G, 0 none or other
    private int conn() {
        int type = RxNetTool.getNetWorkType(mContext);
        // Any other RxNetTool type, including negative values, becomes 0.
        return type >= 1 && type <= 4 ? type : 0;
    }

    // 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 unknown
    private int carrier() {
        String name = RxDeviceTool.getSimOperatorName(mContext);
        if (name == null) {
            return 0;
        }
        // Checked in this order with substring matches on the operator name, so the first match
        // decides; an empty name gives 0.
        if (name.contains("移动")) {
            return 1;
        }
        if (name.contains("联通")) {
            return 2;
        }
        return name.contains("电信") ? 3 : 0;
    }
}
