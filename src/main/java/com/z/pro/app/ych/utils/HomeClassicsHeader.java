/*
 * Pull-to-refresh header for SmartRefreshLayout that bounces two images while a refresh runs. In
 * the fall phase, ivTop drops by 40dp while ivBottom widens from 1 to 1.5 on x. In the rise phase
 * both return, and each phase's end listener starts the other. onStartAnimator clears the stop
 * flag and starts the fall; onFinish sets both flags 1500 ms later through the app handler, and
 * the loop ends with both images at rest. Drag offsets are passed on to an optional
 * HeaderMoveListener.
 */
package com.z.pro.app.ych.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mu.cartoon.app.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.z.pro.app.global.App;

/**
 *
 *类的功能: 首页下拉刷新头部
 */

public class HomeClassicsHeader extends LinearLayout implements RefreshHeader {

    private ImageView ivTop;
    private ImageView ivBottom;
    /**
     * Set by ckeanAnimation and cleared by onStartAnimator; startUpAnimator checks it to decide
     * whether the rise ends the loop.
     */
    private boolean mIsStopAnimator = false;
    /**
     * Only read together with mIsStopAnimator in startFallAnimator. Because onStartAnimator clears
     * the stop flag, a true value left over from an earlier refresh does not block a new loop.
     */
    private boolean mIsSaveAnimator = false;
    /**
     * 40dp converted to pixels in initView; at density 3 this is 120 px.
     */
    private int mTranslationDistance = 0;
    /**
     * Each phase takes 200 ms, so one full drop-and-rise cycle takes 400 ms.
     */
    private final long ANIMATOR_DURATION = 200;
    private ObjectAnimator translationY;
    private ObjectAnimator scaleAnimatorX;
    private AnimatorSet animatorSet;

    public HomeClassicsHeader(Context context) {
        super(context);
        initView(context);
    }

    public HomeClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mTranslationDistance = dip2px(40);
        // Inflates the layout into this LinearLayout; it must contain iv_top and iv_bottom, or the
        // image fields stay null.
        View.inflate(context, R.layout.recommend_refresh_header, this);
        ivTop = findViewById(R.id.iv_top);
        ivBottom = findViewById(R.id.iv_bottom);
    }

    private int dip2px(int dip) {
        // applyDimension returns a float and the cast truncates it; for example, 40dp at density
        // 1.5 gives 60.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dip, getResources().getDisplayMetrics());
    }

    /**
     * 开始下落动画
     * 通过 向下平移和放大动画进行组合
     */
    private void startFallAnimator() {
        // Skips the fall only after a stop was requested while a rise was running. At that point
        // both images are already at rest, so the loop ends there.
        if (mIsStopAnimator && mIsSaveAnimator) return; // 已停止，不执行动画
        Log.e("HomeClassicsHeader","下落动画");
        translationY = ObjectAnimator.ofFloat(ivTop, "translationY"
                , 0, mTranslationDistance);// 平移
        scaleAnimatorX = ObjectAnimator.ofFloat(ivBottom, "scaleX", 1f, 1.5f);// 缩放
        animatorSet = new AnimatorSet();
        animatorSet.setDuration(ANIMATOR_DURATION);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.playTogether(translationY, scaleAnimatorX);
        animatorSet.start();
        // When the fall ends, the rise starts, and that rise decides whether the loop goes on.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Log.e("HomeClassicsHeader","下落完成就上抛了");
                //执行上抛动画
                startUpAnimator();
            }
        });
    }

    /**
     * 上抛动画
     * 通过 向上平移和缩小的动画进行组合
     */
    private void startUpAnimator() {
        // With a stop requested, one last rise runs without an end listener. This brings ivTop
        // back to 0 and ivBottom back to scale 1 and ends the loop.
        if (mIsStopAnimator) {
            mIsSaveAnimator = true;
            translationY = ObjectAnimator.ofFloat(ivTop, "translationY"
                    , mTranslationDistance, 0);// 平移
            scaleAnimatorX = ObjectAnimator.ofFloat(ivBottom, "scaleX", 1.5f, 1f);// 缩放
            animatorSet = new AnimatorSet();
            animatorSet.setDuration(ANIMATOR_DURATION);
            animatorSet.setInterpolator(new DecelerateInterpolator());
            animatorSet.playTogether(translationY, scaleAnimatorX);
            animatorSet.start();
            return;
        }

        Log.e("HomeClassicsHeader","上抛动画");
        translationY = ObjectAnimator.ofFloat(ivTop, "translationY"
                , mTranslationDistance, 0);// 平移
        scaleAnimatorX = ObjectAnimator.ofFloat(ivBottom, "scaleX", 1.5f, 1f);// 缩放
        animatorSet = new AnimatorSet();
        animatorSet.setDuration(ANIMATOR_DURATION);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.playTogether(translationY, scaleAnimatorX);
        // Without a stop, the end of each rise starts another fall, giving a continuous bounce.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Log.e("HomeClassicsHeader","上抛完成就下落了");
                //执行下落动画
                startFallAnimator();
            }
        });
        animatorSet.start();
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout , int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout , int height, int maxDragHeight) {
        // 开始动画
        mIsStopAnimator = false;
        // The stop flag is cleared first so that flags left by the previous refresh don't cut this
        // loop short.
        startFallAnimator();// 开始下落动画
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout , boolean success) {
        // Both branches do the same thing: the stop flags are set 1500 ms later, whether or not
        // the refresh succeeded.
        if(success){
            App.appHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ckeanAnimation();
            }
            }, 1500);
        }else{
            App.appHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ckeanAnimation();
            }
            }, 1500);
        }

        // SmartRefreshLayout waits this many milliseconds before closing the header, which matches
        // the delay above, so the bounce winds down while the header is still open.
        return 1500;
    }

    /**
     * 数据请求结束动画
     */
    private void ckeanAnimation(){
        // The running animator is not cancelled. If the stop lands during a fall, the rise that
        // follows is the last phase; if it lands during a rise, the next fall is skipped because
        // both flags are now true.
        mIsStopAnimator = true;
        mIsSaveAnimator = true;
    }
    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout , RefreshState oldState, RefreshState newState) {
        // Every case just breaks, so state changes have no effect on this header.
        switch (newState) {
            case None:
                break;
            case PullDownToRefresh:
                break;
            case Refreshing:
                break;
            case ReleaseToRefresh:
                break;
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    /**
     * 接口 监听下拉头 下拉的距离
     */
    public interface HeaderMoveListener{
        void onHeaderMoveListener(int moveDistance,int dragHeight);
    }

    /**
     * 下拉头下拉距离的监听
     */
    private HeaderMoveListener headerMoveListener;
    public void setHeaderMoveListener(HeaderMoveListener headerMoveListener){
        this.headerMoveListener = headerMoveListener;
    }
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Called on each move with the current pull offset and the header height, both passed on
        // unchanged.
        if(headerMoveListener!= null){
            headerMoveListener.onHeaderMoveListener(offset,height);
        }
    }
}
