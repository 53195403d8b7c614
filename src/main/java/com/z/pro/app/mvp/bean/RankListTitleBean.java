/*
 * Holds the ranking tabs: a type code, a tab label, a refer string, and a local selection flag
 * that the UI can set.
 */
package com.z.pro.app.mvp.bean;

import java.util.List;

/** v8/rankList: the ranking tabs. */
public class RankListTitleBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int type;
        /**
         * The label text of the tab, distinct from the int type that identifies it.
         */
        private String rankList;
        private String refer;
        /**
         * This is the only field with a setter, so the highlighted tab is tracked here after
         * parsing and starts false unless the JSON sets it.
         */
        private boolean isSellect;

        public int getType() {
            return type;
        }

        public String getRankList() {
            return rankList;
        }

        public String getRefer() {
            return refer;
        }

        public boolean isSellect() {
            return isSellect;
        }

        public void setSellect(boolean isSellect) {
            this.isSellect = isSellect;
        }
    }
}
