// Stand-in for the Baidu Mobads SDK, a host service that cannot be had here: no ad is ever filled.
// The SDK's response type; none is ever produced here.
package com.baidu.mobad.feeds;

public abstract class XAdNativeResponse implements NativeResponse {
}
