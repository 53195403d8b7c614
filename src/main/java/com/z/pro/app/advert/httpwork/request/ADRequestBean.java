/*
 * Groups the values sent in one request: an id, a PhoneDevice, a MobileUser, app info, a list of
 * SlotInfo entries and two plain values. It is a plain holder with getters and setters and does no
 * checking, so each caller fills in what it needs. Object fields that are never set stay null, and
 * the int field stays 0. Being Serializable, it can be passed or stored whole.
 */
package com.z.pro.app.advert.httpwork.request;

import java.io.Serializable;
import java.util.List;

public class ADRequestBean implements Serializable{

    private String requestid;
    /**
     * A primitive int, so an unset value reads as 0 rather than absent.
     */
    private int supportdpl;
    private PhoneDevice device;
    private RequestAppInfo reqestapp;
    private String interver;
    private List<SlotInfo> slotinfo;
    private MobileUser user;


    public String getRequestid() {
        return requestid;
    }

    public void setRequestid(String requestid) {
        this.requestid = requestid;
    }

    public int getSupportdpl() {
        return supportdpl;
    }

    public void setSupportdpl(int supportdpl) {
        this.supportdpl = supportdpl;
    }


    public PhoneDevice getDevice() {
        return device;
    }

    public void setDevice(PhoneDevice device) {
        this.device = device;
    }

    public RequestAppInfo getReqestapp() {
        return reqestapp;
    }

    public void setReqestapp(RequestAppInfo reqestapp) {
        this.reqestapp = reqestapp;
    }

    public List<SlotInfo> getSlotinfo() {
        return slotinfo;
    }

    public void setSlotinfo(List<SlotInfo> slotinfo) {
        // The list reference is stored as given, so later changes by the caller show up in this
        // object.
        this.slotinfo = slotinfo;
    }


    public MobileUser getUser() {
        return user;
    }

    public void setUser(MobileUser user) {
        this.user = user;
    }

    public String getInterver() {
        return interver;
    }

    public void setInterver(String interver) {
        this.interver = interver;
    }
}
