package com.z.pro.app.mvp.bean;

/** WeChat sns userinfo answer; the call is never made. */
public class WXUserinfoBean {
}
