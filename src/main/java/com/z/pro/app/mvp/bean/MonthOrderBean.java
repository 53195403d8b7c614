/*
 * Holds the month-card order: trade number, subject, and the current and original amounts.
 */
package com.z.pro.app.mvp.bean;

/** The month card order (v8/showOrder). */
public class MonthOrderBean {

    private String out_trade_no;
    private String subject;
    /**
     * Both amounts are strings, so any arithmetic or comparison on them needs parsing first.
     */
    private String total_amount;
    private String origin_amount;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getSubject() {
        return subject;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getOrigin_amount() {
        return origin_amount;
    }
}
