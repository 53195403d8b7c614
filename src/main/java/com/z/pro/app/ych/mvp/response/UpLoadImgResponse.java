/*
 * Holds one DataBean with two strings, images and thumb; callers must split them themselves
 * because the class returns them unparsed.
 */
package com.z.pro.app.ych.mvp.response;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

/** v8/commentAddImg: the uploaded pictures as comma-joined URLs. */
public class UpLoadImgResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String images;
        private String thumb;

        public String getImages() {
            return images;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
