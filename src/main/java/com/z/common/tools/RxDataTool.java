package com.z.common.tools;

import java.util.regex.Pattern;

/**
 * Input checks.
 */
public class RxDataTool {

    private static final Pattern CHINA_MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** True for an 11-digit mainland mobile number: 1, then 3-9, then nine digits. */
    public static boolean isChinaPhoneLegal(String phone) {
        return phone != null && CHINA_MOBILE.matcher(phone).matches();
    }
}
