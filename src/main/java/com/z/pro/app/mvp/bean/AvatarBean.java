package com.z.pro.app.mvp.bean;

/** The new avatar URL from v8/headicon. */
public class AvatarBean {

    private String imgurl;

    public String getImgurl() {
        return imgurl;
    }
}
