package com.z.pro.app.mvp.bean;

/** v8/logRecord: count is the reading time in seconds. */
public class LogRecordBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int count;

        public int getCount() {
            return count;
        }
    }
}
