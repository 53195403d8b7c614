/*
 * Shows a text message in a banner that slides in from above, stays for a caller-given time,
 * slides back out and hides itself when done. Callers set the text with setContent, then call
 * showToast. isShow reports whether an animation run is in progress: the listener sets it at start
 * and clears it at end.
 */
package com.z.pro.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.common.tools.RxDeviceTool_ScreenUtil;

public class ToastLayout extends RelativeLayout {

    private static final int ANIMATION_TIME = 200;
    private TextView mContent;

    private boolean isShow;

    public boolean isShow() {
        return isShow;
    }

    /**
     * Inflated with no parent, so its root layout params are discarded. Being a field initializer,
     * it runs after super has set the context.
     */
    private View view = LayoutInflater.from(getContext()).inflate(R.layout.view_ztoast_layout, null);

    public ToastLayout(Context context) {
        this(context, null);
    }

    public ToastLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToastLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addView(view);
        mContent = (TextView) view.findViewById(R.id.tv_content);
    }

    public void setContent(String msg) {
        // findViewById gives null when the layout has no tv_content, and in that case the text is
        // silently ignored.
        if (mContent != null) {
            mContent.setText(msg);
        }
    }


    public void showToast(long show_time) {
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, - RxDeviceTool_ScreenUtil.dip2px(getContext(),60), Animation.ABSOLUTE, 0);// 平移动画

        TranslateAnimation translateAnimation2 = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, - RxDeviceTool_ScreenUtil.dip2px(getContext(),60));// 平移动画

        translateAnimation.setDuration(ANIMATION_TIME);
        // Both translations run in one set. The first moves from minus dip2px of 60 to 0 in 200
        // ms; the second starts at show_time plus 200 ms. So show_time 1500 gives a 1900 ms run
        // that ends back off-screen.
        translateAnimation2.setStartOffset(show_time + ANIMATION_TIME);
        translateAnimation2.setDuration(ANIMATION_TIME);

        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(translateAnimation2);
        startAnimation(animationSet);

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isShow = true;
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isShow = false;
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
