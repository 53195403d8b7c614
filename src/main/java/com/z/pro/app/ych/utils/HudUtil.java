/*
 * Wraps a KProgressHUD spinner with a text label. The static showHUD and dismissHud share one
 * lazily created instance tied to the Activity passed when it was created, so they are meant to be
 * called as a pair.
 */
package com.z.pro.app.ych.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.WindowManager;

import com.kaopiz.kprogresshud.KProgressHUD;

public class HudUtil {
    KProgressHUD hud;
    String msg;
    Context context;
    static HudUtil hu;

    public HudUtil(Context context) {
        this.context = context;
    }

    public KProgressHUD create() {
        // Any HUD this instance showed before is dismissed first, so it never shows more than one.
        if (hud != null)
            hud.dismiss();
        hud = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(msg)
                .setDimAmount(0.5f);
        return hud;
    }

    public void dismiss() {
        if (hud != null)
            hud.dismiss();
        // Clearing the shared instance makes the next showHUD bind to the Activity passed at that
        // point.
        if (hu != null) hu = null;
    }

    public void show() {
        if (hud != null)
            hud.show();
    }

    public static void dismissHud(Activity context) {
        if (hu == null) {
            hu = new HudUtil(context);
        }
        hu.dismiss();
    }

    public static void showHUD(Activity context, String text) {
        if (hu == null) {
            hu = new HudUtil(context);
        }
        hu.setText(text);
        try {
            hu.create().show();
        } catch (WindowManager.BadTokenException e) {
            Log.d("HudUtil", String.valueOf(e.getMessage()));
        }
    }

    public void setText(String text) {
        this.msg = text;

    }
}
