/*
 * Mutable holder for one click or playback report. It carries down and up points for the click,
 * the screen and the ad view, the view's size, app and user-agent strings, a position, video
 * playback state and three long time values. Each setter stores its argument unchanged, with no
 * range or consistency checks. Any field never set keeps its Java default: 0 for ints and longs,
 * 0.0 for the position, null for strings. PostObj nests one instance as its ckinfo.
 */
package com.z.pro.app.advert.httpwork.response;

public class ClickInfo {

    /**
     * Only an int; nothing here generates or checks it, so two reports can carry the same id.
     */
    private int click_id;
    /**
     * Stored in whatever unit the caller uses; nothing ties width and height to the coordinate
     * fields below.
     */
    private int ad_width;
    private int ad_height;

    /**
     * Each group below has a down point and an up point, set separately. A point never set reads
     * as (0, 0), which cannot be told apart from a real press at the origin.
     */
    private int click_down_x;//广告点击坐标
    private int click_down_y;
    private int click_up_x;
    private int click_up_y;

    private int screen_down_x; //当前手机屏幕
    private int screen_down_y;
    private int screen_up_x;
    private int screen_up_y;

    /**
     * Same four-value layout as the click and screen groups; converting between the three
     * coordinate spaces is left to whoever fills them.
     */
    private int ad_down_x;//广告当前位置坐标
    private int ad_down_y;
    private int ad_up_x;
    private int ad_up_y;

    /**
     * These three strings are null until set, not empty.
     */
    private String pkname; //当前手机应用包名
    private String appname;
    private String ua;
    /**
     * Both default to 0.0, so a report without a known position looks like one at latitude 0,
     * longitude 0.
     */
    private double lat;  //当时位置
    private double lng;

    private int playmode; //广告出现的位置
    /**
     * Nothing keeps progress at or below videotime: with videotime 30, a progress of 45 is stored
     * as given.
     */
    private int progress; //暂停时 视频进度
    private int videotime; //视频的长度

    /**
     * Unlike the three time fields below, this is an int, so it holds at most 2147483647.
     */
    private int starttime; //启动系统的时间戳

    /**
     * These are long and start at 0. PostObj has fields with the same three names; they are
     * separate, so setting one copy leaves the other unchanged.
     */
    private long adshow; // 广告曝光
    private long adcache; // 缓存广告获取
    private long metatime; // 启动视频播放

    public int getAd_width() {
        return ad_width;
    }

    public void setAd_width(int ad_width) {
        this.ad_width = ad_width;
    }

    public int getAd_height() {
        return ad_height;
    }

    public void setAd_height(int ad_height) {
        this.ad_height = ad_height;
    }

    public int getClick_down_x() {
        return click_down_x;
    }

    public void setClick_down_x(int click_down_x) {
        this.click_down_x = click_down_x;
    }

    public int getClick_down_y() {
        return click_down_y;
    }

    public void setClick_down_y(int click_down_y) {
        this.click_down_y = click_down_y;
    }

    public int getClick_up_x() {
        return click_up_x;
    }

    public void setClick_up_x(int click_up_x) {
        this.click_up_x = click_up_x;
    }

    public int getClick_up_y() {
        return click_up_y;
    }

    public void setClick_up_y(int click_up_y) {
        this.click_up_y = click_up_y;
    }

    public int getScreen_down_x() {
        return screen_down_x;
    }

    public void setScreen_down_x(int screen_down_x) {
        this.screen_down_x = screen_down_x;
    }

    public int getScreen_down_y() {
        return screen_down_y;
    }

    public void setScreen_down_y(int screen_down_y) {
        this.screen_down_y = screen_down_y;
    }

    public int getScreen_up_x() {
        return screen_up_x;
    }

    public void setScreen_up_x(int screen_up_x) {
        this.screen_up_x = screen_up_x;
    }

    public int getScreen_up_y() {
        return screen_up_y;
    }

    public void setScreen_up_y(int screen_up_y) {
        this.screen_up_y = screen_up_y;
    }

    public int getAd_down_x() {
        return ad_down_x;
    }

    public void setAd_down_x(int ad_down_x) {
        this.ad_down_x = ad_down_x;
    }

    public int getAd_down_y() {
        return ad_down_y;
    }

    public void setAd_down_y(int ad_down_y) {
        this.ad_down_y = ad_down_y;
    }

    public int getAd_up_x() {
        return ad_up_x;
    }

    public void setAd_up_x(int ad_up_x) {
        this.ad_up_x = ad_up_x;
    }

    public int getAd_up_y() {
        return ad_up_y;
    }

    public void setAd_up_y(int ad_up_y) {
        this.ad_up_y = ad_up_y;
    }

    public String getPkname() {
        return pkname;
    }

    public void setPkname(String pkname) {
        this.pkname = pkname;
    }

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public String getUa() {
        return ua;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public int getPlaymode() {
        return playmode;
    }

    public void setPlaymode(int playmode) {
        this.playmode = playmode;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getVideotime() {
        return videotime;
    }

    public void setVideotime(int videotime) {
        this.videotime = videotime;
    }

    public int getStarttime() {
        return starttime;
    }

    public void setStarttime(int starttime) {
        this.starttime = starttime;
    }

    public int getClick_id() {
        return click_id;
    }

    public void setClick_id(int click_id) {
        this.click_id = click_id;
    }

    public long getAdshow() {
        return adshow;
    }

    public void setAdshow(long adshow) {
        this.adshow = adshow;
    }

    public long getAdcache() {
        return adcache;
    }

    public void setAdcache(long adcache) {
        this.adcache = adcache;
    }

    public long getMetatime() {
        return metatime;
    }

    public void setMetatime(long metatime) {
        this.metatime = metatime;
    }
}
