/*
 * Holds a single interest_sign text value in a serializable wrapper; the value is null until set.
 */
package com.z.pro.app.mvp.bean;

import java.io.Serializable;

public class InterestSign implements Serializable {
    private String interest_sign;

    public String getInterest_sign() {
        return interest_sign;
    }

    public void setInterest_sign(String interest_sign) {
        this.interest_sign = interest_sign;
    }
}
