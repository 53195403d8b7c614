/*
 * Carries one comment for the detail view: the author's id, photo and name, the text and date, a
 * praise count and flag, two image lists, and the replies beneath it. Only praiseNum and isPraise
 * can change after filling, through their setters, so a caller can update praise state in place
 * while the rest stays as received. ReplyDataBean is reused by
 * CommentListDetailResponse.CommentDataBean for its own reply lists, so changing it changes that
 * response too.
 */
package com.z.pro.app.ych.mvp.response;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import java.util.List;

/** v8/replyById: one comment with its replies. */
public class CommentDetailResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String user_id;
        private String userPhoto;
        private String userNum;
        private String commentInfo;
        private String commentDate;
        private int praiseNum;
        private int isPraise;
        /**
         * imagesInfo and thumbImagesInfo are separate lists. Nothing here ties their lengths or
         * order together, so a caller pairing them by index must check both sizes.
         */
        private List<String> imagesInfo;
        private List<String> thumbImagesInfo;
        private List<ReplyDataBean> replyData;

        public int getId() {
            return id;
        }

        public String getUser_id() {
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

        public int getPraiseNum() {
            return praiseNum;
        }

        /**
         * Writes the count directly with no check. It can go negative, or fall out of step with
         * isPraise if a caller updates one and not the other.
         */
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

        public List<ReplyDataBean> getReplyData() {
            return replyData;
        }

        public static class ReplyDataBean {

            private int id;
            private int status;
            private String from_uid;
            private String from_uname;
            private String to_uname;
            private String content;

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public String getFrom_uid() {
                return from_uid;
            }

            public String getFrom_uname() {
                return from_uname;
            }

            public String getTo_uname() {
                return to_uname;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
