// Small working replacement for Android-PickerView (not served): a bottom dialog with cancel/title/confirm
// and the platform DatePicker (spinner mode); confirm reports the picked day.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {

    private final TimePickerBuilder mOptions;
    private Dialog mDialog;
    private DatePicker mPicker;

    public TimePickerView(TimePickerBuilder options) {
        mOptions = options;
    }

    public void show() {
        if (mDialog == null) {
            mDialog = buildDialog();
        }
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    private Dialog buildDialog() {
        final TimePickerBuilder o = mOptions;
        int pad = (int) (12 * o.context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(o.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout bar = new LinearLayout(o.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = text("取消", o.cancelColor, pad);
        TextView title = text(o.titleText, o.titleColor, pad);
        title.setGravity(Gravity.CENTER);
        final TextView submit = text("确定", o.submitColor, pad);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mPicker = new DatePicker(o.context, null, 0, android.R.style.Widget_DatePicker);
        mPicker.setCalendarViewShown(false);
        if (o.startDate != null) {
            mPicker.setMinDate(o.startDate.getTimeInMillis());
        }
        if (o.endDate != null) {
            mPicker.setMaxDate(o.endDate.getTimeInMillis());
        }
        Calendar date = o.date != null ? o.date : Calendar.getInstance();
        mPicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        root.addView(mPicker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final Dialog dialog = new Dialog(o.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The real picker draws its own wheels and, through setType, can also show hours,
                // minutes and seconds; this DatePicker offers only year, month and day, so clear()
                // makes the reported time midnight of the picked day in the default time zone.
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(mPicker.getYear(), mPicker.getMonth(), mPicker.getDayOfMonth());
                dialog.dismiss();
                if (o.timeSelectListener != null) {
                    o.timeSelectListener.onTimeSelect(picked.getTime(), null);
                }
            }
        });
        return dialog;
    }

    private TextView text(String s, int color, int pad) {
        TextView tv = new TextView(mOptions.context);
        tv.setText(s);
        tv.setTextColor(color);
        tv.setTextSize(16);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }
}
