// Stand-in for the Getui push SDK, a host service that cannot be had here: nothing is ever pushed from a server.
package com.igexin.sdk.message;

public class GTMessage {
    private final String appid;
    private final String pkgName;
    private final String clientId;

    public GTMessage(String appid, String pkgName, String clientId) {
        this.appid = appid;
        this.pkgName = pkgName;
        this.clientId = clientId;
    }

    public String getAppid() {
        return appid;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getClientId() {
        return clientId;
    }
}
