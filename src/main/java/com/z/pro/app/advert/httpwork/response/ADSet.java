/*
 * Holds one list of SKSet; the setter keeps the caller's list itself, and the getter returns null
 * until it is set.
 */
package com.z.pro.app.advert.httpwork.response;

import java.util.List;

public class ADSet {
    private List<SKSet> slist;

    public List<SKSet> getSlist() {
        return slist;
    }

    public void setSlist(List<SKSet> slist) {
        this.slist = slist;
    }
}
