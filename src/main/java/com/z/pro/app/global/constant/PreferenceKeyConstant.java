/*
 * Collects preference file names and the keys stored in them, so readers and writers use the same
 * spelling. The two app-specific file names are built when the class loads, from the app_name_en
 * string resource, so App.getInstance() must be ready before first use. All other names are plain
 * literals.
 */
package com.z.pro.app.global.constant;

import com.z.common.R;
import com.z.pro.app.global.App;

public class PreferenceKeyConstant {

    public static final String KEY_UPDATE = "key_update";

    /**
     * These two file names share the app-name prefix and differ only in suffix. A prefix "Foo"
     * gives "Foocreativelocker.pref" and "Footeenager.pref".
     */
    public static final String KEY_PREF_NAME = App.getInstance().getString(R.string.app_name_en) + "creativelocker.pref";
    public static final String KEY_TEENAGER_NAME = App.getInstance().getString(R.string.app_name_en) + "teenager.pref";
    /**
     * Has no prefix. The spelling "adcofig" here and in KEY_ADCONFIG must match exactly what was
     * stored.
     */
    public static final String KEY_ADPREF_NAME = "adcofig.pref";

    public static final String KEY_SCREEN_WIDTH = "screen_width";
    public static final String KEY_SCREEN_HEIGHT = "screen_height";
    public static final String KEY_DENSITY = "density";

    public static final String KEY_FIRST_IN = "KEY_FIRST_IN";
    public static final String KEY_TEENAGER_DIALOG = "KEY_TEENAGER_DIALOG";
    public static final String KEY_TEENAGER_DIALOG_NIGHT = "KEY_TEENAGER_DIALOG_NIGHT";
    public static final String KEY_TEENAGER_PASSWORD = "KEY_TEENAGER_PASSWORD";

    // 广告配置
    public static final String KEY_ADCONFIG = "adcofig";


    public static final String KEY_DOUBLE_CLICK_EXIT = "KEY_DOUBLE_CLICK_EXIT";
    /**
     * The constant's name and its stored value are spelled differently. Stored entries use the
     * value, so changing the value would hide data that already exists.
     */
    public static final String KEY_FRITST_START = "KEY_FRIST_START";
    public static final String KEY_FRITST_GENDER = "KEY_FRITST_GENDER";

    public static final String LAST_REFRESH_TIME = "last_refresh_time.pref";

    public static final String COMMENT_INFO = "COMMENT_INFO";

    public static final String SHOW_INTERVAL = "show_interval";//显示间隔

    public static final String NETWORK_OPPEN = "NETWORK_OPPEN";//2g/3g/4g下是否可以显示

    public static final String CARTOON_ID = "cartoon_id";
    //控制 Service 启动记录
    public static final String KEY_SERVICE_LASTSTARTED = "KEY_SERVICE_LASTSTARTED";
    //各种货币的总的下载量
    public static final String KEY_SERVICE_TOTALFREE = "KEY_SERVICE_TOTALFREE";
    /**
     * The value is the stored key; only KEY_SERVICE_TOTALFREE and this key share the comment about
     * total downloads.
     */
    public static final String KEY_SERVICE_VIDEOFREE = "KEY_SERVICE_VIDEOFREE";

    //版本控制
    public static final String VERSIONCODE = "versionCode";
    public static final String VERSIONNAME = "versionName";

    public static final String FIRST_IN_MESSAGE = "first_in_message";

    //签到添加
    public static final String DAY = "day";
    /**
     * Written next to DAY as part of the sign-in data.
     */
    public static final String SIGN_SEVEN_DAY = "sign_seven_day";

    //搜索历史
    public static final String KEY_SEARCH_HISTORY="search_history";

}
