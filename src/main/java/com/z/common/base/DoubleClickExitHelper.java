/*
 * The activity forwards its onKeyDown here. A first back press arms a flag, shows the hint and
 * schedules a reset 2000 ms later on the main looper. A second press while armed cancels the reset
 * and the hint, then finishes the activity. Other keys return false so the activity still handles
 * them.
 */
package com.z.common.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Toast;

/**
 * Back twice within 2 s to leave: the first press shows a hint, the second finishes the activity.
 */
public class DoubleClickExitHelper {

    private final Activity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean isOnKeyBacking;
    private Toast mBackToast;

    /**
     * Disarms when 2 s pass without a second press, so the next press starts over with a fresh
     * hint.
     */
    private final Runnable onBackTimeRunnable = new Runnable() {
        @Override
        public void run() {
            isOnKeyBacking = false;
            if (mBackToast != null) {
                mBackToast.cancel();
            }
        }
    };

    public DoubleClickExitHelper(Activity activity) {
        mActivity = activity;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (isOnKeyBacking) {
            // Removed so that the pending reset does not run after the activity finishes.
            mHandler.removeCallbacks(onBackTimeRunnable);
            if (mBackToast != null) {
                mBackToast.cancel();
            }
            mActivity.finish();
            return true;
        }
        isOnKeyBacking = true;
        mBackToast = Toast.makeText(mActivity, "再按一次退出应用", Toast.LENGTH_SHORT);
        mBackToast.show();
        mHandler.postDelayed(onBackTimeRunnable, 2000);
        return true;
    }
}
