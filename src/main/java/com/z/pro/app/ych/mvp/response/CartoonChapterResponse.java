/*
 * Holds one chapter reply: a DataBean with the chapter's own id, its neighbours' ids, its name, a
 * favourite flag and the list of rows. Each ContentsBean row implements MultiItemEntity, so a
 * multi-type adapter of that library picks the row's layout from getItemType. A row can also hold
 * a list of ItemContentListBean comments. if_favorite is the only field with a setter, so it is
 * the only value a caller can change after the object is filled.
 */
package com.z.pro.app.ych.mvp.response;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/** One chapter for the legacy reader (v8/rchapter). */
public class CartoonChapterResponse extends BaseResponse {

    /**
     * Has no initializer, so it stays null when the reply lacks it; callers check before reading.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int chapter_id;
        private String car_name;
        private int if_favorite;
        /**
         * int fields default to 0 when nothing fills them.
         */
        private int prev_id;
        private int next_id;
        /**
         * Also null unless filled; the row order is the order the list is shown in.
         */
        private List<ContentsBean> contents;

        public int getChapter_id() {
            return chapter_id;
        }

        public String getCar_name() {
            return car_name;
        }

        public int getIf_favorite() {
            return if_favorite;
        }

        /**
         * Lets a caller update the favourite state locally.
         */
        public void setIf_favorite(int if_favorite) {
            this.if_favorite = if_favorite;
        }

        public int getPrev_id() {
            return prev_id;
        }

        public int getNext_id() {
            return next_id;
        }

        public List<ContentsBean> getContents() {
            return contents;
        }

        /** itemType 1 is a page image; the last row carries the chapter's comments. */
        public static class ContentsBean implements MultiItemEntity {

            /**
             * The value MultiItemEntity requires; an absent value reads as 0.
             */
            private int itemType;
            private String image;
            /**
             * width and height default to 0, so any ratio computed from them needs a zero check.
             */
            private int width;
            private int height;
            /**
             * May be null; nothing here ties it to a particular itemType.
             */
            private List<ItemContentListBean> itemContentList;

            public int getItemType() {
                return itemType;
            }

            public String getImage() {
                return image;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            public List<ItemContentListBean> getItemContentList() {
                return itemContentList;
            }

            /**
             * Read-only apart from being filled, since none of its fields has a setter.
             */
            public static class ItemContentListBean {

                private int id;
                private String userPhoto;
                private String userNum;
                private String commentInfo;
                private String commentDate;
                private String comicInfo;
                private int commentNum;
                private int praiseNum;
                /**
                 * An int flag, kept separately from the count in praiseNum.
                 */
                private int isPraise;

                public int getId() {
                    return id;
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

                public int getIsPraise() {
                    return isPraise;
                }
            }
        }
    }
}
