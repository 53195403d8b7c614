/*
 * Both constructors call init, which requests no title before any content exists, clears the
 * window background and keeps the window's own attributes object. setFullScreen and
 * setFullScreenWidth change that object and write it back with setAttributes.
 */
package com.z.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Untitled dialog on a transparent window; subclasses adjust mLayoutParams (gravity, size).
 */
public class RxDialog extends Dialog {

    protected Context mContext;
    protected WindowManager.LayoutParams mLayoutParams;

    public RxDialog(Context context) {
        super(context);
        init(context);
    }

    public RxDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Must come before any setContentView, so it runs in the constructor ahead of subclass
        // content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Subclass edits made through getLayoutParams need getWindow().setAttributes to be
        // applied, as setSize does.
        mLayoutParams = window.getAttributes();
        mLayoutParams.gravity = Gravity.CENTER;
    }

    public WindowManager.LayoutParams getLayoutParams() {
        return mLayoutParams;
    }

    public void setFullScreen() {
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setFullScreenWidth() {
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void setSize(int width, int height) {
        Window window = getWindow();
        // Clearing the decor view's padding lets MATCH_PARENT reach the window edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        mLayoutParams.width = width;
        mLayoutParams.height = height;
        window.setAttributes(mLayoutParams);
    }
}
