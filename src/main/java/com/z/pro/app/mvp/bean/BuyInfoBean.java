/*
 * Holds one purchase-info record as plain serializable fields: remaining days, an end date, two
 * amounts, two image addresses and a list of usage rules.
 */
package com.z.pro.app.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class BuyInfoBean implements Serializable {
    /**
     * lave_day : 1
     * lave_time : 2020-06-01
     * total_amount : 7.0
     * origin_amount : 0.0
     * head_img :
     * card_img :
     * use_rule : 使用规则列表
     */

    private int lave_day;
    /**
     * Kept as text, so the year-month-day value in the sample is never parsed or validated here.
     */
    private String lave_time;
    /**
     * Amounts are binary doubles, so values such as 7.0 are exact but sums of fractional prices
     * can pick up rounding error.
     */
    private double total_amount;
    private double origin_amount;
    private String head_img;
    private String card_img;
    /**
     * Stays null until set, so callers must check before iterating.
     */
    private List<String> use_rule;

    public int getLave_day() {
        return lave_day;
    }

    public void setLave_day(int lave_day) {
        this.lave_day = lave_day;
    }

    public String getLave_time() {
        return lave_time;
    }

    public void setLave_time(String lave_time) {
        this.lave_time = lave_time;
    }

    public double getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(double total_amount) {
        this.total_amount = total_amount;
    }

    public double getOrigin_amount() {
        return origin_amount;
    }

    public void setOrigin_amount(double origin_amount) {
        this.origin_amount = origin_amount;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getCard_img() {
        return card_img;
    }

    public void setCard_img(String card_img) {
        this.card_img = card_img;
    }

    public List<String> getUse_rule() {
        return use_rule;
    }

    public void setUse_rule(List<String> use_rule) {
        this.use_rule = use_rule;
    }
}
