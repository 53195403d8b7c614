package com.z.pro.app.advert.httpwork.response;

import java.util.List;

/** The decrypted ad config (index2.php): code 0 ok, 10003 no ad; cached as JSON under "adcofig". */
public class ADResponseBean {

    private int code;
    private List<ADInfo> ad_list;
    private List<Tracking> trackings;

    public int getCode() {
        return code;
    }

    public List<ADInfo> getAd_list() {
        return ad_list;
    }

    public List<Tracking> getTrackings() {
        return trackings;
    }
}
