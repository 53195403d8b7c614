/*
 * A horizontal white bar with two equal-width text buttons built in code: the left one's label
 * follows the state set by addAll and removeAll, the right one deletes. Taps are forwarded to the
 * single listener set through setListener. The bar keeps no selection itself, so the host must
 * call addAll or removeAll whenever its checked items change.
 */
package com.z.pro.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The bookshelf's bottom edit bar: "select all" and "delete". addAll() shows that every item is
 * checked (the first button then offers to uncheck all), removeAll() returns to the plain state.
 */
public class FloatEditLayout extends LinearLayout {
    private final TextView mSelect;
    private final TextView mDelete;
    private onClickListener mListener;

    public FloatEditLayout(Context context) {
        this(context, null);
    }

    public FloatEditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        // Buttons are added in call order, which puts select on the left and delete on the right.
        mSelect = addButton(context);
        mDelete = addButton(context);
        mDelete.setText("删除");
        mDelete.setTextColor(Color.parseColor("#fffc771e"));
        // Starts in the plain state, so the select button has a label before the host calls
        // anything.
        removeAll();
        mSelect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before a listener is set are ignored.
                if (mListener != null) {
                    mListener.OnClickFloatSelect();
                }
            }
        });
        mDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.OnClickFloatDelete();
                }
            }
        });
    }

    private TextView addButton(Context context) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // 14dp of padding above and below the 15sp text sets the bar's height.
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        button.setPadding(0, pad, 0, pad);
        // Width 0 with weight 1 gives each of the two buttons half of the bar.
        addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    public void setListener(onClickListener listener) {
        mListener = listener;
    }

    /** Every item is checked. */
    public void addAll() {
        mSelect.setText("取消全选");
    }

    /** Not every item is checked. */
    public void removeAll() {
        mSelect.setText("全选");
    }

    public interface onClickListener {
        void OnClickFloatSelect();

        void OnClickFloatDelete();
    }
}
