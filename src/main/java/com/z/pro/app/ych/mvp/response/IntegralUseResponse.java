/*
 * Holds one page of point spending: totalPage and a useData list whose entries carry a title,
 * icon, integralNum and time string.
 */
package com.z.pro.app.ych.mvp.response;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import java.util.List;

/** v8/consumeList: a page of point spending. */
public class IntegralUseResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * totalPage counts pages, not entries, so it is compared with a page number rather than
         * with the size of useData. It reads 0 if not filled.
         */
        private int totalPage;
        private List<UseDataBean> useData;

        public int getTotalPage() {
            return totalPage;
        }

        public List<UseDataBean> getUseData() {
            return useData;
        }

        public static class UseDataBean {

            private String title;
            private String icon;
            private int integralNum;
            private String time;

            public String getTitle() {
                return title;
            }

            public String getIcon() {
                return icon;
            }

            public int getIntegralNum() {
                return integralNum;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
