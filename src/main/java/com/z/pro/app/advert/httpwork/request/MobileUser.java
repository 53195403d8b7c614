/*
 * Plain bean with no logic; when Gson serializes it inside the request body, the field names
 * become the JSON keys, so renaming a field changes what is sent.
 */
package com.z.pro.app.advert.httpwork.request;

/** What the app knows about the user for ad requests; kept in preferences by MobileUserHelper. */
public class MobileUser {

    /**
     * The string fields stay null until they are set.
     */
    private String userid;
    private String cip;
    private String ua;
    /**
     * Coordinates are primitives, so an unset location reads as 0.0, 0.0 rather than null.
     */
    private double lat;
    private double lng;
    private String interestSign;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getCip() {
        return cip;
    }

    public void setCip(String cip) {
        this.cip = cip;
    }

    public String getUa() {
        return ua;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getInterestSign() {
        return interestSign;
    }

    public void setInterestSign(String interestSign) {
        this.interestSign = interestSign;
    }
}
