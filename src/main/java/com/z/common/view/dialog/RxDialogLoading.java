/*
 * Builds its view tree in code: a vertical, centered LinearLayout holding a spinner-style
 * ProgressBar above the text. The layout is set as content after RxDialog's constructor has
 * requested no title.
 */
package com.z.common.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading dialog: a spinner over a short text.
 */
public class RxDialogLoading extends RxDialog {

    public RxDialogLoading(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        layout.addView(text);
        // Called after the super constructor's no-title request, the order Window requires.
        setContentView(layout);
    }
}
