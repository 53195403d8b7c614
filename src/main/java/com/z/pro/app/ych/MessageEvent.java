package com.z.pro.app.ych;

/**
 * A numbered notice on the default EventBus; the receivers switch on getMsg() (for example 11 when
 * the account changed).
 */
public class MessageEvent {

    private final int msg;

    public MessageEvent(int msg) {
        this.msg = msg;
    }

    public int getMsg() {
        return msg;
    }
}
