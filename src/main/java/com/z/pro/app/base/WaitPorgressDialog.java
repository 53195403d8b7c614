/*
 * Loading dialog based on RxDialogLoading, centered, full screen, and not cancelled by touches
 * outside it.
 */
package com.z.pro.app.base;

import android.content.Context;
import android.view.Gravity;

import com.z.common.view.dialog.RxDialogLoading;

/**
 * function:loading dialog
 */
public class WaitPorgressDialog extends RxDialogLoading {

  public WaitPorgressDialog(Context context) {
    super(context);
    getLayoutParams().gravity = Gravity.CENTER;
    setFullScreen();
    setCanceledOnTouchOutside(false);
  }

}
