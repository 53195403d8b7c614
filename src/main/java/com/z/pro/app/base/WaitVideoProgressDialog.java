/*
 * Centered, full-screen loading dialog with a progress bar and a reminder text.
 * BaseSupportActivity uses it as its wait dialog and sets the message through getTextView before
 * showing it.
 */
package com.z.pro.app.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.common.view.dialog.RxDialog;

/**
 * function:loading dialog
 */
public class WaitVideoProgressDialog extends RxDialog {
  private ProgressBar loading_progressBar;
  private TextView tv_reminder;

  public WaitVideoProgressDialog(Context context) {
    super(context);
    View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading_progress_sjcomic_video, null);
    loading_progressBar =(ProgressBar)view.findViewById(R.id.loading_progressBar);
    tv_reminder =(TextView)view.findViewById(R.id.tv_reminder);
    setContentView(view);
    getLayoutParams().gravity = Gravity.CENTER;
    setFullScreen();
    // This only blocks cancelling by a touch outside the dialog; the back key is not affected by
    // this call.
    setCanceledOnTouchOutside(false);
  }

  public ProgressBar getLoadingBar(){
    return loading_progressBar;
  }
  public TextView getTextView(){
    return tv_reminder;
  }
}
