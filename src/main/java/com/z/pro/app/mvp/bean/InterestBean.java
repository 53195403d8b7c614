/*
 * Holds the list of interest tags offered to the user, each with a code, a label and a local
 * selection flag.
 */
package com.z.pro.app.mvp.bean;

import java.util.List;

/** v8/getAllsign: the interest tags to pick from. */
public class InterestBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String code;
        private String tag;
        /**
         * This flag has the only setter in the bean, so a selection screen can toggle it after
         * parsing without touching the code or label.
         */
        private boolean isChoose;

        public String getCode() {
            return code;
        }

        public String getTag() {
            return tag;
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean isChoose) {
            this.isChoose = isChoose;
        }
    }
}
