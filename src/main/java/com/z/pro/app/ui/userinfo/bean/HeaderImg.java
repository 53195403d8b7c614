package com.z.pro.app.ui.userinfo.bean;

/**
 * One built-in avatar: its drawable and whether it is the chosen one.
 */
public class HeaderImg {

    private int headerResource;
    private boolean choose;

    public HeaderImg(int headerResource, boolean choose) {
        this.headerResource = headerResource;
        this.choose = choose;
    }

    public int getHeaderResource() {
        return headerResource;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
