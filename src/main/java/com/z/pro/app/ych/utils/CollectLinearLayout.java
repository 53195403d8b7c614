/*
 * A LinearLayout subclass that adds no behaviour of its own; each constructor passes its arguments
 * straight to LinearLayout.
 */
package com.z.pro.app.ych.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CollectLinearLayout extends LinearLayout {

    public CollectLinearLayout(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from XML.
     */
    public CollectLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollectLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
