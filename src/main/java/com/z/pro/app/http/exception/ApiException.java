package com.z.pro.app.http.exception;

/**
 * A failed request: the server's body code (or 1001 parse, 1003 network) and the text to show.
 */
public class ApiException extends Exception {

    private int code;
    private String displayMessage;

    public ApiException(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    @Override
    public String getMessage() {
        return displayMessage;
    }
}
