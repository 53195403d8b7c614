package com.z.pro.app.mvp.bean;

/** The signed Alipay order string from v8/getParam. */
public class AlipayOrderInfoBean {

    private String param;

    public String getParam() {
        return param;
    }
}
