/*
 * Author id and name, Serializable so that beans holding one stay serializable as a whole.
 */
package com.z.pro.app.mvp.bean;

import java.io.Serializable;

public class CartoonAuthor implements Serializable {

    private int author_id;
    private String author_name;

    public int getAuthor_id() {
        return author_id;
    }

    public String getAuthor_name() {
        return author_name;
    }
}
