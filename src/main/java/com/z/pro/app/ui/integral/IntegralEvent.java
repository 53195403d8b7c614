/*
 * Carries an optional string tag, empty by default, read back through getTeenagerEvent.
 */
package com.z.pro.app.ui.integral;

/*积分变化后通过 EventBus 发送的事件*/
public class IntegralEvent {
    private String tag = "";

    public IntegralEvent() {
    }

    public IntegralEvent(String tag) {
        this.tag = tag;
    }

    public String getTeenagerEvent() {
        return tag;
    }
}
