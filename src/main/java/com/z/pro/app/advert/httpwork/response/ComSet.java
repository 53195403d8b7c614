/*
 * Two int settings with plain accessors; both read 0 until set, and the setters accept any value,
 * negatives included.
 */
package com.z.pro.app.advert.httpwork.response;

public class ComSet {
    private int daynone;  //积分日限制
    private int sharenone; //是否关闭分享积分

    public int getDaynone() {
        return daynone;
    }

    public void setDaynone(int daynone) {
        this.daynone = daynone;
    }

    public int getSharenone() {
        return sharenone;
    }

    public void setSharenone(int sharenone) {
        this.sharenone = sharenone;
    }
}
