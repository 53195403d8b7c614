package com.z.pro.app.advert.httpwork.util;

/** The client IP answered by v8/getIp. */
public class IpBean {

    private String ip;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
