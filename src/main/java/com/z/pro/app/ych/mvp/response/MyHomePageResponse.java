/*
 * Holds a user's home view in DataBeanXX. It has a UserBean with nickname, avatar, intro, fans and
 * focus counts and is_focus. It has a LookingDataBean with a totalCount and one DataBean comic,
 * and a topic_list typed as MyHomePageListResponse.DataBeanX. Each part is read through its own
 * getter, and any of them may be null if not filled. Unlike the list responses, nothing here can
 * change after filling, not even is_focus.
 */
package com.z.pro.app.ych.mvp.response;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

/** v8/getUserHome: the user, what they read and their topics. */
public class MyHomePageResponse extends BaseResponse {

    private DataBeanXX data;

    public DataBeanXX getData() {
        return data;
    }

    public static class DataBeanXX {

        private UserBean user;
        private LookingDataBean looking_data;
        private MyHomePageListResponse.DataBeanX topic_list;

        public UserBean getUser() {
            return user;
        }

        public LookingDataBean getLooking_data() {
            return looking_data;
        }

        public MyHomePageListResponse.DataBeanX getTopic_list() {
            return topic_list;
        }

        public static class UserBean {

            private String nickname;
            private String avatar;
            private String intro;
            private int fans_count;
            private int focus_count;
            private int is_focus;

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getIntro() {
                return intro;
            }

            public int getFans_count() {
                return fans_count;
            }

            public int getFocus_count() {
                return focus_count;
            }

            public int getIs_focus() {
                return is_focus;
            }
        }

        public static class LookingDataBean {

            private int totalCount;
            /**
             * data is a single DataBean, not a list. However large totalCount is, only one comic,
             * with its id, name, cover_x and heat_num, is held.
             */
            private DataBean data;

            public int getTotalCount() {
                return totalCount;
            }

            public DataBean getData() {
                return data;
            }

            public static class DataBean {

                private int cartoon_id;
                private String cartoon_name;
                private String cover_x;
                /**
                 * heat_num is kept as a String, not a number, so any numeric use must parse it
                 * first.
                 */
                private String heat_num;

                public int getCartoon_id() {
                    return cartoon_id;
                }

                public String getCartoon_name() {
                    return cartoon_name;
                }

                public String getCover_x() {
                    return cover_x;
                }

                public String getHeat_num() {
                    return heat_num;
                }
            }
        }
    }
}
