/*
 * Wraps the reply's payload in one DataBean that holds three strings, reached through getData; the
 * class has getters only, so nothing in it changes the values.
 */
package com.z.pro.app.ych.mvp.response;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

/** v8/myMessage: unread counts as text (empty when none). */
public class MyMessageResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * These are strings, not numbers, so callers must parse them before doing arithmetic.
         */
        private String comment;
        private String laud;
        private String fans;

        public String getComment() {
            return comment;
        }

        public String getLaud() {
            return laud;
        }

        public String getFans() {
            return fans;
        }
    }
}
