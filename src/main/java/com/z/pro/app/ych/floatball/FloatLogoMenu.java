package com.z.pro.app.ych.floatball;

import android.view.View;
import android.view.ViewGroup;

/**
 * A floating logo button shown over an activity; destoryFloat() takes it off the screen.
 */
public class FloatLogoMenu {
    private View mFloatView;

    public void destoryFloat() {
        if (mFloatView != null && mFloatView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mFloatView.getParent()).removeView(mFloatView);
        }
        mFloatView = null;
    }
}
