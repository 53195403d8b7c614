/*
 * Holds one page of a paged comic list: totalPage, currentPage and the comics on that page. Both
 * the search list and the related-comic list share this shape.
 */
package com.z.pro.app.mvp.bean;

import java.util.List;

/** v8/searchList and v8/relatedCartoonList: a page of results. */
public class SearchResultMoreBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Both page numbers default to 0 when missing, which makes them equal. A check like
         * currentPage < totalPage would then stop paging.
         */
        private int totalPage;
        private int currentPage;
        /**
         * May be null or empty on the last or an empty page. Callers appending it should guard for
         * both.
         */
        private List<ListBean> list;

        public int getTotalPage() {
            return totalPage;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Has the same fields as SearchResultBean.DataBean.ListBean but is a separate nested type,
         * so converting between the two means copying fields.
         */
        public static class ListBean {

            private int id;
            private String cartoon_name;
            private String cover_img;
            private CartoonAuthor author;
            private int ggao;
            private int if_finish;
            private int total_chapter;

            public int getId() {
                return id;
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

            public int getGgao() {
                return ggao;
            }

            public int getIf_finish() {
                return if_finish;
            }

            public int getTotal_chapter() {
                return total_chapter;
            }
        }
    }
}
