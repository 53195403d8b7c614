/*
 * Keeps one process-wide PhoneDevice in memory, backed by preferences through
 * RxSPTool_PreferenceHelper. init must run first to create the singleton. The first init only
 * stores the Application, while a later init reloads the device from storage. getDevice serves
 * every reader, trying memory, then storage, then a new empty PhoneDevice. updateDeviceCache
 * replaces both the memory copy and the stored copy.
 */
package com.z.pro.app.advert.httpwork.helper;

import android.app.Application;
import android.text.TextUtils;

import com.z.common.log.TLog;
import com.z.common.tools.RxSPTool_PreferenceHelper;
import com.z.pro.app.advert.httpwork.request.PhoneDevice;

public final class DeviceHelper {
    private static final String TAG = DeviceHelper.class.getSimpleName();

    private static DeviceHelper instances = null;
    ;

    private Application application;
    private PhoneDevice device;

    private DeviceHelper(Application application) {
        this.application = application;
    }

    /**
     * 初始化，必须在Application中进行实现
     *
     * @param application
     */
    public static void init(Application application) {
        if (instances == null) {
            instances = new DeviceHelper(application);
        } else {
            // A repeated init drops the in-memory device for whatever was last saved; if that is
            // null, getDevice fills it again later.
            instances.device = RxSPTool_PreferenceHelper.loadFormSource(instances.application, PhoneDevice.class);

            TLog.d("init reload:" + instances.device);
        }

    }

    public static boolean isDeviceInit() {
        // A default tdevice of 0 or a null or empty muid makes this false.
        return getTdevice() > 0 && !TextUtils.isEmpty(getMuid());

    }

    public static int getTdevice() {
        return getDevice().getTdevice();
    }

    public static String getMuid() {
        String muid = getDevice().getMuid();
        return muid == null ? "" : muid;
    }

    public static synchronized PhoneDevice getDevice() {
        if (instances == null) {
            TLog.e("DeviceHelper instances is null, you need call init() method.");
            // The fresh default is not kept, so changes made to it are lost.
            return new PhoneDevice();
        }
        if (instances.device == null) {
            instances.device = RxSPTool_PreferenceHelper.loadFormSource(instances.application, PhoneDevice.class);
        }
        if (instances.device == null) {
            instances.device = new PhoneDevice();
        }

        return instances.device;
    }

    public static boolean updateDeviceCache(PhoneDevice newUserBean) {

        if (newUserBean == null) {
            return false;
        }
        // Memory is switched before saving, so readers get the new device even when save returns
        // false.
        instances.device = newUserBean;
        return RxSPTool_PreferenceHelper.save(instances.application, newUserBean);

    }

}
