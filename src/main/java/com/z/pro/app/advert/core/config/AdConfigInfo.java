/*
 * Mutable bean with a getter and setter per field and no logic: nothing is checked or defaulted,
 * so unset strings and the list read as null, and width and height read as 0 until a caller sets
 * them. Callers fill the page fields themselves after the policy part is set, and any field they
 * skip keeps its default.
 */
package com.z.pro.app.advert.core.config;

import com.z.pro.app.advert.httpwork.response.SKSet;
import com.z.pro.app.advert.httpwork.response.Tracking;

import java.util.List;

/** One placement's ad config picked by PolicyController, plus the page fields its caller fills in. */
public class AdConfigInfo {

    private String requestId;
    private String placeIdInApp;
    private SKSet skSet;
    private List<Tracking> trackings;
    private String authId;
    private String procId;
    private String chapterId;
    private String innerChannelid;
    /**
     * Width and height are plain ints with no unit or range check, and they are 0 until set.
     */
    private int width;
    private int height;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getPlaceIdInApp() {
        return placeIdInApp;
    }

    public void setPlaceIdInApp(String placeIdInApp) {
        this.placeIdInApp = placeIdInApp;
    }

    public SKSet getSkSet() {
        return skSet;
    }

    public void setSkSet(SKSet skSet) {
        this.skSet = skSet;
    }

    public List<Tracking> getTrackings() {
        return trackings;
    }

    /**
     * Keeps the passed list itself, not a copy, so later changes to that list show through
     * getTrackings.
     */
    public void setTrackings(List<Tracking> trackings) {
        this.trackings = trackings;
    }

    public String getAuthId() {
        return authId;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public String getProcId() {
        return procId;
    }

    public void setProcId(String procId) {
        this.procId = procId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getInnerChannelid() {
        return innerChannelid;
    }

    public void setInnerChannelid(String innerChannelid) {
        this.innerChannelid = innerChannelid;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
