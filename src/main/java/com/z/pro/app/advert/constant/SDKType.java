package com.z.pro.app.advert.constant;

/**
 * 描述：渠道
 */

public class SDKType {
    /**
     * 广告SDK PLATFORM 优量汇
     */
    public static final int SKTYPE_GDT = 1;
    /**
     * 广告SDK PLATFORM 百度联盟
     */
    public static final int SKTYPE_BD = 2;
    /**
     * 广告SDK PLATFORM 穿山甲
     */
    public static final int SKTYPE_CSJ = 3;

    /**
     * Channel id 4. Ids here run 1 to 8 without gaps, so a new channel should take 9 to stay
     * unique.
     */
    public static final int SKTYPE_INMOBI = 4;

    /**
     * 广告SDK PLATFORM OPPO联盟
     */
    public static final int SKTYPE_OPPO = 5;
    /**
     * 广告SDK PLATFORM VIVO联盟
     */
    public static final int SKTYPE_VIVO = 6;
    /**
     * 广告SDK PLATFORM 华为联盟
     */
    public static final int SKTYPE_HW = 7;
    /**
     * 广告SDK PLATFORM XM联盟
     */
    public static final int SKTYPE_XM = 8;
}
