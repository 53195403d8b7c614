/*
 * Parsed body nested as data, then as task rows. The rows extend BaseObservable so a data-binding
 * layout can watch them. setBtnState and setTime store the value and then call
 * notifyPropertyChanged with the generated BR id, which makes bound views read the getter again.
 * setNow only stores the value and tells no view.
 */
package com.z.pro.app.mvp.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.mu.cartoon.app.BR;

import java.util.List;

/** v8/dailyTask: reading time, the comic the tasks point at, and the task rows. */
public class DailyTaskBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int readTime;
        private int cartoonId;
        private CartoonAuthor author;
        private List<NewTaskDataBean> newTaskData;

        public int getReadTime() {
            return readTime;
        }

        public int getCartoonId() {
            return cartoonId;
        }

        public CartoonAuthor getAuthor() {
            return author;
        }

        public List<NewTaskDataBean> getNewTaskData() {
            return newTaskData;
        }

        /**
         * btnState, time and now are set on the client for the button and the countdown; the two
         * bound ones notify the row's binding.
         */
        public static class NewTaskDataBean extends BaseObservable {

            private int id;
            private String title;
            private String describe;
            private String icon;
            private int integralNum;
            private int currentNum;
            private int totalNum;
            private int taskState;
            private int btnState;
            private String time;
            /**
             * A plain long with no notification. Code that changes it must also call setTime for a
             * bound row to redraw.
             */
            private long now;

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

            public int getCurrentNum() {
                return currentNum;
            }

            public int getTotalNum() {
                return totalNum;
            }

            public int getTaskState() {
                return taskState;
            }

            public long getNow() {
                return now;
            }

            public void setNow(long now) {
                this.now = now;
            }

            @Bindable
            public int getBtnState() {
                return btnState;
            }

            public void setBtnState(int btnState) {
                this.btnState = btnState;
                // Notifies after the field is written, so views that read getBtnState again see
                // the new value.
                notifyPropertyChanged(BR.btnState);
            }

            @Bindable
            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
                notifyPropertyChanged(BR.time);
            }
        }
    }
}
