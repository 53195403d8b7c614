package com.z.pro.app.mvp.bean;

/** WeChat sns oauth2/access_token answer; the call is never made. */
public class WXAccessToken {
}
