/*
 * Static helpers for an activity window's status bar: its colour, whether its text and icons are
 * dark, and drawing the content beneath it. Each returns without change for a null activity or an
 * API level below what its calls need: Lollipop for colours, Marshmallow for the light-status-bar
 * flag. initStatusBar combines a transparent bar with changeStatusBarTextColor.
 */
package app.cartoon.mu.com.baselibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and text colour helpers.
 */
public class StatusBarUtils {

    /** Colours the status bar with a colour resource. */
    public static void setWindowStatusBarColor(Activity activity, int colorResId) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // setStatusBarColor has an effect only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorResId));
    }

    /** Dark status bar text and icons when isBlack, light ones otherwise. */
    public static void changeStatusBarTextColor(Activity activity, boolean isBlack) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // Only the light-status-bar bit is toggled, so other flags already set, such as the layout
        // ones, are kept.
        int flags = decor.getSystemUiVisibility();
        if (isBlack) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /** Switches the status bar to dark text and icons. */
    public static void StatusBarLightMode(Activity activity) {
        changeStatusBarTextColor(activity, true);
    }

    /** Transparent status bar with the content drawn under it; dark text when isDarkFont. */
    public static void initStatusBar(Activity activity, boolean isDarkFont) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // A translucent status flag would override the colour set below, so it is cleared.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // On API levels 21–22 the bar turns transparent but the text shade stays unchanged,
        // because changeStatusBarTextColor returns early there.
        changeStatusBarTextColor(activity, isDarkFont);
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the framework dimension by name; 0 when it is not found.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
