/*
 * Works in two steps that must agree. getItemOffsets reserves a gap after every item except the
 * last, sized to the divider's intrinsic height or width, and onDraw paints the divider into that
 * gap for each attached child. Until setDrawable is called, nothing is reserved or drawn. Any
 * orientation other than 1 is handled as horizontal.
 */
package com.z.pro.app.ych.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a divider drawable between a RecyclerView's items (not after the last one), below each
 * item for orientation 1 (vertical) and to the right of it for 0 (horizontal).
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {
    private final int mOrientation;
    /**
     * Null by default; both overrides check it first.
     */
    private Drawable mDivider;

    public MyItemDecoration(Context context, int orientation) {
        mOrientation = orientation;
    }

    public void setDrawable(Drawable drawable) {
        mDivider = drawable;
    }

    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter, every child counts as last. Otherwise, with 5 items, position 4 and
        // beyond are last, and positions 0 to 3 get a divider.
        return adapter == null || parent.getChildAdapterPosition(view) >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null || isLast(view, parent)) {
            // Zero offsets keep the last item flush with the list end.
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == 1) {
            // Room below the item, one divider height tall, matching the bounds drawn in onDraw.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            // Adds the child's translation so the divider moves with items while they are
            // animated.
            int tx = Math.round(child.getTranslationX());
            int ty = Math.round(child.getTranslationY());
            if (mOrientation == 1) {
                int top = child.getBottom() + ty;
                // Spans the list's width inside its padding, starting at the item's bottom edge.
                mDivider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDivider.getIntrinsicHeight());
            } else {
                int left = child.getRight() + tx;
                mDivider.setBounds(left, parent.getPaddingTop(), left + mDivider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }
}
