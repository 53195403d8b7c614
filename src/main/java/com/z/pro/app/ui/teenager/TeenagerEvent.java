/*
 * Carries a text tag posted on EventBus after the teenager-mode password is changed or the mode is
 * closed. The no-argument form keeps an empty tag.
 */
package com.z.pro.app.ui.teenager;

import java.io.Serializable;

public class TeenagerEvent implements Serializable {
    private String tag = "";

    public TeenagerEvent() {
    }

    public TeenagerEvent(String tag) {
        this.tag = tag;
    }

    public String getTeenagerEvent() {
        return tag;
    }

}
