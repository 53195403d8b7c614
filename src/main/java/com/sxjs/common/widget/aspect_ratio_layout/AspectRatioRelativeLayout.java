/*
 * RelativeLayout that reuses AspectRatioFrameLayout's attribute parsing and height-spec rule. Both
 * layouts therefore size the same way for the same aspectRatio and width spec.
 */
package com.sxjs.common.widget.aspect_ratio_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout counterpart of AspectRatioFrameLayout.
 */
public class AspectRatioRelativeLayout extends RelativeLayout {

    private final float mAspectRatio;

    public AspectRatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAspectRatio = AspectRatioFrameLayout.readAspectRatio(attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is fixed before RelativeLayout lays out its rule-based children, so they see
        // the derived height.
        super.onMeasure(widthMeasureSpec,
                AspectRatioFrameLayout.heightSpec(widthMeasureSpec, heightMeasureSpec, mAspectRatio));
    }
}
