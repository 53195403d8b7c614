/*
 * Hosts a top share banner inflated from a layout, showing a cropped snapshot image and five tap
 * targets whose clicks all go to the hosting reading activity. Calling showToast slides the banner
 * down from above, holds it, then slides it back up. A listener toggles visibility and the isShow
 * flag around that run. The context passed to a constructor must be a ChapterReadActivityV2, or
 * construction fails on the cast.
 */
package com.z.pro.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mu.cartoon.app.R;
import com.z.common.tools.RxDeviceTool_ScreenUtil;
import com.z.pro.app.ui.fragment.ChapterReadActivityV2;
import com.z.pro.app.ych.mvp.contract.Constants;
import com.z.pro.app.ych.utils.FileUtils;

public class ShareTopToastLayout extends RelativeLayout {

    private static final int ANIMATION_TIME = 300;

    private ImageView ivPhoto;
    private boolean isShow;
    /**
     * Inflated without a parent, so the layout root's own layout params are dropped and addView
     * applies default ones. As a field initializer it runs after the super constructor has set the
     * context, which is what makes getContext usable here.
     */
    private View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_chapter_read_top_share, null);

    public boolean isShow() {
        return isShow;
    }

    public ShareTopToastLayout(Context context) {
        this(context, null);
    }

    public ShareTopToastLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareTopToastLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addView(view);

        ivPhoto = (ImageView) view.findViewById(R.id.iv_photo);

        // The image is read once, at construction, so a snapshot file written later is not picked
        // up by this instance.
        ivPhoto.setImageBitmap(FileUtils.getBitMap(Constants.PATH_SDCARD_PATH+"snap_shoot_crop.jpg"));

        // One listener serves all five views, so the activity's click handler has to tell them
        // apart by view id.
        ChapterReadActivityV2 activity = (ChapterReadActivityV2) context;
        view.findViewById(R.id.active_detail_sharewx_top).setOnClickListener(activity);
        view.findViewById(R.id.active_detail_shareqq_top).setOnClickListener(activity);
        view.findViewById(R.id.active_detail_sharepyq_top).setOnClickListener(activity);
        view.findViewById(R.id.active_detail_shareqqroom_top).setOnClickListener(activity);
        view.findViewById(R.id.set_pop).setOnClickListener(activity);
    }

    public void showToast(long show_time) {
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, - RxDeviceTool_ScreenUtil.dip2px(getContext(),140), Animation.ABSOLUTE, 0);// 平移动画

        TranslateAnimation translateAnimation2 = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, - RxDeviceTool_ScreenUtil.dip2px(getContext(),140));// 平移动画

        translateAnimation.setDuration(ANIMATION_TIME);
        // The offset counts from the start of the set. With show_time 2000 the banner slides in
        // over 0 to 300 ms, rests until 2300 ms, and is back off-screen at 2600 ms.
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
