/*
 * Holds one home-page banner record as plain fields with getters and setters and no logic. Being
 * Serializable, an instance can be stored whole in Android intents and bundles, and the field
 * names match the keys of the sample record in the class comment.
 */
package com.z.pro.app.mvp.bean;

import java.io.Serializable;

public class BannerBean implements Serializable {


    /**
     * banner_id : 1
     * banner_img :
     * ck_type : 1
     * click_url :
     * ad_url :
     * view_urls :
     * clk_urls :
     * cartoon_id : 42
     * type : 1
     * banner_modules_id:
     * banner_modules_name
     */

    private int banner_id;
    /**
     * Int fields that are never set stay 0 and String fields stay null, so a missing key can't be
     * told apart from a real 0.
     */
    private String banner_img;
    private int ck_type;
    private String click_url;
    private String ad_url;
    /**
     * view_urls and clk_urls are single strings, not lists, despite the plural names; any
     * splitting is left to the code that reads them.
     */
    private String view_urls;
    private String clk_urls;
    private int cartoon_id;
    private int type;
    /**
     * The sample in the class comment gives no values for these two fields.
     */
    private int banner_modules_id;
    private String banner_modules_name;

    public int getBanner_id() {
        return banner_id;
    }

    public void setBanner_id(int banner_id) {
        this.banner_id = banner_id;
    }

    public int getCk_type() {
        return ck_type;
    }

    public void setCk_type(int ck_type) {
        this.ck_type = ck_type;
    }

    public String getBanner_img() {
        return banner_img;
    }

    public void setBanner_img(String banner_img) {
        this.banner_img = banner_img;
    }

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public String getAd_url() {
        return ad_url;
    }

    public void setAd_url(String ad_url) {
        this.ad_url = ad_url;
    }

    public String getView_urls() {
        return view_urls;
    }

    public void setView_urls(String view_urls) {
        this.view_urls = view_urls;
    }

    public String getClk_urls() {
        return clk_urls;
    }

    public void setClk_urls(String clk_urls) {
        this.clk_urls = clk_urls;
    }

    public int getCartoon_id() {
        return cartoon_id;
    }

    public void setCartoon_id(int cartoon_id) {
        this.cartoon_id = cartoon_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getBanner_modules_id() {
        return banner_modules_id;
    }

    public void setBanner_modules_id(int banner_modules_id) {
        this.banner_modules_id = banner_modules_id;
    }

    public String getBanner_modules_name() {
        return banner_modules_name;
    }

    public void setBanner_modules_name(String banner_modules_name) {
        this.banner_modules_name = banner_modules_name;
    }
}
