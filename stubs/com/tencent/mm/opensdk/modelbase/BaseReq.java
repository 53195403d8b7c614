// Stand-in for the WeChat OpenSDK, a host service that cannot be had here: WeChat is not installed.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String openId;

    public abstract int getType();
}
