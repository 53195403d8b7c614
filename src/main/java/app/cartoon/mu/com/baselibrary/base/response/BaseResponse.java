package app.cartoon.mu.com.baselibrary.base.response;

/**
 * Common part of the backend's answers {code, msg, data}: callers read only msg.
 */
public class BaseResponse {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
