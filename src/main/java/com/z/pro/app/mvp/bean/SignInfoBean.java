/*
 * Holds the user's sign-in state: days signed, today's label and status, the per-day list for the
 * week, and the exclusive comics offered. The day list and the exclusive list are independent
 * lists under the same data object.
 */
package com.z.pro.app.mvp.bean;

import java.util.List;

/** v8/signInInfo: the week's sign-ins and the comics offered. */
public class SignInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The count of days signed, kept apart from sign_day_list, so the two are not required to
         * agree.
         */
        private int sign_days;
        /**
         * Today's sign label is text, while current_day_status beside it is an int code.
         */
        private String current_day_sign;
        private int current_day_status;
        /**
         * May be null if missing. Each entry pairs an int sign_date with a day string.
         */
        private List<SignDayListBean> sign_day_list;
        /**
         * The comics offered with the sign-in page. Each has its id, name and cover, and the list
         * may be null.
         */
        private List<ExclusiveBean> exclusive;

        public int getSign_days() {
            return sign_days;
        }

        public String getCurrent_day_sign() {
            return current_day_sign;
        }

        public int getCurrent_day_status() {
            return current_day_status;
        }

        public List<SignDayListBean> getSign_day_list() {
            return sign_day_list;
        }

        public List<ExclusiveBean> getExclusive() {
            return exclusive;
        }

        public static class SignDayListBean {

            /**
             * An int here, while the matching day label below is a string.
             */
            private int sign_date;
            private String day;

            public int getSign_date() {
                return sign_date;
            }

            public String getDay() {
                return day;
            }
        }

        public static class ExclusiveBean {

            private int cartoon_id;
            private String cartoon_name;
            private String cover_img;

            public int getCartoon_id() {
                return cartoon_id;
            }

            public String getCartoon_name() {
                return cartoon_name;
            }

            public String getCover_img() {
                return cover_img;
            }
        }
    }
}
