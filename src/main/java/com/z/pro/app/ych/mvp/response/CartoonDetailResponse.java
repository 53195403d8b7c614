/*
 * Holds the reply for a comic's detail screen. DataBean carries the comic's own fields plus three
 * nested groups: CommentDataBean with its ComicTopicBean list, MenuDataBean with its ChapterBean
 * list, and a list of GuessLikeBean. Most fields only have getters. Setters exist just for
 * if_favorite, collect_num, last_view, praiseNum, isPraise and isCurrent, the values a caller can
 * change after the object is filled. Nested objects and lists have no initializer and stay null
 * when the reply lacks them.
 */
package com.z.pro.app.ych.mvp.response;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.mvp.bean.CartoonAuthor;

import java.util.List;

/** v8/cartoonDetailAndDir: the comic, its first chapters, comments and "guess you like". */
public class CartoonDetailResponse extends BaseResponse {

    /**
     * Null when the reply has no data; every nested read starts with a null check here.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String cartoon_name;
        private String cartoon_img;
        private String cover_img;
        private String description;
        private String category;
        /**
         * Held as text, not as a number.
         */
        private String heat_num;
        /**
         * Uses CartoonAuthor, the same type as GuessLikeBean.author.
         */
        private CartoonAuthor author;
        private int if_favorite;
        private int if_finish;
        /**
         * collect_num has a setter but collect_num_string does not, so changing the number leaves
         * the text form unchanged; a caller showing the text must update it too.
         */
        private int collect_num;
        private String collect_num_string;
        private int download_num;
        private int share_num;
        /**
         * The only field in this group a caller can change besides if_favorite and collect_num.
         */
        private int last_view;
        /**
         * Plain ints that read as 0 when absent.
         */
        private int isFirstChapter;
        private int currentChapterNum;
        /**
         * commentData, menuData and guessLike are each null when absent, independently of one
         * another.
         */
        private CommentDataBean commentData;
        private MenuDataBean menuData;
        private List<GuessLikeBean> guessLike;

        public String getCartoon_name() {
            return cartoon_name;
        }

        public String getCartoon_img() {
            return cartoon_img;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getDescription() {
            return description;
        }

        public String getCategory() {
            return category;
        }

        public String getHeat_num() {
            return heat_num;
        }

        public CartoonAuthor getAuthor() {
            return author;
        }

        public int getIf_favorite() {
            return if_favorite;
        }

        /**
         * Changes only the local copy of the flag.
         */
        public void setIf_favorite(int if_favorite) {
            this.if_favorite = if_favorite;
        }

        public int getIf_finish() {
            return if_finish;
        }

        public int getCollect_num() {
            return collect_num;
        }

        /**
         * Does not touch collect_num_string.
         */
        public void setCollect_num(int collect_num) {
            this.collect_num = collect_num;
        }

        public String getCollect_num_string() {
            return collect_num_string;
        }

        public int getDownload_num() {
            return download_num;
        }

        public int getShare_num() {
            return share_num;
        }

        public int getLast_view() {
            return last_view;
        }

        /**
         * Changes only the local copy.
         */
        public void setLast_view(int last_view) {
            this.last_view = last_view;
        }

        public int getIsFirstChapter() {
            return isFirstChapter;
        }

        public int getCurrentChapterNum() {
            return currentChapterNum;
        }

        public CommentDataBean getCommentData() {
            return commentData;
        }

        public MenuDataBean getMenuData() {
            return menuData;
        }

        public List<GuessLikeBean> getGuessLike() {
            return guessLike;
        }

        public static class CommentDataBean {

            /**
             * totalCount is an int while peopleCount is text, so the two are read and shown
             * differently.
             */
            private int totalCount;
            private String peopleCount;
            /**
             * Null when absent; each entry is one ComicTopicBean.
             */
            private List<ComicTopicBean> comicTopic;

            public int getTotalCount() {
                return totalCount;
            }

            public String getPeopleCount() {
                return peopleCount;
            }

            public List<ComicTopicBean> getComicTopic() {
                return comicTopic;
            }

            public static class ComicTopicBean {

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
                /**
                 * imagesInfo and thumbImagesInfo are separate lists; nothing here keeps their
                 * lengths or order matched, so pairing them by index needs a length check.
                 */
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
                 * Independent of setIsPraise: changing one leaves the other as it was, so a caller
                 * keeps both in step.
                 */
                public void setPraiseNum(int praiseNum) {
                    this.praiseNum = praiseNum;
                }

                public int getIsPraise() {
                    return isPraise;
                }

                /**
                 * Stores the flag only; praiseNum is unchanged.
                 */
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

        public static class GuessLikeBean {

            /**
             * Read-only; every field of a suggestion comes only from the reply.
             */
            private int id;
            private CartoonAuthor author;
            private String cartoon_name;
            private String category;
            private String cover_img;
            /**
             * popularity and top are text, while if_top is an int.
             */
            private String popularity;
            private int if_top;
            private String top;

            public int getId() {
                return id;
            }

            public CartoonAuthor getAuthor() {
                return author;
            }

            public String getCartoon_name() {
                return cartoon_name;
            }

            public String getCategory() {
                return category;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getPopularity() {
                return popularity;
            }

            public int getIf_top() {
                return if_top;
            }

            public String getTop() {
                return top;
            }
        }

        public static class MenuDataBean {

            /**
             * chapterCount is separate from chapter.size(); nothing here keeps the two equal.
             */
            private int chapterCount;
            private List<ChapterBean> chapter;

            public int getChapterCount() {
                return chapterCount;
            }

            public List<ChapterBean> getChapter() {
                return chapter;
            }

            public static class ChapterBean {

                private int id;
                private int chapter_num;
                private String chapter_name;
                private int lock;
                /**
                 * The getter isCurrent() and setter setCurrent() imply a JavaBeans property named
                 * current, while the field itself is named isCurrent, so code mapping by accessor
                 * sees a different name from code mapping by field.
                 */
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

                /**
                 * An int read as 0 when absent.
                 */
                public int getLock() {
                    return lock;
                }

                public boolean isCurrent() {
                    return isCurrent;
                }

                /**
                 * Sets only this entry; nothing here clears the flag on other chapters, so a
                 * caller marking a new current chapter must clear the old one.
                 */
                public void setCurrent(boolean isCurrent) {
                    this.isCurrent = isCurrent;
                }
            }
        }
    }
}
