/*
 * Adds no behaviour to RecyclerView. Its three constructors pass straight to the superclass; the
 * two- and three-argument ones let it be inflated from XML with attributes and a default style.
 */
package com.z.pro.app.ych.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The chapter reader's page list.
 */
public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
