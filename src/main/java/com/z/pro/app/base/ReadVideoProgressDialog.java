/*
 * Centered, full-screen loading dialog built from its own layout. It holds two progress bars and a
 * reminder text that callers update through the getters, and touches outside it don't cancel it.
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
public class ReadVideoProgressDialog extends RxDialog {
  private ProgressBar loading_progressBar;
  private ProgressBar loading_read_line_progressBar;
  private TextView tv_read_reminder;
  private View statusBarView;

  public ReadVideoProgressDialog(Context context) {
    super(context);
    View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading_read_progress_sjcomic_video, null);
    statusBarView=view.findViewById(R.id.status_bar_view);
    loading_progressBar =(ProgressBar)view.findViewById(R.id.loading_read_progressBar);
    loading_read_line_progressBar =(ProgressBar)view.findViewById(R.id.loading_read_line_progressBar);
    tv_read_reminder =(TextView)view.findViewById(R.id.tv_read_reminder);
    setContentView(view);
    // Layout params are changed after setContentView; gravity CENTER together with RxDialog's
    // setFullScreen decides where the dialog appears.
    getLayoutParams().gravity = Gravity.CENTER;
    setFullScreen();
    setCanceledOnTouchOutside(false);
  }

  public ProgressBar getLoadingBar(){
    return loading_progressBar;
  }
  public TextView getTextView(){
    return tv_read_reminder;
  }

  /**
   * The line progress bar from the same layout, separate from the one returned by getLoadingBar.
   */
  public ProgressBar getLoading_read_line_progressBar() {
    return loading_read_line_progressBar;
  }
}
