package com.z.common.tools;

import java.util.Calendar;

/**
 * Time helpers.
 */
public class RxTimeTool {

    public static long getCurTimeMills() {
        return System.currentTimeMillis();
    }

    /** True when the millisecond time falls on today's date in the default time zone. */
    public static boolean isToday(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }
}
