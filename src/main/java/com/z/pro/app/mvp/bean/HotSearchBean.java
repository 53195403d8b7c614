/*
 * Holds one hot-search entry: keyword, category, cover image and comic id, all as strings. There
 * are no setters or constructor, so fields stay null unless set reflectively, as by a JSON parser.
 */
package com.z.pro.app.mvp.bean;

/** One hot search (v8/hotkwds); cartoon_id comes as text. */
public class HotSearchBean {

    /**
     * Kept as text, so a caller that needs a number has to parse it and deal with text that is not
     * numeric.
     */
    private String cartoon_id;
    private String keywords;
    private String category;
    private String cover_img;

    public String getCartoon_id() {
        return cartoon_id;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getCategory() {
        return category;
    }

    public String getCover_img() {
        return cover_img;
    }
}
