/*
 * Holds one search suggestion's title and author, filled only by reflective parsing.
 */
package com.z.pro.app.mvp.bean;

/** One search suggestion (v8/linkwords). */
public class LinkWordsBean {

    private String title;
    private String author;

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }
}
