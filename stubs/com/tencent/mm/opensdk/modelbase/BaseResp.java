// Stand-in for the WeChat OpenSDK, a host service that cannot be had here: WeChat is not installed.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;

    public abstract int getType();
}
