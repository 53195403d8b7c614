// Stand-in for the Baidu Mobads SDK, a host service that cannot be had here: no ad is ever filled.
package com.baidu.mobad.feeds;

public enum NativeErrorCode {
    LOAD_AD_FAILED
}
