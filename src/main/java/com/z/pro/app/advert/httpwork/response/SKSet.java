/*
 * One entry of the list ADSet holds: three string ids and two int values, each with a plain
 * accessor, null or 0 until set.
 */
package com.z.pro.app.advert.httpwork.response;

public class SKSet {
    private String skid; //广告的sdk id
    private int sktype; //广告策略类型
    /**
     * An int, so a proportion must be stored as a whole number; nothing checks its range.
     */
    private int skscale; //广告策略比例
    private String appid;
    private String posid;

    public String getSkid() {
        return skid;
    }

    public void setSkid(String skid) {
        this.skid = skid;
    }

    public int getSktype() {
        return sktype;
    }

    public void setSktype(int sktype) {
        this.sktype = sktype;
    }

    public int getSkscale() {
        return skscale;
    }

    public void setSkscale(int skscale) {
        this.skscale = skscale;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPosid() {
        return posid;
    }

    public void setPosid(String posid) {
        this.posid = posid;
    }
}
