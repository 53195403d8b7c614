/*
 * Holds one page of entries, each with an id, a name and a cover string. The data is nested twice:
 * getData returns DataBeanX, whose own getData returns the entry list. DataBeanX also carries the
 * current and last page numbers.
 */
package com.z.pro.app.ych.mvp.response;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import java.util.List;

/** v8/getUserLooking: a page of what the user is reading. */
public class NowReadListResponse extends BaseResponse {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    /**
     * Page wrapper: a caller can compare current_page with last_page to decide whether to ask for
     * more, and must unwrap getData a second time to reach the entries.
     */
    public static class DataBeanX {

        private int current_page;
        private int last_page;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int id;
            private String cartoon_name;
            private String cover_y;

            public int getId() {
                return id;
            }

            public String getCartoon_name() {
                return cartoon_name;
            }

            public String getCover_y() {
                return cover_y;
            }
        }
    }
}
