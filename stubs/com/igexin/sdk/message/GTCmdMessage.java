// Stand-in for the Getui push SDK, a host service that cannot be had here: nothing is ever pushed from a server.
package com.igexin.sdk.message;

public class GTCmdMessage extends GTMessage {
    private final int action;

    public GTCmdMessage(int action, String appid, String pkgName, String clientId) {
        super(appid, pkgName, clientId);
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
