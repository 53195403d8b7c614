package com.z.pro.app.utils;

import java.math.BigDecimal;

/**
 * Counts as shown on the detail and ranking pages: below 10000 as is, above in 万 with one
 * decimal (12345 gives "1.2万").
 */
public class AddOrMinusToString {

    public static String nowToString(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return new BigDecimal(count / 10000.0).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "万";
    }

    /**
     * The follow count label after the user followed or unfollowed, as "N·收藏" like the server's
     * own label.
     */
    public static String minusToString(int count) {
        return nowToString(Math.max(count, 0)) + "·收藏";
    }
}
