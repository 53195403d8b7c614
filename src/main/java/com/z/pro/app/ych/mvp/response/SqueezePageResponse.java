/*
 * Holds one DataBean with three image strings for the page and a list of InfoBean entries, each
 * describing a comic by id, name, cover, description and an AuthorBean. The class has getters
 * only. Reading an author's name takes getAuthor().getAuthor_name(), so the middle step needs a
 * null check.
 */
package com.z.pro.app.ych.mvp.response;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import java.util.List;

/** v8/getBannerPageDetail: the banner landing page and its comics. */
public class SqueezePageResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String imgurl;
        private String background_img;
        private String button_img;
        /**
         * Returned as is by getInfo; it is null if never assigned.
         */
        private List<InfoBean> info;

        public String getImgurl() {
            return imgurl;
        }

        public String getBackground_img() {
            return background_img;
        }

        public String getButton_img() {
            return button_img;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public static class InfoBean {

            private int cartoon_id;
            private String cartoon_name;
            private String cover_img;
            private String description;
            /**
             * An object with a single name field, not a plain string, so an entry without an
             * author gives null here rather than an empty name.
             */
            private AuthorBean author;

            public int getCartoon_id() {
                return cartoon_id;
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

            public AuthorBean getAuthor() {
                return author;
            }

            public static class AuthorBean {

                /**
                 * The only field of AuthorBean, read through getAuthor_name.
                 */
                private String author_name;

                public String getAuthor_name() {
                    return author_name;
                }
            }
        }
    }
}
