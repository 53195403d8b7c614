/*
 * Holds three separate lists of id/value pairs under category, status and sort. The three bean
 * classes have identical fields but distinct types, so a list of one cannot be passed where
 * another is expected without converting it.
 */
package com.z.pro.app.ych.mvp.response;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import java.util.List;

/** v8/allCategory: the three filter rows (theme, finish state, order). */
public class TopCategoryResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CategoryBean> category;
        private List<StatusBean> status;
        private List<SortBean> sort;

        public List<CategoryBean> getCategory() {
            return category;
        }

        public List<StatusBean> getStatus() {
            return status;
        }

        public List<SortBean> getSort() {
            return sort;
        }

        /**
         * id is an int and value a string; the shown code attaches no rule to either.
         */
        public static class CategoryBean {

            private int id;
            private String value;

            public int getId() {
                return id;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * Same shape as CategoryBean, kept as its own type.
         */
        public static class StatusBean {

            private int id;
            private String value;

            public int getId() {
                return id;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * Same shape again; a single generic bean would need the two other lists changed too.
         */
        public static class SortBean {

            private int id;
            private String value;

            public int getId() {
                return id;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
