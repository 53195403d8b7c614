/*
 * Builds a custom toast view entirely in code: a rounded, translucent black vertical panel whose
 * lines are white, centred TextViews made by line() and sized with dp(). The four-argument show
 * passes -1 for both optional values, so only the task name and the points gained appear.
 */
package com.z.pro.app.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toast shown when a points task is completed: the task name and the points it gave, and for
 * reading tasks also the points now held and the chapters read.
 */
public class TaskToast {

    public static void show(Context context, LayoutInflater inflater, String taskName, int taskScore) {
        show(context, inflater, taskName, taskScore, -1, -1);
    }

    /**
     * A negative currentScore or readChapter leaves that line out.
     */
    public static void show(Context context, LayoutInflater inflater, String taskName, int taskScore,
                            int currentScore, int readChapter) {
        // The views are built with the inflater's context when an inflater is given, otherwise
        // with the passed context.
        Context ctx = inflater != null ? inflater.getContext() : context;
        LinearLayout layout = new LinearLayout(ctx);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int pad = dp(ctx, 16);
        layout.setPadding(pad, pad / 2, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        // Alpha 0xCC is 204 of 255, so the panel is about 80% opaque black.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(dp(ctx, 8));
        layout.setBackground(bg);

        layout.addView(line(ctx, taskName, 16));
        layout.addView(line(ctx, "+" + taskScore + "积分", 20));
        // The chapters-read line is added before the current-points line, so with both given the
        // chapters line comes third.
        if (readChapter >= 0) {
            layout.addView(line(ctx, "已阅读" + readChapter + "章", 13));
        }
        if (currentScore >= 0) {
            layout.addView(line(ctx, "当前积分：" + currentScore, 13));
        }

        // The Toast itself is created with the application context, while its view was built with
        // ctx above.
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    private static TextView line(Context ctx, String text, int sp) {
        TextView tv = new TextView(ctx);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private static int dp(Context ctx, int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 8dp at density 1.33 is
        // 10.64, plus 0.5 gives 11.14, so 11.
        return (int) (dp * ctx.getResources().getDisplayMetrics().density + 0.5f);
    }
}
