/*
 * Holds the user's reading figures under data: a reading time plus four integer counts.
 */
package com.z.pro.app.mvp.bean;

/** v8/userReadInfo: the reading stats on the "mine" tab. */
public class UserReadInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Unlike the counts beside it, this is a string, so it is meant for display rather than
         * arithmetic.
         */
        private String readTime;
        private int readOff;
        private int haveRead;
        private int commentNum;
        /**
         * Defaults to 0 when missing, the same as a real zero.
         */
        private int exceedNum;

        public String getReadTime() {
            return readTime;
        }

        public int getReadOff() {
            return readOff;
        }

        public int getHaveRead() {
            return haveRead;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public int getExceedNum() {
            return exceedNum;
        }
    }
}
