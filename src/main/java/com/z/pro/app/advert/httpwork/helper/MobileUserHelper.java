/*
 * Caches one MobileUser in a process-wide singleton backed by preferences through
 * RxSPTool_PreferenceHelper. Every init call loads the stored user, the first one included.
 * getMobileUser resolves the user from memory, then storage, then a new empty object.
 * updateMobileUserCache writes a new user to memory and to storage together.
 */
package com.z.pro.app.advert.httpwork.helper;

import android.app.Application;
import android.text.TextUtils;

import com.z.common.log.TLog;
import com.z.common.tools.RxSPTool_PreferenceHelper;
import com.z.pro.app.advert.httpwork.request.MobileUser;

public final class MobileUserHelper {
    private static final String TAG = MobileUserHelper.class.getSimpleName();

    private static MobileUserHelper instances = null;
    ;

    private Application application;
    private MobileUser user;
    private MobileUserHelper(Application application){
        this.application = application;
    }

    /**
     * 初始化，必须在Application中进行实现
     * @param application
     */
    public static void init(Application application){
        if(instances == null){
            instances = new MobileUserHelper(application);

            instances.user = RxSPTool_PreferenceHelper.loadFormSource(instances.application,MobileUser.class);
        }else{
            instances.user = RxSPTool_PreferenceHelper.loadFormSource(instances.application,MobileUser.class);
            TLog.d("init reload:"+ instances.user);
        }

    }

    public static boolean hasCIP(){
        // Returns true when the cip is null or empty, because getCip maps null to "".
        return TextUtils.isEmpty(getCip());
    }

    public static String getCip(){
        String cip = getMobileUser().getCip();
        return cip==null?"":cip;
    }

    public static synchronized MobileUser getMobileUser(){
        if(instances==null){
            TLog.e("DeviceHelper instances is null, you need call init() method.");
            return new MobileUser();
        }
        if(instances.user==null){
            // The load in init may have returned null, so storage is read again here whenever
            // nothing is held.
            instances.user = RxSPTool_PreferenceHelper.loadFormSource(instances.application,MobileUser.class);
        }
        if(instances.user ==null){
            // Once an empty user is cached, later calls stop reading storage until init or an
            // update replaces it.
            instances.user =new MobileUser();
        }
        return instances.user;
    }

    public static boolean updateMobileUserCache(MobileUser newUserBean) {

        if(newUserBean==null){
            return false;
        }
        // Memory changes before the save, so the new user is served even if save returns false.
        instances.user = newUserBean;
        return RxSPTool_PreferenceHelper.save(instances.application,newUserBean);

    }

}
