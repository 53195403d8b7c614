/*
 * Holds one comment thread. The opening comment has its author, text, date, comic info, reply
 * count, praise state and image lists, followed by a list of comments under it. Each inner comment
 * has its own praise state and reply list. The reply lists use
 * CommentDetailResponse.DataBean.ReplyDataBean, so a change to that type changes this response's
 * shape too. Praise fields have setters at both levels, so the thread and each inner comment can
 * be updated in place; every other field is read-only after filling.
 */
package com.z.pro.app.ych.mvp.response;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import java.util.List;

/** v8/commentById: one comment thread. */
public class CommentListDetailResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * user_id is an int here, while CommentDetailResponse.DataBean keeps user_id as a String.
         * The two cannot be compared or passed around interchangeably without conversion.
         */
        private int user_id;
        private String userPhoto;
        private String userNum;
        private String commentInfo;
        private String commentDate;
        private String comicInfo;
        /**
         * commentNum is a stored value of its own. Nothing recomputes it from the size of
         * commentData, so the two can differ.
         */
        private int commentNum;
        private int praiseNum;
        private int isPraise;
        private List<String> imagesInfo;
        private List<String> thumbImagesInfo;
        private List<CommentDataBean> commentData;

        public int getUser_id() {
            return user_id;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public String getUserNum() {
            return userNum;
        }

        public String getCommentInfo() {
            return commentInfo;
        }

        public String getCommentDate() {
            return commentDate;
        }

        public String getComicInfo() {
            return comicInfo;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public int getPraiseNum() {
            return praiseNum;
        }

        public void setPraiseNum(int praiseNum) {
            this.praiseNum = praiseNum;
        }

        public int getIsPraise() {
            return isPraise;
        }

        public void setIsPraise(int isPraise) {
            this.isPraise = isPraise;
        }

        public List<String> getImagesInfo() {
            return imagesInfo;
        }

        public List<String> getThumbImagesInfo() {
            return thumbImagesInfo;
        }

        public List<CommentDataBean> getCommentData() {
            return commentData;
        }

        /**
         * One comment under the thread. Its from_uid is a String, while the thread's user_id is an
         * int.
         */
        public static class CommentDataBean {

            private int id;
            private String avatar;
            private String from_uname;
            private String content;
            private String create_time;
            private String from_uid;
            private int praiseNum;
            private int isPraise;
            /**
             * Each inner comment can hold its own replies. The getter returns the list itself, or
             * null if it was never filled.
             */
            private List<CommentDetailResponse.DataBean.ReplyDataBean> replyData;

            public int getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getFrom_uname() {
                return from_uname;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getFrom_uid() {
                return from_uid;
            }

            public int getPraiseNum() {
                return praiseNum;
            }

            public void setPraiseNum(int praiseNum) {
                this.praiseNum = praiseNum;
            }

            public int getIsPraise() {
                return isPraise;
            }

            public void setIsPraise(int isPraise) {
                this.isPraise = isPraise;
            }

            public List<CommentDetailResponse.DataBean.ReplyDataBean> getReplyData() {
                return replyData;
            }
        }
    }
}
