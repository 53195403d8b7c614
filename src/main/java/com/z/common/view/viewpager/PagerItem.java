/*
 * Immutable description of one tab page: the constructors set every value and only getters follow,
 * so a changed page needs a new PagerItem.
 */
package com.z.common.view.viewpager;

/**
 * One page of a tabbed pager: its title plus the values the page is built with.
 */
public class PagerItem {

    private String title;
    private int id;
    private int authId;
    private String requestid;
    private String keywords;
    private String refer;
    private String cate;
    private String rate;

    /**
     * Title-only page: id and authId stay 0 and every string field stays null.
     */
    public PagerItem(String title) {
        this.title = title;
    }

    public PagerItem(String title, int id) {
        this.title = title;
        this.id = id;
    }

    /**
     * Sets title and id through the two-argument constructor first, then the rest; passing null
     * for any string leaves that getter returning null.
     */
    public PagerItem(String title, int id, int authId, String requestid, String keywords, String refer,
                     String cate, String rate) {
        this(title, id);
        this.authId = authId;
        this.requestid = requestid;
        this.keywords = keywords;
        this.refer = refer;
        this.cate = cate;
        this.rate = rate;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    public int getAuthId() {
        return authId;
    }

    public String getRequestid() {
        return requestid;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getRefer() {
        return refer;
    }

    public String getCate() {
        return cate;
    }

    public String getRate() {
        return rate;
    }
}
