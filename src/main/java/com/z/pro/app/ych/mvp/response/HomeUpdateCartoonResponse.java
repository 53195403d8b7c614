/*
 * Wraps a single boolean, is_flag, inside DataBean. getData returns null when data was not filled,
 * and is_flag reads false when it was not filled.
 */
package com.z.pro.app.ych.mvp.response;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

/** v8/getHomeUpdateCartoon: is_flag turns on the home "follow" tab. */
public class HomeUpdateCartoonResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean is_flag;

        public boolean isIs_flag() {
            return is_flag;
        }
    }
}
