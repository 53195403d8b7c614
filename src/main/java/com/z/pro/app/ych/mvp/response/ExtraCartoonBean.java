/*
 * Holds one comic's id, name, description, cover image and two top-related values: if_top as an
 * int and top as a String. It implements Serializable, so it can go through Java serialization.
 * Every field is read-only after filling.
 */
package com.z.pro.app.ych.mvp.response;

import java.io.Serializable;

/** The featured comic shown on top of a home module. */
public class ExtraCartoonBean implements Serializable {

    private int id;
    private String cartoon_name;
    private String description;
    private String cover_img;
    private int if_top;
    private String top;

    public int getId() {
        return id;
    }

    public String getCartoon_name() {
        return cartoon_name;
    }

    public String getDescription() {
        return description;
    }

    public String getCover_img() {
        return cover_img;
    }

    public int getIf_top() {
        return if_top;
    }

    public String getTop() {
        return top;
    }
}
