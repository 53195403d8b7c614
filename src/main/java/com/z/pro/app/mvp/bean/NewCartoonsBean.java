/*
 * Holds a decoded server reply: an int code, a message and a list of DataBean entries, each
 * describing one cartoon with an optional nested AuthorBean. Every member is a plain field with a
 * getter and setter that store or return the value as given, so nothing is validated, defaulted or
 * copied, and callers share the same list and nested objects the bean holds.
 */
package com.z.pro.app.mvp.bean;

import java.util.List;

public class NewCartoonsBean {

    private int code;
    private String msg;
    /**
     * Stays null until setData is called; the bean never creates an empty list, so readers must
     * check for null before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One list entry. Primitive int fields read as 0 when never set and String or object fields
     * read as null, so an absent author gives a null getAuthor() rather than an empty AuthorBean.
     */
    public static class DataBean {

        private int cartoon_id;
        private String cartoon_name;
        /**
         * Kept as a String rather than a number, so any numeric comparison or sort on popularity
         * must parse it first.
         */
        private String popularity;
        private String cartoon_desc;
        private String cover_img;
        /**
         * These flags are int rather than boolean, so any integer is accepted and an unset flag
         * reads as 0.
         */
        private int is_finish;
        private int is_favorite;
        private String category;
        private int chapter_num;
        private AuthorBean author;
        private int ggao;
        private String top;
        /**
         * Boxed Boolean unlike the int flags above: an unset value stays null, and unboxing
         * getIf_top() into a boolean then throws NullPointerException.
         */
        private Boolean if_top;

        public int getCartoon_id() {
            return cartoon_id;
        }

        public void setCartoon_id(int cartoon_id) {
            this.cartoon_id = cartoon_id;
        }

        public String getCartoon_name() {
            return cartoon_name;
        }

        public void setCartoon_name(String cartoon_name) {
            this.cartoon_name = cartoon_name;
        }

        public String getCartoon_desc() {
            return cartoon_desc;
        }

        public void setCartoon_desc(String cartoon_desc) {
            this.cartoon_desc = cartoon_desc;
        }

        public String getCover_img() {
            return cover_img;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public int getIs_finish() {
            return is_finish;
        }

        public void setIs_finish(int is_finish) {
            this.is_finish = is_finish;
        }

        public int getIs_favorite() {
            return is_favorite;
        }

        public void setIs_favorite(int is_favorite) {
            this.is_favorite = is_favorite;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public int getChapter_num() {
            return chapter_num;
        }

        public void setChapter_num(int chapter_num) {
            this.chapter_num = chapter_num;
        }

        public AuthorBean getAuthor() {
            return author;
        }

        public void setAuthor(AuthorBean author) {
            this.author = author;
        }

        public int getGgao() {
            return ggao;
        }

        public void setGgao(int ggao) {
            this.ggao = ggao;
        }

        public String getPopularity() {
            return popularity;
        }

        public void setPopularity(String popularity) {
            this.popularity = popularity;
        }

        public String getTop() {
            return top;
        }

        public void setTop(String top) {
            this.top = top;
        }

        public Boolean getIf_top() {
            return if_top;
        }

        public void setIf_top(Boolean if_top) {
            this.if_top = if_top;
        }

        /**
         * Nested author record; author_id reads as 0 and author_name as null when they are not
         * set.
         */
        public static class AuthorBean {

            private int author_id;
            private String author_name;

            public int getAuthor_id() {
                return author_id;
            }

            public void setAuthor_id(int author_id) {
                this.author_id = author_id;
            }

            public String getAuthor_name() {
                return author_name;
            }

            public void setAuthor_name(String author_name) {
                this.author_name = author_name;
            }
        }
    }
}
