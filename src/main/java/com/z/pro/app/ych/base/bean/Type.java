package com.z.pro.app.ych.base.bean;

/**
 * One choice of a category filter: the filter it belongs to ("theme", "finish", "bottom"), the
 * label shown and the id sent to the server.
 */
public class Type {
    private String type;
    private String title;
    private int value;

    public Type(String type, String title, int value) {
        this.type = type;
        this.title = title;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getValue() {
        return value;
    }
}
