/*
 * Holds a list of DataBean entries, each with an int id, an int type, an avatar string and a
 * content string; getData hands out the list itself, and no setters exist.
 */
package com.z.pro.app.ych.mvp.response;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import java.util.List;

/** v8/myLaud: likes on the user's topics (type 0) and replies. */
public class MyPraiseListResponse extends BaseResponse {

    /**
     * Null until something assigns it, so callers must check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int type;
        private String avatar;
        private String content;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }
    }
}
