/*
 * Lists the chapters picked for download. Unlike the other responses here, its list sits under a
 * field named response rather than data. Each ResponseBean holds ids, a chapter label and a
 * download URL. It also holds downLoadState, progress, progressMax and a selection flag, all with
 * setters, so a caller can update a chapter's download state, progress and selection in place.
 */
package com.z.pro.app.ych.mvp.response;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import java.util.List;

/** v8/chapterStatusDetail: the chapters picked for download with their state. */
public class DownloadDetailsResponse extends BaseResponse {

    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {

        private int id;
        private int chapterId;
        private int authId;
        private int last_view;
        private String chapterNum;
        private String downLoadUrl;
        private int downLoadState;
        /**
         * progress and progressMax are set separately with no check. A share such as 30 of 120
         * gives 25 percent only if the caller divides by a progressMax above 0.
         */
        private int progress;
        private int progressMax;
        private boolean isSelect;

        public int getId() {
            return id;
        }

        public int getChapterId() {
            return chapterId;
        }

        public int getAuthId() {
            return authId;
        }

        public int getLast_view() {
            return last_view;
        }

        public String getChapterNum() {
            return chapterNum;
        }

        public String getDownLoadUrl() {
            return downLoadUrl;
        }

        public int getDownLoadState() {
            return downLoadState;
        }

        public void setDownLoadState(int downLoadState) {
            this.downLoadState = downLoadState;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public int getProgressMax() {
            return progressMax;
        }

        public void setProgressMax(int progressMax) {
            this.progressMax = progressMax;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
