/*
 * Builds the chapter reading screen from one inflated layout: a title toolbar at the top, a bottom
 * button bar (the controller) and a CustomRecyclerView that holds the pages. A single
 * ReaderControl object takes the clicks from both bars and forwards each one to the host's
 * ReaderCallbackImpl, so setControlCallback must be called before the bars can be clicked or
 * toggled. showOrHideController slides each bar in or out on its own, based on that bar's current
 * visibility, and tells the host whether the bottom header is shown. A static handler and an
 * auto-hide flag back a one-second hide timer.
 */
package com.z.pro.app.ui.fragment.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.common.log.TLog;
import com.z.pro.app.ych.utils.CustomRecyclerView;

import java.lang.ref.WeakReference;

public class ChaptersReader extends RelativeLayout {
  /**
   * Created as the field is initialised, so it already exists when initView hands it to both bars;
   * the same object serves the toolbar and the controller.
   */
  private ReaderControl       mReaderControl       = new ReaderControl();
  private ReaderToolbar       mReaderToolbar;
  private ReaderController    mReaderController;
  private CustomRecyclerView  mRecyclerView;
  private Context             mContext;
  private ReaderCallbackImpl  mReaderCallback;
  private ControlCallbackImpl mControlCallback;
  /**
   * Static, so every ChaptersReader shares one handler; the timer methods dereference it without a
   * null check, so it must be assigned before they run.
   */
  private static MyHandler    mHandler;
  private static final int    MSG_HIDE_CONTROLLER = 10;
  /**
   * Read by resetHideTimer; it is set to false once the controller's slide-out animation ends.
   */
  private boolean             mAutoHideController = true;
  private TextView tvCollect;
  private ImageView ivCollect;
  public ChaptersReader(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  public ChaptersReader (Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public ChaptersReader(Context context) {
    super(context);
    initView(context);
  }

  /**
   * Each bar gets the shared ReaderControl right after it is found, before it can deliver any
   * click.
   */
  private void initView(Context context) {
    mContext = context; 
    View.inflate(mContext, R.layout.view_chapters_reader_layout, this);
    mReaderToolbar = (ReaderToolbar)findViewById(R.id.toolbar);
    mReaderToolbar.setReaderControl(mReaderControl);
    mReaderController = (ReaderController)findViewById(R.id.controller);
    // The collect label and icon are searched inside the controller's own inflated layout and
    // exposed through the getters, so the host can change the collect state.
    tvCollect = (TextView)mReaderController.findViewById(R.id.tv_collect);
    ivCollect = (ImageView)mReaderController.findViewById(R.id.iv_collect);
    mReaderController.setReaderControl(mReaderControl);
    mRecyclerView = (CustomRecyclerView)findViewById(R.id.recyclerView);
  }

    public TextView getTvCollect() {
        return tvCollect;
    }

    public ImageView getIvCollect() {
        return ivCollect;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void updateUI(String title){
        mReaderToolbar.udpateTitle(title);
    }

  /**
   * Every ReaderControl method and both branches of showOrHideController call this receiver
   * without a null check.
   */
  public void setControlCallback(ReaderCallbackImpl readerControl) {
    mReaderCallback = readerControl;
  }

  public void setmControlCallback(ControlCallbackImpl mControlCallback) {
    this.mControlCallback = mControlCallback;
  }

  public boolean isAutoHideController() {
    return mAutoHideController;
  }

  public void setAutoHideController(boolean mAutoHideController) {
    this.mAutoHideController = mAutoHideController;
  }

    /**
     * Read by AnimationImp.onAnimationEnd, which calls onHidecontrol only when this is false.
     */
    private boolean isShow = true;

  /**
   * Each bar is toggled separately, so if both are visible both slide out, and if only the toolbar
   * is visible the toolbar hides while the controller slides in. A hiding bar stays VISIBLE until
   * its exit animation ends, so a second call during that time starts the exit animation again
   * instead of showing the bar.
   */
  public void showOrHideController() {
    isShow = true;
    if (mReaderController.getVisibility() == View.VISIBLE) {
      Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_exit_from_bottom);
      animation.setAnimationListener(new AnimationImp() {
        @Override
        public void onAnimationEnd(Animation animation) {
          super.onAnimationEnd(animation);
          Log.e("TAG","底部隐藏");

          // The host hears about the hide only after the slide-out finishes, but hears about a
          // show at once. Turning auto-hide off here makes any later resetHideTimer call return
          // early.
          mReaderCallback.showBottomHeader(false);
          setAutoHideController(false);
          mReaderController.setVisibility(View.GONE);
        }
      });
      mReaderController.startAnimation(animation);
    } else {
      Log.e("TAG","底部显示");

      mReaderCallback.showBottomHeader(true);
      // The view is made visible before the enter animation starts so the animation has something
      // to draw. clearAnimation drops any animation still attached, such as an exit left over from
      // an earlier call.
      mReaderController.setVisibility(View.VISIBLE);
      mReaderController.clearAnimation();
      Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_enter_from_bottom);
      mReaderController.startAnimation(animation);
    }

    if (mReaderToolbar.getVisibility() == View.VISIBLE) {
      Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_exit_from_top);
      animation.setAnimationListener(new AnimationImp() {
        @Override
        public void onAnimationEnd(Animation animation) {
          super.onAnimationEnd(animation);
          mReaderToolbar.setVisibility(View.GONE);
        }
      });
      mReaderToolbar.startAnimation(animation);
    } else {
      mReaderToolbar.setVisibility(View.VISIBLE);
      mReaderToolbar.clearAnimation();
      Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_enter_from_top);
      mReaderToolbar.startAnimation(animation);
    }
  }
  
  /**
   * Removing the pending message first keeps at most one hide message queued, so calls within the
   * same second push the deadline back to 1000 ms after the latest call. Because the handler is
   * static, this also removes hide messages posted by any other instance.
   */
  private void resetHideTimer() {
    if (!isAutoHideController())
      return;
    mHandler.removeMessages(MSG_HIDE_CONTROLLER);
    mHandler.sendEmptyMessageDelayed(MSG_HIDE_CONTROLLER, 1000);
  }
 
  /**
   * Cancels any pending hide, stops whatever animation the controller is running, and then sets
   * its visibility directly from the argument.
   */
  private void stopHideTimer(boolean showController) {   
    mHandler.removeMessages(MSG_HIDE_CONTROLLER);
    mReaderController.clearAnimation();
    mReaderController.setVisibility(showController ? View.VISIBLE : View.GONE);
  }

  /**
   * 自定义监听
   */
  public interface ReaderCallbackImpl {
    public void onPre();
    public void onChapters();
    public void onNext();
    public void onCollect();
    public void onDownLoad();
    public void onShare();
    public void onGoDetail();
    public void onBack();
    public void showBottomHeader(boolean visible);
  }

  public interface ControlCallbackImpl {
    public void onHidecontrol();
  }

  /**
   * Adapts both bar interfaces to ReaderCallbackImpl, mapping onDownload to onDownLoad and
   * goDetail to onGoDetail.
   */
  private class ReaderControl implements ReaderController.ReaderControlImpl ,ReaderToolbar.ReaderToolbarImpl {

    @Override
    public void onPre() {
      mReaderCallback.onPre();
    }

    @Override
    public void onCollect() {
      mReaderCallback.onCollect();
    }

    @Override
    public void onDownload() {
      mReaderCallback.onDownLoad();
    }

    @Override
    public void onShare() {
      mReaderCallback.onShare();
    }

    @Override
    public void onBack() {
      // onDestroy and the log run before the host is told, so any teardown there happens before
      // the host handles back.
      onDestroy();
        TLog.i();
      mReaderCallback.onBack();
    }

    @Override
    public void onChapters() {
      mReaderCallback.onChapters();
    }

    @Override
    public void onNext() {
      mReaderCallback.onNext();
    }

    @Override
    public void goDetail() {
      // onDestroy runs before the host handles the detail navigation.
      onDestroy();
      mReaderCallback.onGoDetail();
    }
  }


    /**
     * Base listener for the bar animations; the subclasses in showOrHideController call
     * super.onAnimationEnd first, so this check runs before the bar is hidden. mControlCallback
     * must be set whenever isShow is false.
     */
    private class AnimationImp implements Animation.AnimationListener{

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if(!isShow){
                mControlCallback.onHidecontrol();
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    public void onDestroy(){
    
  }
  
  
  /**
   * Keeps only weak references, so a queued message does not keep the view or its context alive.
   */
  private static class MyHandler extends Handler {
    private final WeakReference<ChaptersReader> mPlayer;
    private final WeakReference<Context> mContextRef;

    public MyHandler(ChaptersReader player, Context context) {
      mPlayer = new WeakReference<ChaptersReader>(player);
      mContextRef = new WeakReference<Context>(context);
    }

    @Override
    public void handleMessage(Message msg) {
      // get returns null once the view has been collected.
      final ChaptersReader mediaPlayer = mPlayer.get();
    }
  }

    /**
     * Logs down, move and up; every other action, such as cancel, goes straight to super. The
     * result always comes from super, so the logging does not change how touches are handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                Log.e("TAG","ChaptersReader onTouchEvent------DOWN");
                break;
            case MotionEvent.ACTION_MOVE:
                Log.e("TAG","ChaptersReader onTouchEvent------MOVE");
                break;
            case MotionEvent.ACTION_UP:
                Log.e("TAG","ChaptersReader onTouchEvent------UP");
                break;
        }
        return super.onTouchEvent(event);
    }
}
