/*
 * Holds the new-user task list under data.newTaskData. Each task carries its id, title,
 * description, icon, reward points and a done flag, and none of it can be changed after parsing.
 */
package com.z.pro.app.mvp.bean;

import java.util.List;

/** v8/noviceTask: the new-user tasks. */
public class NewPeopleTaskBean {

    /**
     * Null when the answer lacks a data object, so reading newTaskData needs two null checks.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * May be null as well as empty if the key is missing, so callers iterating it should
         * handle both.
         */
        private List<NewTaskDataBean> newTaskData;

        public List<NewTaskDataBean> getNewTaskData() {
            return newTaskData;
        }

        public static class NewTaskDataBean {

            private int id;
            private String title;
            private String describe;
            private String icon;
            private int integralNum;
            /**
             * Defaults to false when absent, so a missing value reads the same as an unfinished
             * task.
             */
            private boolean taskState;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDescribe() {
                return describe;
            }

            public String getIcon() {
                return icon;
            }

            public int getIntegralNum() {
                return integralNum;
            }

            public boolean isTaskState() {
                return taskState;
            }
        }
    }
}
