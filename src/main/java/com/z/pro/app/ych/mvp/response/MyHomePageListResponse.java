/*
 * Holds a page of topics posted by one user. DataBeanX has current_page, last_page, totalCount and
 * the list. Each DataBean has the topic id, comic id and name, chapter_num, author photo and name,
 * text, date, reply count, praise state and two image lists. MyHomePageResponse uses this same
 * DataBeanX for its topic_list, so topic lists from both responses share one type and can be
 * handled by the same code. Only praiseNum and isPraise have setters.
 */
package com.z.pro.app.ych.mvp.response;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import java.util.List;

/** v8/getUserTopicList: a page of the user's topics. */
public class MyHomePageListResponse extends BaseResponse {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private int current_page;
        private int last_page;
        /**
         * totalCount, last_page and the list size are three separately stored values; none is
         * derived from another here.
         */
        private int totalCount;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int id;
            private int cartoon_id;
            private String userPhoto;
            private String userNum;
            private String commentInfo;
            private String commentDate;
            private String cartoon_name;
            /**
             * chapter_num is a String here, while MenuDetailResponse.ChapterBean keeps chapter_num
             * as an int.
             */
            private String chapter_num;
            private int commentNum;
            private int praiseNum;
            private int isPraise;
            private List<String> imagesInfo;
            private List<String> thumbImagesInfo;

            public int getId() {
                return id;
            }

            public int getCartoon_id() {
                return cartoon_id;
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

            public String getCartoon_name() {
                return cartoon_name;
            }

            public String getChapter_num() {
                return chapter_num;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public int getPraiseNum() {
                return praiseNum;
            }

            /**
             * Neither praise setter updates the other field, so a caller toggling praise must set
             * both praiseNum and isPraise.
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
