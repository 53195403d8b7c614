/*
 * Reads an aspectRatio attribute once at construction, then on every measure pass replaces the
 * height spec with one derived from the width spec before FrameLayout measures its children. The
 * two static helpers are package-visible so that AspectRatioRelativeLayout uses the same parsing
 * and sizing rule.
 */
package com.sxjs.common.widget.aspect_ratio_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * FrameLayout whose height follows its width when an aspectRatio (width / height) attribute is
 * given; a plain FrameLayout otherwise.
 */
public class AspectRatioFrameLayout extends FrameLayout {

    /**
     * Fixed at construction; 0 or a negative value leaves measuring unchanged.
     */
    private final float mAspectRatio;

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAspectRatio = readAspectRatio(attrs);
    }

    /** The aspectRatio attribute in any namespace, 0 when absent. */
    static float readAspectRatio(AttributeSet attrs) {
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                // The first attribute with this name wins, whatever its namespace prefix.
                if ("aspectRatio".equals(attrs.getAttributeName(i))) {
                    return attrs.getAttributeFloatValue(i, 0f);
                }
            }
        }
        return 0f;
    }

    static int heightSpec(int widthMeasureSpec, int heightMeasureSpec, float aspectRatio) {
        // Only an EXACTLY width can drive the height. With AT_MOST or UNSPECIFIED the width is not
        // yet fixed, so the parent's height spec passes through unchanged.
        if (aspectRatio <= 0 || View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.EXACTLY) {
            return heightMeasureSpec;
        }
        // Example: an exact width of 1080 and a ratio of 1.5 give round(720.0) = 720, which is
        // forced as an EXACTLY height.
        int height = Math.round(View.MeasureSpec.getSize(widthMeasureSpec) / aspectRatio);
        return View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightSpec(widthMeasureSpec, heightMeasureSpec, mAspectRatio));
    }
}
