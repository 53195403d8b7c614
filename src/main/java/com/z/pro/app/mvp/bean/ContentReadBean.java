package com.z.pro.app.mvp.bean;

/** v8/rchapter answer in its oldest form; no field is read. */
public class ContentReadBean {
}
