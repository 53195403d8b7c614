package com.z.common.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toast; the caller shows it.
 */
public class MyToast {

    public static Toast showToast(Context context, String msg) {
        return Toast.makeText(context, msg, Toast.LENGTH_SHORT);
    }
}
