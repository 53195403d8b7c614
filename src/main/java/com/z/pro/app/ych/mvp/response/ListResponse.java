/*
 * Holds one ranking as a top-level list of DataBean entries. Each entry names a comic by id with
 * its ranking id, rank_style, name, category, cover, author, finish state, chapter total and
 * extra_data. The data field is the list itself rather than a bean wrapping it, so getData yields
 * the entries in one call. author uses CartoonAuthor from another package.
 */
package com.z.pro.app.ych.mvp.response;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.z.pro.app.mvp.bean.CartoonAuthor;

import java.util.List;

/** v8/rankDetail/{type}: one ranking. */
public class ListResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int cartoon_id;
        private int ranking_id;
        private int rank_style;
        private String cartoon_name;
        private String category;
        private String cover_img;
        private CartoonAuthor author;
        private int if_finish;
        private int total_chapter;
        /**
         * extra_data is a plain int and has no relation to the ExtraCartoonBean type in this
         * package.
         */
        private int extra_data;

        public int getCartoon_id() {
            return cartoon_id;
        }

        public int getRanking_id() {
            return ranking_id;
        }

        public int getRank_style() {
            return rank_style;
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

        public CartoonAuthor getAuthor() {
            return author;
        }

        public int getIf_finish() {
            return if_finish;
        }

        public int getTotal_chapter() {
            return total_chapter;
        }

        public int getExtra_data() {
            return extra_data;
        }
    }
}
