/*
 * Defines eight ad placements, each carrying a numeric index, a Chinese label, a default width and
 * height, and a view type code from ADViewType. Callers turn a stored index back into a placement
 * through getADDimensions, then read its size or view type from the getters. For every constant
 * here the index and the view type code hold the same number, 1 through 8.
 */
package com.z.pro.app.advert.constant;

/**
 * 描述：广告位置
 */

public enum ADDimensions {
    /**
     * 横幅
     */
    VIEWTYPE_BANNER(1, "横幅", 640, 100, ADViewType.VIEWTYPE_BANNER),
    /**
     * 插屏
     */
    VIEWTYPE_INTERSTITIAL(2, "插屏", 0, 0, ADViewType.VIEWTYPE_INTERSTITIAL),
    /**
     * 信息流
     */
    VIEWTYPE_FEED(3, "信息流", 110, 150, ADViewType.VIEWTYPE_FEED),
    /**
     * 开屏
     */
    VIEWTYPE_SPLASH(4, "开屏", 1080, 1920, ADViewType.VIEWTYPE_SPLASH),
    /**
     * 原生
     */
    VIEWTYPE_NATIVE(5, "原生", 0, 0, ADViewType.VIEWTYPE_NATIVE),
    /**
     * 激励视频
     */
    VIEWTYPE_REWARDVIDEO(6, "激励视频", 1080, 1920, ADViewType.VIEWTYPE_REWARDVIDEO),
    /**
     * 插页开屏
     */
    VIEWTYPE_INSET_FULL(7, "插页开屏", 600, 900, ADViewType.VIEWTYPE_INSET_FULL),
    /**
     * 普通插页
     */
    VIEWTYPE_INSET_NORMAL(8, "普通插页", 0, 0, ADViewType.VIEWTYPE_INSET_NORMAL);

    /**
     * 广告索引位置
     */
    private int index;
    /**
     * 描述
     */
    private String description;
    /**
     * 宽度
     */
    private int width;
    /**
     * 高度
     */
    private int height;

    /**
     * One of the ADViewType codes; each constant sets it equal to its index, e.g. VIEWTYPE_FEED
     * has both set to 3.
     */
    private int viewType;

    ADDimensions(int index, String description, int width, int height, int viewType) {
        this.index = index;
        this.description = description;
        this.width = width;
        this.height = height;
        this.viewType = viewType;
    }

    public int getIndex() {
        return index;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns 0 for the interstitial, native and normal inset placements, whose constants pass 0
     * for both width and height.
     */
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * 根據 index 獲取廣告的位置的類型，未知的 index 返回普通插页
     *
     * @param index 索引下标
     */
    public static ADDimensions getADDimensions(int index) {
        // Maps the index to a constant case by case, e.g. 4 gives VIEWTYPE_SPLASH, sized 1080 by
        // 1920.
        switch (index) {
            case 1:
                return VIEWTYPE_BANNER;
            case 2:
                return VIEWTYPE_INTERSTITIAL;
            case 3:
                return VIEWTYPE_FEED;
            case 4:
                return VIEWTYPE_SPLASH;
            case 5:
                return VIEWTYPE_NATIVE;
            case 6:
                return VIEWTYPE_REWARDVIDEO;
            case 7:
                return VIEWTYPE_INSET_FULL;
            case 8:
                return VIEWTYPE_INSET_NORMAL;
            // Any index outside 1 to 8, such as 0 or 9, yields VIEWTYPE_INSET_NORMAL, so the
            // method never returns null.
            default:
                return VIEWTYPE_INSET_NORMAL;
        }
    }
}
