/*
 * Carries one public integer position, set by its constructor.
 */
package com.z.pro.app.ui.main;

public class TabSelectedEvent {
    public int position;

    public TabSelectedEvent(int position) {
        this.position = position;
    }
}
