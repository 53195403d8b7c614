/*
 * Lays out bottom tabs left to right, tracks the selected index, and reports selection changes to
 * one listener. addItem numbers each tab by insertion order and wires its click to select. select
 * swaps the selected state on the old and new tab before calling the listener.
 */
package com.z.pro.app.ui.main.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's bottom tab bar: equal-width BottomImgBarTabs in a row, the first one selected
 * at start. A tap on a tab (or setCurrentItem) selects it and tells the listener.
 */
public class BottomImgBar extends LinearLayout {
    /**
     * A tab's index in this list always equals its tab position, because the position is set from
     * the size just before the tab is added.
     */
    private final List<BottomImgBarTab> mTabs = new ArrayList<>();
    private OnTabSelectedListener mListener;
    /**
     * Starts at 0, so the first tab added shows as selected before any listener is set.
     */
    private int mCurrentPosition;

    public BottomImgBar(Context context) {
        this(context, null);
    }

    public BottomImgBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    public BottomImgBar addItem(final BottomImgBarTab tab) {
        // With two tabs already added, the new tab gets position 2.
        tab.setTabPosition(mTabs.size());
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position stored on the tab, so a click always passes an index that is
                // valid in mTabs.
                select(tab.getTabPosition());
            }
        });
        mTabs.add(tab);
        // Width 0 with weight 1 splits the bar equally: four tabs each get a quarter of the width.
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // Only the tab whose position matches mCurrentPosition starts selected. Later tabs start
        // unselected.
        tab.setSelected(tab.getTabPosition() == mCurrentPosition);
        return this;
    }

    private void select(int position) {
        // Tapping the current tab does not change state and reports only onTabReselected.
        if (position == mCurrentPosition) {
            if (mListener != null) {
                mListener.onTabReselected(position);
            }
            return;
        }
        int pre = mCurrentPosition;
        mCurrentPosition = position;
        // The old tab is cleared before the new one is set. For example, with current 0 and tab 2
        // tapped: tab 0 is deselected, tab 2 is selected, then onTabSelected(2, 0) is called, then
        // onTabUnselected(0).
        mTabs.get(pre).setSelected(false);
        mTabs.get(position).setSelected(true);
        if (mListener != null) {
            mListener.onTabSelected(position, pre);
            mListener.onTabUnselected(pre);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    public void setCurrentItem(int position) {
        // Out-of-range positions are ignored silently, including any call made before tabs are
        // added.
        if (position >= 0 && position < mTabs.size()) {
            select(position);
        }
    }

    public int getCurrentItemPosition() {
        return mCurrentPosition;
    }

    public BottomImgBarTab getItem(int index) {
        // Returns null rather than throwing for a bad index.
        return index >= 0 && index < mTabs.size() ? mTabs.get(index) : null;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
