/*
 * Builds one bottom tab in code, with no XML. A vertical icon-and-title column is centred in a
 * FrameLayout, and a small red oval dot is layered on top near the icon. setSelected swaps both
 * the icon resource and the title colour, and the bar calls it when selection changes. The tab
 * position is assigned by the owning bar.
 */
package com.z.pro.app.ui.main.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab of BottomImgBar: an icon over a title, with the selected or normal icon and colour, and
 * an optional red unread dot.
 */
public class BottomImgBarTab extends FrameLayout {
    /**
     * Drawable resource ids, chosen by the selected state in setSelected.
     */
    private final int mSelectedIcon;
    private final int mNormalIcon;
    private final ImageView mIcon;
    private final TextView mTitle;
    private final View mDot;
    /**
     * Stays -1 until BottomImgBar.addItem assigns the index.
     */
    private int mTabPosition = -1;

    public BottomImgBarTab(Context context, int selectedIcon, int normalIcon, CharSequence title) {
        super(context);
        mSelectedIcon = selectedIcon;
        mNormalIcon = normalIcon;
        // Pixel sizes below are dp times density. At density 3, the icon is 72px, the padding 12px
        // and the dot 24px.
        float density = getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        mIcon = new ImageView(context);
        int iconSize = (int) (24 * density);
        content.addView(mIcon, new LinearLayout.LayoutParams(iconSize, iconSize));
        mTitle = new TextView(context);
        mTitle.setText(title);
        // Title size is given in sp, so it follows the user's font scale.
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        content.addView(mTitle, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        int pad = (int) (4 * density);
        content.setPadding(0, pad, 0, pad);
        // The content column fills the width and is centred, so the icon and title sit in the
        // middle of the tab.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mDot = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        mDot.setBackground(dot);
        int dotSize = (int) (8 * density);
        LayoutParams dotParams = new LayoutParams(dotSize, dotSize, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // The dot is centred horizontally, then pushed right by half the icon plus half the dot.
        // At density 2 the shift is 24 + 8 = 32px, which places the dot just past the icon's right
        // edge.
        dotParams.leftMargin = iconSize / 2 + dotSize / 2;
        // The same top margin as the content padding aligns the dot with the icon's top.
        dotParams.topMargin = pad;
        // GONE until setUnreadCount(true) is called.
        mDot.setVisibility(GONE);
        addView(mDot, dotParams);
        // Called after mIcon and mTitle exist, because the override dereferences both. This sets
        // the normal icon and colour at start.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Both the icon and the title colour change together, so the selected look does not rely
        // on a state-list drawable.
        mIcon.setImageResource(selected ? mSelectedIcon : mNormalIcon);
        mTitle.setTextColor(selected ? Color.parseColor("#fffc771e") : Color.parseColor("#999999"));
    }

    /**
     * Shows or hides the unread dot.
     */
    public void setUnreadCount(boolean unread) {
        // The dot is a sibling in the FrameLayout, so hiding it does not move the icon or the
        // title.
        mDot.setVisibility(unread ? VISIBLE : GONE);
    }

    public void setTabPosition(int position) {
        mTabPosition = position;
    }

    public int getTabPosition() {
        return mTabPosition;
    }
}
