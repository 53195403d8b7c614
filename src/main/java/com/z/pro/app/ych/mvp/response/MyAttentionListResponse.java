/*
 * Holds a page of followed users plus hot_focus_user, a second list of users, with current_page
 * and last_page for paging in DataBeanX. DataBean and HotFocusUserBean have the same five fields
 * and the same setter for is_focus. They are still distinct types, so code handling both must
 * treat them separately or convert between them. is_focus is the only writable field in either, so
 * a caller can change follow state in place.
 */
package com.z.pro.app.ych.mvp.response;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import java.util.List;

/** v8/getFocusList: a page of followed users, and users to follow when it is empty. */
public class MyAttentionListResponse extends BaseResponse {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * The class keeps no paging flag of its own; current_page and last_page are its only
         * paging data. Both read 0 if unfilled, so a comparison of 0 against 0 looks like the last
         * page.
         */
        private int current_page;
        private int last_page;
        private List<DataBean> data;
        /**
         * hot_focus_user is a separate list. Nothing here fills it from data or the other way
         * round, and either may be null.
         */
        private List<HotFocusUserBean> hot_focus_user;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public List<HotFocusUserBean> getHot_focus_user() {
            return hot_focus_user;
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

        public static class HotFocusUserBean {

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
