/*
 * Parsed body with two nested row types: ListBean rows for downloaded comics and RecommendBean
 * rows for suggestions, plus pno and totalpage for paging. Only is_loading and isSelect have
 * setters, so they are the only fields the client can change after parsing.
 */
package com.z.pro.app.mvp.bean;

import java.util.List;

/** v8/getCartoonStatusList: a page of downloaded comics, or recommendations when there are none. */
public class ComicDownloadBean {

    private int pno;
    private int totalpage;
    /**
     * Gson matches JSON keys to field names, so this field is filled from the key isRecommend and
     * read through isRecommend().
     */
    private boolean isRecommend;
    private List<ListBean> list;
    private List<RecommendBean> recommend;

    public int getPno() {
        return pno;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public static class ListBean {

        private int id;
        private int chapter_id;
        private int authId;
        private String cartoon_name;
        private String cover_img;
        private List<String> urls;
        /**
         * Has a setter, so the value shown for a row may differ from what the server sent.
         */
        private int is_loading;
        /**
         * all_chapter and load_chapter are counts as sent. No ratio is worked out here, so
         * wherever progress is shown, an all_chapter of 0 has to be handled.
         */
        private int all_chapter;
        private int load_chapter;
        private String cartoon_size;
        private int last_view;
        /**
         * A freshly parsed page starts with false unless the body sends an isSelect key. Selection
         * is held on the bean itself, so it is gone once the list is replaced with newly parsed
         * rows.
         */
        private boolean isSelect;

        public int getId() {
            return id;
        }

        public int getChapter_id() {
            return chapter_id;
        }

        public int getAuthId() {
            return authId;
        }

        public String getCartoon_name() {
            return cartoon_name;
        }

        public String getCover_img() {
            return cover_img;
        }

        public List<String> getUrls() {
            return urls;
        }

        public int getIs_loading() {
            return is_loading;
        }

        public void setIs_loading(int is_loading) {
            this.is_loading = is_loading;
        }

        public int getAll_chapter() {
            return all_chapter;
        }

        public int getLoad_chapter() {
            return load_chapter;
        }

        public String getCartoon_size() {
            return cartoon_size;
        }

        public int getLast_view() {
            return last_view;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }

    /**
     * Holds a CartoonAuthor object rather than separate fields; author is null when the body
     * leaves it out.
     */
    public static class RecommendBean {

        private int id;
        private String cartoon_name;
        private String cover_img;
        private String description;
        private CartoonAuthor author;
        private int if_finish;
        private int chapter_num;

        public int getId() {
            return id;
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

        public CartoonAuthor getAuthor() {
            return author;
        }

        public int getIf_finish() {
            return if_finish;
        }

        public int getChapter_num() {
            return chapter_num;
        }
    }
}
