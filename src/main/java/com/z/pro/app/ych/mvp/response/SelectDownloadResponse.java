/*
 * Keeps its list in a field named response rather than data, each ResponseBean giving an id, a num
 * string, a size, a status code and a url. status is the only field with a setter, so a caller can
 * change an entry's state in place after the list arrives.
 */
package com.z.pro.app.ych.mvp.response;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import java.util.List;

/** v8/downChapter: every chapter with its download state. */
public class SelectDownloadResponse extends BaseResponse {

    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {

        private String id;
        private String num;
        /**
         * A long, so sizes above Integer.MAX_VALUE still fit.
         */
        private long fileSize;
        private int status;
        private String url;

        public String getId() {
            return id;
        }

        public String getNum() {
            return num;
        }

        public long getFileSize() {
            return fileSize;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUrl() {
            return url;
        }
    }
}
