package app.cartoon.mu.com.baselibrary.base.eventbus;

/**
 * EventBus event: an int code saying what happened, with optional data.
 */
public class EventCenter<T> {

    private int eventCode = -1;
    private T data;

    public EventCenter(int eventCode) {
        this(eventCode, null);
    }

    public EventCenter(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }
}
