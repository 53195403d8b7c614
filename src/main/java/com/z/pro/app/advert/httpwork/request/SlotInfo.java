/*
 * Pairs an ad id with a slot type code. The only constructor requires both values, and setters can
 * change them afterwards.
 */
package com.z.pro.app.advert.httpwork.request;

public class SlotInfo {
    public SlotInfo(String adid, int slottype) {
        this.adid = adid;
        this.slottype = slottype;
    }

    private String adid;
    private int slottype;
    public String getAdid() {
        return adid;
    }
    public void setAdid(String adid) {
        this.adid = adid;
    }
    public int getSlottype() {
        return slottype;
    }
    public void setSlottype(int slottype) {
        this.slottype = slottype;
    }




}
