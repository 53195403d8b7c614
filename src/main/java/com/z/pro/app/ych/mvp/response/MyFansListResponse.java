/*
 * Holds a page of fans. DataBeanX carries current_page, last_page, last_cartoon_id and the list.
 * Each DataBean has a user id, name, avatar, last_topic and is_focus. It matches
 * MyAttentionListResponse's DataBean field for field but is its own type. is_focus has the only
 * setter, so a caller can flip follow state for one fan in place.
 */
package com.z.pro.app.ych.mvp.response;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import java.util.List;

/** v8/getFansList: a page of fans. */
public class MyFansListResponse extends BaseResponse {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private int current_page;
        private int last_page;
        /**
         * last_cartoon_id sits at page level next to the paging values, not on each fan entry.
         */
        private int last_cartoon_id;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public int getLast_cartoon_id() {
            return last_cartoon_id;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int user_id;
            private String user_name;
            private String avatar;
            private String last_topic;
            private int is_focus;

            public int getUser_id() {
                return user_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getLast_topic() {
                return last_topic;
            }

            public int getIs_focus() {
                return is_focus;
            }

            public void setIs_focus(int is_focus) {
                this.is_focus = is_focus;
            }
        }
    }
}
