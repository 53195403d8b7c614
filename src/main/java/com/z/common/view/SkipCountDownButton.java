/*
 * A plain TextView with the two constructors used when it is built in code and when it is inflated
 * from XML; it adds no behavior of its own.
 */
package com.z.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The splash screen's skip button.
 */
public class SkipCountDownButton extends TextView {

    public SkipCountDownButton(Context context) {
        super(context);
    }

    public SkipCountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
