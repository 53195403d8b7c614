// Stand-in for the Umeng share SDK, a host service that cannot be had here: no share client is installed.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, SINA, WEIXIN, WEIXIN_CIRCLE
}
