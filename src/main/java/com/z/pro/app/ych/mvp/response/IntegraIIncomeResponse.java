/*
 * Holds one page of point income: totalPage for paging and a list of entries, each with a title,
 * icon, integral amount and time string. It matches IntegralUseResponse field for field except for
 * the list name, incomeData instead of useData. Yet the two are separate types and cannot be
 * swapped.
 */
package com.z.pro.app.ych.mvp.response;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

import java.util.List;

/** v8/incomeList: a page of point income. */
public class IntegraIIncomeResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int totalPage;
        private List<IncomeDataBean> incomeData;

        public int getTotalPage() {
            return totalPage;
        }

        public List<IncomeDataBean> getIncomeData() {
            return incomeData;
        }

        public static class IncomeDataBean {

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
