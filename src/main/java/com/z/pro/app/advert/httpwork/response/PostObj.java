/*
 * Mutable request object gathering what one ad request or report carries: a request id, display
 * history, a PhoneDevice, nine string ids, four long timing values and a nested ClickInfo. Each
 * setter stores its argument as given, so device and ckinfo are shared references: changing the
 * object passed in also changes what this one holds. Unset strings and objects read as null, and
 * unset numbers as 0.
 */
package com.z.pro.app.advert.httpwork.response;

import com.z.pro.app.advert.httpwork.request.PhoneDevice;

public class PostObj {
    private String reqid; //请求id

    private long showtime; //当前广告展示时间
    /**
     * A single string, not a list; joining or splitting several entries is up to the caller.
     */
    private String showad; //请求过哪些广告

    private PhoneDevice device;   //手机设备信息

    /**
     * All nine ids below are plain strings with no format check, and each is null until set.
     */
    private String channelid;   //分配的频道id
    private String authid; //分配的发布商id
    private String procid; //分配的软件厂商id
    private String chapterid;//分配的章节id
    private String appqd;//分配的app本地渠道id
    private String appkey;//分配的app标识key
    private String appver;//分配的app软件应用版本
    private String appuser;//分配app用户标识
    private String reqip;//分配手机请求外网ip

    /**
     * These are kept apart from ckinfo's fields of the same names, so one object can hold two
     * different values for each.
     */
    private long adshow; //广告曝光时间
    private long adcache; //缓存广告发起时间
    private long metatime; //广告物料发起时间
    /**
     * A long, unlike ClickInfo's int starttime, so values above 2147483647 fit here but not there.
     */
    private long sysrun; //客户端系统启动时间

    /**
     * Null until setCkinfo is called, so readers of getCkinfo must allow for that.
     */
    private ClickInfo ckinfo;

    public PhoneDevice getDevice() {
        return device;
    }

    public void setDevice(PhoneDevice device) {
        this.device = device;
    }

    public String getReqid() {
        return reqid;
    }

    public void setReqid(String reqid) {
        this.reqid = reqid;
    }

    public long getShowtime() {
        return showtime;
    }

    public void setShowtime(long showtime) {
        this.showtime = showtime;
    }

    public String getShowad() {
        return showad;
    }

    public void setShowad(String showad) {
        this.showad = showad;
    }

    public String getChannelid() {
        return channelid;
    }

    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }

    public String getAuthid() {
        return authid;
    }

    public void setAuthid(String authid) {
        this.authid = authid;
    }

    public String getProcid() {
        return procid;
    }

    public void setProcid(String procid) {
        this.procid = procid;
    }

    public String getChapterid() {
        return chapterid;
    }

    public void setChapterid(String chapterid) {
        this.chapterid = chapterid;
    }

    public String getAppqd() {
        return appqd;
    }

    public void setAppqd(String appqd) {
        this.appqd = appqd;
    }

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getAppver() {
        return appver;
    }

    public void setAppver(String appver) {
        this.appver = appver;
    }

    public String getAppuser() {
        return appuser;
    }

    public void setAppuser(String appuser) {
        this.appuser = appuser;
    }

    public String getReqip() {
        return reqip;
    }

    public void setReqip(String reqip) {
        this.reqip = reqip;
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

    public long getSysrun() {
        return sysrun;
    }

    public void setSysrun(long sysrun) {
        this.sysrun = sysrun;
    }

    public ClickInfo getCkinfo() {
        return ckinfo;
    }

    public void setCkinfo(ClickInfo ckinfo) {
        this.ckinfo = ckinfo;
    }
}
