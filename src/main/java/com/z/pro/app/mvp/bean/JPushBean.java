package com.z.pro.app.mvp.bean;

/** The JSON extra of a JPush notification. */
public class JPushBean {

    private int type;
    private int cartoon_id;
    private int authId;

    public int getType() {
        return type;
    }

    public int getCartoon_id() {
        return cartoon_id;
    }

    public int getAuthId() {
        return authId;
    }
}
