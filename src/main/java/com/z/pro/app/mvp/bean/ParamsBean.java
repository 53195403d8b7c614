package com.z.pro.app.mvp.bean;

/** Held by two screens, never filled or read. */
public class ParamsBean {
}
