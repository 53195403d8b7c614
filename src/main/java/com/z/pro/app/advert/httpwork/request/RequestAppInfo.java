package com.z.pro.app.advert.httpwork.request;

/** The app part of an ad request: app key, channel and version. */
public class RequestAppInfo {

    private String id;
    private String appqd;
    private String appver;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppqd() {
        return appqd;
    }

    public void setAppqd(String appqd) {
        this.appqd = appqd;
    }

    public String getAppver() {
        return appver;
    }

    public void setAppver(String appver) {
        this.appver = appver;
    }
}
