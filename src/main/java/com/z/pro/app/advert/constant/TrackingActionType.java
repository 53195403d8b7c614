/*
 * Lists the integer codes used to label ad tracking events, grouped by numeric range: 0 to 6 for
 * general ad events such as click, display, close, load and skip, 100 to 108 for playback of
 * full-screen and reward videos, 1000 to 1004 for the download, install and activation of a
 * promoted app, and 10000 for a click that opened an app through a deep link. Every name ends with
 * its own value, and no two constants share a value.
 */
package com.z.pro.app.advert.constant;

/**
 * Only static final int fields are declared, so codes are read as TrackingActionType.ACTION_...
 * without an instance; declaration order differs from numeric order, e.g. 101 is declared before
 * 100.
 */
public class TrackingActionType {

    /**
     * 单击。包括所有的点击行为（如跳转落地页，DeepLink/AppLink等跳转；添加图标等具有回调的行为）。
     */
    public static final int ACTION_ADONCLICK_0 = 0;
    /**
     * 展示。
     */
    public static final int  ACTION_ADONDISPLAY_1 = 1;
    /**
     * 关闭广告 splash,fullScreenVideo,rewardVideo
     */
    public static final int  ACTION_ADONCLOSE_2 = 2;
    /**
     * 加载完成
     */
    public static final int  ACTION_ADONLOADED_3 = 3;
    /**
     * 跳过 splash,fullScreenVideo,rewardVideo
     */
    public static final int  ACTION_ADONSKIP_4 = 4;
    /**
     * 素材加载完成
     */
    public static final int  ACTION_MATERIAL_LOADED_5 = 5;
    /**
     * 广告请求成功
     */
    public static final int  ACTION_ADREQUESTED_SUCCESS_6 = 6;
    /**
     * 全屏 fullScreenVideo,rewardVideo
     */
    public static final int  ACTION_FULLSCREEN_101 = 101;
    /**
     * 开始播放 fullScreenVideo,rewardVideo
     */
    public static final int  ACTION_ONPLAY_100 = 100;
    /**
     * 播放中止 fullScreenVideo,rewardVideo
     */
    public static final int  ACTION_ONSTOP_102 = 102;
    /**
     * Carries the ONSTOP name like the 102 code but has its own value, 103, so the two remain
     * separate codes.
     */
    public static final int  ACTION_ONSTOP_103 = 103;
    /**
     * 播放达到25% fullScreenVideo,rewardVideo
     */
    public static final int  ACTION_PLAY25_104 = 104;
    /**
     * 播放达到50% fullScreenVideo,rewardVideo
     */
    public static final int  ACTION_PLAY50_105 = 105;
    /**
     * 播放达到75% fullScreenVideo,rewardVideo
     */
    public static final int  ACTION_PLAY75_106 = 106;
    /**
     * 静音播放 fullScreenVideo,rewardVideo
     */
    public static final int  ACTION_SILENT_MODEL_107 = 107;
    /**
     * 视频播放完成 fullScreenVideo,rewardVideo
     */
    public static final int  ACTION_END_OF_PLAY_108 = 108;
    /**
     * 开始下载。当广告类型为“应用内容”时，当app下载开始时，第三方监测触发。
     */
    public static final int  ACTION_START_DOWNLOADING_1000 = 1000;
    /**
     * 下载完成。当广告类型为“应用内容”时，当app下载完成时，第三方监测触发。
     */
    public static final int  ACTION_DOWNLOAD_COMPLETE_1001 = 1001;
    /**
     * 激活，当广告类型为“应用内容”时，当app动作激活完成后，第三方监测触发。即在app下载激活后（非推广App的激活），打开该broadcast触发激活链接。
     */
    public static final int  ACTION_ACTIVATION_1004 = 1004;
    /**
     * 开始安装。当广告类型为“应用内容”时，当app开始安装时，第三方监测触发。
     */
    public static final int  ACTION_START_INSTALL_1002 = 1002;
    /**
     * 安装成功。当广告类型为“应用内容”时，当app安装完成时，第三方监测触发。
     */
    public static final int  ACTION_INSTALL_COMPLETE_1003 = 1003;
    /**
     * 点击广告(deeplink唤醒APP成功)
     */
    public static final int  ACTION_ONCLICK_DEEPLINK_10000 = 10000;

}
