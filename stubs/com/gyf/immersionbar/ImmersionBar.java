// Small working replacement for ImmersionBar 3 (not served): draws content under a transparent
// status bar, sets dark status-bar icons and hides bars on the activity's window.
package com.gyf.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Collects the settings from its chained calls and applies them to the window only in init(), so
 * calls made after init() need another init() to show.
 */
public class ImmersionBar {
    private final Activity mActivity;
    private boolean mDarkFont;
    private float mDarkAlpha;
    private BarHide mBarHide = BarHide.FLAG_SHOW_BAR;
    private int mFlymeFontColor;
    private boolean mFlymeColorSet;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** Works on the window of the fragment's host activity. */
    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity());
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        return statusBarDarkFont(isDarkFont, 0f);
    }

    /** alpha darkens the status bar where dark icons are not supported (below API 23). */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        mDarkFont = isDarkFont;
        mDarkAlpha = isDarkFont ? statusAlpha : 0f;
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        mBarHide = barHide;
        return this;
    }

    public ImmersionBar flymeOSStatusBarFontColor(int color) {
        mFlymeFontColor = color;
        mFlymeColorSet = true;
        return this;
    }

    public ImmersionBar flymeOSStatusBarFontColor(String color) {
        return flymeOSStatusBarFontColor(Color.parseColor(color));
    }

    public void init() {
        if (mActivity == null || mActivity.getWindow() == null) return;
        Window window = mActivity.getWindow();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        int barColor = Color.TRANSPARENT;
        boolean dark = mDarkFont;
        if (mFlymeColorSet && Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme")) {
            // On Flyme the font color only chooses dark or light icons here, overriding
            // statusBarDarkFont: #333333 has a luminance of about 0.03, below 0.5, so icons go
            // dark, while white gives 1.0 and light icons.
            dark = ColorUtils.calculateLuminance(mFlymeFontColor | 0xFF000000) < 0.5;
        }
        if (dark) {
            if (Build.VERSION.SDK_INT >= 23) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                // Below API 23 the bar is tinted instead, e.g. alpha 0.2 blends to 0x33000000.
                barColor = ColorUtils.blendARGB(Color.TRANSPARENT, Color.BLACK, mDarkAlpha);
            }
        }
        switch (mBarHide) {
            case FLAG_HIDE_STATUS_BAR:
                flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                break;
            case FLAG_HIDE_NAVIGATION_BAR:
                flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                break;
            case FLAG_HIDE_BAR:
                flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                break;
            default:
                break;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(barColor);
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /** Gives each view the status bar's height, to fill the space the content now draws under. */
    public static void setStatusBarView(Activity activity, View... views) {
        if (activity == null || views == null) return;
        int height = getStatusBarHeight(activity);
        for (View v : views) {
            if (v == null) continue;
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            if (lp == null) lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            lp.height = height;
            v.setLayoutParams(lp);
        }
    }

    public static void setStatusBarView(Fragment fragment, View... views) {
        if (fragment != null) setStatusBarView(fragment.getActivity(), views);
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
