package com.z.pro.app.advert.constant;

/**
 * 描述：type
 */

public class ADViewType {

    /**
     * 广告视图类型 横幅
     */
    public static final int VIEWTYPE_BANNER = 1;
    /**
     * 广告视图类型 插屏
     */
    public static final int VIEWTYPE_INTERSTITIAL = 2;
    /**
     * 广告视图类型 信息流
     */
    public static final int VIEWTYPE_FEED = 3;
    /**
     * 广告视图类型 开屏
     */
    public static final int VIEWTYPE_SPLASH = 4;
    /**
     * 广告视图类型 原生
     */
    public static final int VIEWTYPE_NATIVE = 5;
    /**
     * 广告视图类型 激励视频
     */
    public static final int VIEWTYPE_REWARDVIDEO = 6;
    /**
     * 广告视图类型 插页开屏
     */
    public static final int VIEWTYPE_INSET_FULL = 7;
    /**
     * 广告视图类型 普通插页
     */
    public static final int VIEWTYPE_INSET_NORMAL = 8;
}
