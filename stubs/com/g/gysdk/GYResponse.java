// Stand-in for the Getui GYSDK one-key (carrier) login, a host service that cannot be had here: carrier login is never available.
package com.g.gysdk;

public class GYResponse {
    private final boolean success;
    private final int code;
    private final String msg;
    private final String gyuid;

    public GYResponse(boolean success, int code, String msg, String gyuid) {
        this.success = success;
        this.code = code;
        this.msg = msg;
        this.gyuid = gyuid;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getGyuid() {
        return gyuid;
    }

    @Override
    public String toString() {
        return "GYResponse{success=" + success + ", code=" + code + ", msg=" + msg + ", gyuid=" + gyuid + "}";
    }
}
