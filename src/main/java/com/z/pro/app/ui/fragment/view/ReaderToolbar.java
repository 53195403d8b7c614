/*
 * A top bar with a title and two buttons, back and go to detail. Clicks are sent by view id to a
 * ReaderToolbarImpl, which must be set with setReaderControl first. The title is changed only
 * through udpateTitle.
 */
package com.z.pro.app.ui.fragment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;

public class ReaderToolbar extends FrameLayout implements View.OnClickListener {
  private RelativeLayout mBackBtn;
  private RelativeLayout mGoDetailBtn;
  private TextView       mTitle;
  private ReaderToolbarImpl mReaderToolbarImpl;

  /**
   * Only the back and detail ids act, and the receiver is called without a null check.
   */
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.rl_reader_toolbar_back:
        mReaderToolbarImpl.onBack();
        break;
      case R.id.rl_reader_toolbar_go_detail:
        mReaderToolbarImpl.goDetail();
        break;
    }
  }

  public void setReaderControl(ReaderToolbarImpl readerControl) {
    mReaderToolbarImpl = readerControl;
  }

  public ReaderToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  public ReaderToolbar (Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public ReaderToolbar(Context context) {
    super(context);
    initView(context);
  }
  
  /**
   * Both buttons use this view as their listener, so their clicks arrive in onClick.
   */
  private void initView(Context context) {
    View.inflate(context, R.layout.view_chapters_reader_toolbar, this);
    mTitle = (TextView)findViewById(R.id.tv_reader_toolbar_title);

    mBackBtn = (RelativeLayout)findViewById(R.id.rl_reader_toolbar_back);
    mBackBtn.setOnClickListener(this);
    
    mGoDetailBtn = (RelativeLayout)findViewById(R.id.rl_reader_toolbar_go_detail);
    mGoDetailBtn.setOnClickListener(this);
  }
  
  public void udpateTitle(String title) {
    // mTitle is null when the layout has no view with that id; the title is then left unchanged.
    if (mTitle != null) {
      mTitle.setText(title);
    }
  }

  /**
   * Returning false lets touches that no button takes pass on to the parent view.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    super.onTouchEvent(event);

    return false;
  }
  
  
  /**
   * 自定义接口
   */
  public interface ReaderToolbarImpl {
    public void onBack();
    public void goDetail();
  }
}
