package com.z.pro.app.ych.mvp.response;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

/** v8/isPay: data is the payment result text. */
public class AlipayResultResponse extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }
}
