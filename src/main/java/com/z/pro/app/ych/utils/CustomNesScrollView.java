package com.z.pro.app.ych.utils;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A NestedScrollView that reports, besides the normal scroll listener, the alpha (0 to 1) of a
 * floating action bar that fades in while the top block of its content scrolls away, and reaching
 * the bottom.
 */
public class CustomNesScrollView extends NestedScrollView {
    private OnScrollListener mListener;
    // height of the content's top block; the action bar is opaque once it has scrolled past
    private int mInnerHeight;

    public CustomNesScrollView(Context context) {
        super(context);
    }

    public CustomNesScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnScrollListener listener) {
        mListener = listener;
    }

    /**
     * Re-reads the top block's height once the content has been laid out again.
     */
    public void setInnerHeight() {
        post(new Runnable() {
            @Override
            public void run() {
                View content = getChildAt(0);
                if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
                    mInnerHeight = ((ViewGroup) content).getChildAt(0).getHeight();
                } else {
                    mInnerHeight = getHeight();
                }
            }
        });
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener == null) {
            return;
        }
        float alpha = mInnerHeight <= 0 ? (t > 0 ? 1f : 0f) : Math.min(1f, t * 1f / mInnerHeight);
        mListener.onAlphaActionBar(alpha);
        View content = getChildAt(0);
        if (content != null && t + getHeight() >= content.getHeight()) {
            mListener.OnScrollToBottom();
        }
    }

    public interface OnScrollListener {
        void OnScrollToBottom();

        void onAlphaActionBar(float alpha);
    }
}
