/*
 * Holds one WeChat choice article's id, title and source, all as strings.
 */
package com.z.pro.app.mvp.bean;

public class WeixinChoiceItemBean {

    private String id;
    private String title;
    private String source;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }
}
