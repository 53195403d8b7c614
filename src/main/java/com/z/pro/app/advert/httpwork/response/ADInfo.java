package com.z.pro.app.advert.httpwork.response;

import java.util.List;

/** One ad placement of the ad config: its id, its sources and its tracking nodes. */
public class ADInfo {

    private String adid;
    private ADSet adset;
    private List<Tracking> trackings;

    public String getAdid() {
        return adid;
    }

    public ADSet getAdset() {
        return adset;
    }

    public List<Tracking> getTrackings() {
        return trackings;
    }
}
