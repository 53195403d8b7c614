/*
 * Holds two integers, a down Y and an up Y, fixed at construction.
 */
package com.z.pro.app.ych.mvp.bean;

public class MotionEventBean {
    private int downY, upY;

    public MotionEventBean(int d, int u) {
        downY = d;
        upY = u;
    }

    public int getDownY() {
        return downY;
    }

    public int getUpY() {
        return upY;
    }
}
