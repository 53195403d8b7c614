// Stand-in for the Getui push SDK, a host service that cannot be had here: nothing is ever pushed from a server.
package com.igexin.sdk.message;

public class SetTagCmdMessage extends GTCmdMessage {
    private final String sn;
    private final String code;

    public SetTagCmdMessage(String sn, String code, String appid, String pkgName, String clientId) {
        super(10009, appid, pkgName, clientId);
        this.sn = sn;
        this.code = code;
    }

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}
