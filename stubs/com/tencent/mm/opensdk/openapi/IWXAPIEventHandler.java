// Stand-in for the WeChat OpenSDK, a host service that cannot be had here: WeChat is not installed.
// What IWXAPI.handleIntent hands WeChat's requests and answers to (the app's WXEntryActivity).
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
