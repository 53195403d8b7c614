package com.z.pro.app.ych.utils;

import java.util.Calendar;
import java.util.Locale;

public class DateUtil {

    /**
     * True when both times (ms) fall on the same calendar day in the default time zone.
     */
    public static boolean isSameData(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * A countdown in ms as "mm:ss", for example 65000 gives "01:05".
     */
    public static String getMinuteSecondFormat(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
