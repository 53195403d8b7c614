/*
 * Wraps the answer of one integral operation in a single nested DataBean. One shape serves both
 * the task-reward answer and the chapter-unlock answer. There are no setters, so values come only
 * from reflective parsing.
 */
package com.z.pro.app.mvp.bean;

/**
 * v8/integralOperate: the task reward, or for readChapter whether the chapter may be read
 * (isRead 2) and what unlocking it costs.
 */
public class IntegralOperateBean {

    /**
     * Null when the answer has no data object, so callers must check it before reading the reward
     * or read state.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Holds fields for both kinds of answer, and a field the current answer leaves out keeps its
     * default: 0 for the ints and null for the strings.
     */
    public static class DataBean {

        private String task_name;
        private int task_score;
        private int current_score;
        private int read_chapter;
        /**
         * An int code rather than a boolean, so any value other than the one the caller tests for
         * also counts as "not readable".
         */
        private int isRead;
        private String title;
        private String icon;
        private int discountIntegral;
        private int lookAd;

        public String getTask_name() {
            return task_name;
        }

        public int getTask_score() {
            return task_score;
        }

        public int getCurrent_score() {
            return current_score;
        }

        public int getRead_chapter() {
            return read_chapter;
        }

        public int getIsRead() {
            return isRead;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public int getDiscountIntegral() {
            return discountIntegral;
        }

        public int getLookAd() {
            return lookAd;
        }
    }
}
