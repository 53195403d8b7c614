/*
 * Holds a list of comics with their latest chapter id, name, cover, author and chapter count.
 */
package com.z.pro.app.mvp.bean;

import java.util.List;

/** v8/updateCartoonInfo (legacy list). */
public class UpdateCartoonInfoBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int cartoon_id;
        /**
         * The chapter id is a string while cartoon_id is an int, so comparing it with numeric ids
         * needs parsing.
         */
        private String last_chapter_id;
        private String cartoon_name;
        private String cover_img;
        /**
         * May be null, so reading the author name needs a check first, as RankingListDateAdapter
         * does for its own rows.
         */
        private CartoonAuthor author;
        private int total_chapter;

        public int getCartoon_id() {
            return cartoon_id;
        }

        public String getLast_chapter_id() {
            return last_chapter_id;
        }

        public String getCartoon_name() {
            return cartoon_name;
        }

        public String getCover_img() {
            return cover_img;
        }

        public CartoonAuthor getAuthor() {
            return author;
        }

        public int getTotal_chapter() {
            return total_chapter;
        }
    }
}
