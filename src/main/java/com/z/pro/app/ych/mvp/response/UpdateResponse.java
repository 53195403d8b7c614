/*
 * Holds one page: DataBean carries current_page, total_page and a list of ListBean entries. Each
 * entry describes a comic by id, latest chapter id, author, name, cover, description, online date,
 * a ggao int and a chapter total. Getters only. The author is the shared CartoonAuthor bean rather
 * than a nested class, so it matches other code that uses that type.
 */
package com.z.pro.app.ych.mvp.response;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.mvp.bean.CartoonAuthor;

import java.util.List;

/** v8/updateCartoonInfo and v8/getAddCartoonInfo: a page of updated or new comics. */
public class UpdateResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int current_page;
        /**
         * The upper page bound is named total_page here, where NowReadListResponse names it
         * last_page, so paging code cannot treat the two types alike.
         */
        private int total_page;
        private List<ListBean> list;

        public int getCurrent_page() {
            return current_page;
        }

        public int getTotal_page() {
            return total_page;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int cartoon_id;
            /**
             * A string while cartoon_id is an int, so comparing it with numeric ids needs a
             * conversion.
             */
            private String last_chapter_id;
            private CartoonAuthor author;
            private String cartoon_name;
            private String cover_img;
            private String description;
            /**
             * Kept as text; nothing here parses it into a date.
             */
            private String onlineDate;
            private int ggao;
            /**
             * An int count, separate from the list; it is not checked against anything.
             */
            private int total_chapter;

            public int getCartoon_id() {
                return cartoon_id;
            }

            public String getLast_chapter_id() {
                return last_chapter_id;
            }

            public CartoonAuthor getAuthor() {
                return author;
            }

            public String getCartoon_name() {
                return cartoon_name;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getDescription() {
                return description;
            }

            public String getOnlineDate() {
                return onlineDate;
            }

            public int getGgao() {
                return ggao;
            }

            public int getTotal_chapter() {
                return total_chapter;
            }
        }
    }
}
