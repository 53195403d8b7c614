/*
 * Converts dp to whole pixels for the screen density, rounding half up: 10dp at density 2.75 gives
 * 27.5, so 28.
 */
package com.z.pro.app.ych;

import android.content.Context;

public class DisplayUtil {

    public static int dip2px(Context context, float dipValue) {
        return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
