/*
 * Sets item spacing for a grid list according to each item's span size. The span-size lookup is
 * taken from the parent's layout manager on first use and then cached, so the parent must use a
 * GridLayoutManager or the cast throws ClassCastException.
 */
package com.z.pro.app.ui.discover.adapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HomeRvSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private GridLayoutManager.SpanSizeLookup spanSizeLookup;
    private int firstPosition=-1;
    private int space;

    public HomeRvSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        if (spanSizeLookup == null){
            spanSizeLookup = ((GridLayoutManager)parent.getLayoutManager()).getSpanSizeLookup();
        }
        int spanSize =spanSizeLookup.getSpanSize(
                parent.getChildLayoutPosition(view));
        // Reassigned to the current view's own layout position on every call, so the arithmetic
        // below always compares the view with itself.
        firstPosition=parent.getChildLayoutPosition(view);
        // Span-2 items get all four offsets set to zero in both branches. Span-4 items get `space`
        // above them. Any other span size leaves outRect untouched.
        if (spanSize==2){
            if (firstPosition==-1){
                firstPosition=parent.getChildLayoutPosition(view);
            }
            if ((parent.getChildLayoutPosition(view)-firstPosition)%2==0){
                outRect.left = 0;
                outRect.top=0;
                outRect.right = 0;
                outRect.bottom = 0;
            }else {
                outRect.left = 0;
                outRect.top=0;
                outRect.right = 0;
                outRect.bottom = 0;
            }
        } else if (spanSize==4){
            if (firstPosition==-1){
                firstPosition=parent.getChildLayoutPosition(view);
            }
            // Because firstPosition equals this view's position, the item at layout position 0, or
            // a view with no position (-1), gets no top gap; every later full-width item gets
            // `space`.
            if (firstPosition<1){
                return;
            }
            outRect.top = space;
        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
