/*
 * Models the recommendation response as a tree: the top-level object holds a DataBean with a
 * banner list and a module list, each module holds a list of cartoons, and each cartoon holds an
 * author. The top-level object also implements the com.chad adapter library's MultiItemEntity, so
 * a list adapter can ask it for a view type through getItemType, which returns its style_type
 * field. Every nested class is a plain getter and setter holder with no logic.
 */
package com.z.pro.app.ych.mvp.response;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Extends BaseResponse and implements MultiItemEntity, so the same object serves both as the
 * parsed response and as a list item whose view type an adapter reads.
 */
public class RecommendResponse extends BaseResponse implements MultiItemEntity {

    /**
     * Left null until assigned; getData then returns null and none of the nested lists can be
     * reached.
     */
    private DataBean data;
    /**
     * The view type of this object, kept apart from ModulesBean's own style_type; if it is never
     * assigned it is 0, so getItemType returns 0.
     */
    private int style_type;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStyle_type() {
        return style_type;
    }

    public void setStyle_type(int style_type) {
        this.style_type = style_type;
    }

    /**
     * Returns style_type unchanged, so the view type follows whatever was last set through
     * setStyle_type; for example, after setStyle_type(3) a multi-type adapter of that library uses
     * the layout it registered for type 3.
     */
    @Override
    public int getItemType() {
        return style_type;
    }

    /**
     * Groups the payload's two lists; either one stays null when never assigned, so readers must
     * allow for null as well as for an empty list.
     */
    public static class DataBean {
        private List<BannerBean> banner;
        private List<ModulesBean> modules;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<ModulesBean> getModules() {
            return modules;
        }

        public void setModules(List<ModulesBean> modules) {
            this.modules = modules;
        }

        /**
         * One banner entry, holding its id, an if_ad int, the banner_img string and a cartoon_id;
         * all four are flat values.
         */
        public static class BannerBean {

            private int banner_id;
            private int if_ad;
            private String banner_img;
            private int cartoon_id;

            public int getBanner_id() {
                return banner_id;
            }

            public void setBanner_id(int banner_id) {
                this.banner_id = banner_id;
            }

            public int getIf_ad() {
                return if_ad;
            }

            public void setIf_ad(int if_ad) {
                this.if_ad = if_ad;
            }

            public String getBanner_img() {
                return banner_img;
            }

            public void setBanner_img(String banner_img) {
                this.banner_img = banner_img;
            }

            public int getCartoon_id() {
                return cartoon_id;
            }

            public void setCartoon_id(int cartoon_id) {
                this.cartoon_id = cartoon_id;
            }
        }

        /**
         * One module, holding its id, its own style_type, three text fields and a nested cartoons
         * list.
         */
        public static class ModulesBean {

            private int module_id;
            /**
             * Read only through getStyle_type. The top-level getItemType ignores it, so a module's
             * style_type reaches an adapter only if code copies it into the top-level style_type.
             */
            private int style_type;
            private String module_name;
            private String module_info;
            private String module_icon;
            /**
             * Null until assigned, like the other lists in this tree.
             */
            private List<CartoonsBean> cartoons;

            public int getModule_id() {
                return module_id;
            }

            public void setModule_id(int module_id) {
                this.module_id = module_id;
            }

            public int getStyle_type() {
                return style_type;
            }

            public void setStyle_type(int style_type) {
                this.style_type = style_type;
            }

            public String getModule_name() {
                return module_name;
            }

            public void setModule_name(String module_name) {
                this.module_name = module_name;
            }

            public String getModule_info() {
                return module_info;
            }

            public void setModule_info(String module_info) {
                this.module_info = module_info;
            }

            public String getModule_icon() {
                return module_icon;
            }

            public void setModule_icon(String module_icon) {
                this.module_icon = module_icon;
            }

            public List<CartoonsBean> getCartoons() {
                return cartoons;
            }

            public void setCartoons(List<CartoonsBean> cartoons) {
                this.cartoons = cartoons;
            }

            /**
             * One cartoon entry in a module, flat except for the nested author object.
             */
            public static class CartoonsBean {

                private int id;
                private int tj_type;
                private String cartoon_name;
                /**
                 * Null until assigned, so getAuthor().getAuthor_name() throws a
                 * NullPointerException when the author is missing.
                 */
                private AuthorBean author;
                private int if_finish;
                private String cover_img;
                /**
                 * total_chapter is an int while last_chapter_num is a String, so comparing them
                 * means parsing the string first, for example turning "12" into 12 before checking
                 * it against a total of 20; a non-numeric string makes Integer.parseInt throw.
                 */
                private int total_chapter;
                private String last_view;
                private String last_chapter_num;
                /**
                 * if_update, lock, if_finish and tj_type are kept as raw ints, with no conversion
                 * to flags.
                 */
                private int if_update;
                private int lock;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getTj_type() {
                    return tj_type;
                }

                public void setTj_type(int tj_type) {
                    this.tj_type = tj_type;
                }

                public String getCartoon_name() {
                    return cartoon_name;
                }

                public void setCartoon_name(String cartoon_name) {
                    this.cartoon_name = cartoon_name;
                }

                public AuthorBean getAuthor() {
                    return author;
                }

                public void setAuthor(AuthorBean author) {
                    this.author = author;
                }

                public int getIf_finish() {
                    return if_finish;
                }

                public void setIf_finish(int if_finish) {
                    this.if_finish = if_finish;
                }

                public String getCover_img() {
                    return cover_img;
                }

                public void setCover_img(String cover_img) {
                    this.cover_img = cover_img;
                }

                public int getTotal_chapter() {
                    return total_chapter;
                }

                public void setTotal_chapter(int total_chapter) {
                    this.total_chapter = total_chapter;
                }

                public String getLast_view() {
                    return last_view;
                }

                public void setLast_view(String last_view) {
                    this.last_view = last_view;
                }

                public String getLast_chapter_num() {
                    return last_chapter_num;
                }

                public void setLast_chapter_num(String last_chapter_num) {
                    this.last_chapter_num = last_chapter_num;
                }

                public int getIf_update() {
                    return if_update;
                }

                public void setIf_update(int if_update) {
                    this.if_update = if_update;
                }

                public int getLock() {
                    return lock;
                }

                public void setLock(int lock) {
                    this.lock = lock;
                }

                /**
                 * Author identity as an id and a name, nested inside each cartoon entry.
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
    }
}
