/*
 * Carries an integral detail response: it extends BaseResponse and keeps its payload in a nested
 * DataBean reached through getData.
 */
package com.z.pro.app.ych.mvp.response;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

public class IntegralDetailResponse extends BaseResponse {

    /**
     * Left null until assigned, so callers of getData must allow for a null result.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the integral counts and the sign flag; any field never assigned stays at its Java
     * default, which is 0 for the ints and false for isSign.
     */
    public static class DataBean {

        private int integralTotal;
        private int receiveIntegral;
        private int useIntegral;
        private int mayRead;
        /**
         * Exposed through isSign() and setSign(), so the setter name drops the "is" prefix.
         */
        private boolean isSign;

        public int getIntegralTotal() {
            return integralTotal;
        }

        public void setIntegralTotal(int integralTotal) {
            this.integralTotal = integralTotal;
        }

        public int getReceiveIntegral() {
            return receiveIntegral;
        }

        public void setReceiveIntegral(int receiveIntegral) {
            this.receiveIntegral = receiveIntegral;
        }

        public int getUseIntegral() {
            return useIntegral;
        }

        public void setUseIntegral(int useIntegral) {
            this.useIntegral = useIntegral;
        }

        public int getMayRead() {
            return mayRead;
        }

        public void setMayRead(int mayRead) {
            this.mayRead = mayRead;
        }

        public boolean isSign() {
            return isSign;
        }

        public void setSign(boolean sign) {
            isSign = sign;
        }
    }
}
