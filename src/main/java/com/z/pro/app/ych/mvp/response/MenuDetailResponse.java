/*
 * Holds a comic's chapter list together with isNewUser, if_finish and total_chapter. Each
 * ChapterBean carries an id, chapter number and name, if_update and lock values as received, and a
 * read-only isDownload. isCurrent is the only field with a setter, so a caller can mark which
 * chapter is current in place.
 */
package com.z.pro.app.ych.mvp.response;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import java.util.List;

/** v8/newCartoonDir: the chapter list. */
public class MenuDetailResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean isNewUser;
        private int if_finish;
        /**
         * total_chapter is stored apart from the chapter list and is never checked against its
         * size.
         */
        private int total_chapter;
        private List<ChapterBean> chapter;

        public boolean isNewUser() {
            return isNewUser;
        }

        public int getIf_finish() {
            return if_finish;
        }

        public int getTotal_chapter() {
            return total_chapter;
        }

        public List<ChapterBean> getChapter() {
            return chapter;
        }

        public static class ChapterBean {

            private int id;
            private int chapter_num;
            private String chapter_name;
            private int if_update;
            private int lock;
            private boolean isDownload;
            private boolean isCurrent;

            public int getId() {
                return id;
            }

            public int getChapter_num() {
                return chapter_num;
            }

            public String getChapter_name() {
                return chapter_name;
            }

            public int getIf_update() {
                return if_update;
            }

            public int getLock() {
                return lock;
            }

            public boolean isIsDownload() {
                return isDownload;
            }

            public boolean isCurrent() {
                return isCurrent;
            }

            /**
             * Nothing here clears isCurrent on other chapters. Marking a new chapter leaves any
             * earlier mark set unless the caller resets it.
             */
            public void setCurrent(boolean isCurrent) {
                this.isCurrent = isCurrent;
            }
        }
    }
}
