package com.z.pro.app.mvp.bean;

import java.util.List;

/** The uploaded feedback pictures (v8/upFeedImg). */
public class SuggestionBean {

    private List<String> imgurl;

    public List<String> getImgurl() {
        return imgurl;
    }
}
