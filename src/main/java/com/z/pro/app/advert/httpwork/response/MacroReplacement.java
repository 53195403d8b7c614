/*
 * Holds only public static String fields, so each value is shared by the whole process rather than
 * carried by an instance. Any code can reassign a field at any time. The fields are neither
 * volatile nor guarded by a lock, so a change made on one thread need not be seen at once on
 * another.
 */
package com.z.pro.app.advert.httpwork.response;

public class MacroReplacement {
    public static String CLICK_DOWN_X = "";
    public static String CLICK_DOWN_Y = "";

    public static String CLICK_UP_X = "";
    public static String CLICK_UP_Y = "";

    public static String SCREEN_DOWN_X = "";
    public static String SCREEN_DOWN_Y = "";

    public static String SCREEN_UP_X = "";
    public static String SCREEN_UP_Y = "";

    public static String AD_DOWN_X = "";
    public static String AD_DOWN_Y = "";

    public static String AD_UP_X = "";
    public static String AD_UP_Y = "";

    public static String PKNAME = "";
    public static String ADID = "";
    public static String CLICK_ID = "";

    public static String LAT = "";
    public static String LNG = "";

    //视频信息
    public static String PLAYMODE = "";
    public static String PROGRESS = "";

    /**
     * Time values are kept as text here, like every other field.
     */
    public static String TIMESTAMP = "";
    public static String STARTTIME = ""; //系统启动时间
    public static String CURTIME = ""; //客户端点击时的时间

    public static String AD_WIDTH = ""; //广告控件宽度
    public static String AD_HEIGHT = ""; //广告控件高度

    public static String UA = "";

    public static String REQID = "";
}
