/*
 * Only the nested DataBean carries data: one ranked comic's id and author.
 */
package com.z.pro.app.mvp.bean;

/** One row of v8/newList. */
public class RankingListDataBean {

    /**
     * The outer class has no fields, so list code works with this nested type directly.
     */
    public static class DataBean {

        private int cartoon_id;
        private CartoonAuthor author;

        public int getCartoon_id() {
            return cartoon_id;
        }

        public CartoonAuthor getAuthor() {
            return author;
        }
    }
}
