/*
 * Wraps a page of comments. An outer DataBeanX holds totalCount and a list of DataBean entries;
 * each entry gives one comment's author, text, date, comic info, reply count, praise state and
 * image lists. The response's getData and DataBeanX's getData are two different levels, so
 * reaching the list takes response.getData().getData(). Either step can yield null if it was not
 * filled.
 */
package com.z.pro.app.ych.mvp.response;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import java.util.List;

/** v8/commentShow: a page of comments and their total. */
public class CommentListResponse extends BaseResponse {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * totalCount is stored apart from the list. For a page of 10 out of 57 comments, it would
         * be 57 while data holds 10, so it cannot be used as the list size.
         */
        private int totalCount;
        private List<DataBean> data;

        public int getTotalCount() {
            return totalCount;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int id;
            private int user_id;
            private String userPhoto;
            private String userNum;
            private String commentInfo;
            private String commentDate;
            private String comicInfo;
            private int commentNum;
            private int praiseNum;
            private int isPraise;
            private List<String> imagesInfo;
            private List<String> thumbImagesInfo;

            public int getId() {
                return id;
            }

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

            /**
             * Only praiseNum and isPraise have setters, so a caller can change the praise state of
             * one listed comment in place.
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
        }
    }
}
