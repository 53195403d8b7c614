/*
 * Adds guide overlays for reading and for clipping onto a given parent. Each overlay swallows
 * stray touches and sends its buttons' clicks to the CartoonChapterActivity host. The inflated
 * views are kept in static fields, so other code can fetch or replace them through the getters and
 * setters.
 */
package com.z.pro.app.ych.utils.cartoonchapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.mu.cartoon.app.R;
import com.z.pro.app.ych.mvp.ui.cartoonchapter.CartoonChapterActivity;

public class GuideUtils {
    private static View guide;
    private static View guideClip;

    //显示阅读引导
    public static void addGuideView(Activity activity,ViewGroup insertParent){
        // Inflated with a null root, so the layout's own root layout parameters are dropped and
        // addView applies the parent's defaults.
        guide = LayoutInflater.from(activity).inflate(R.layout.read_guide, null);
        // Returning true stops touches on empty parts of the overlay from reaching the views
        // below, while its clickable children still receive their clicks first.
        guide.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //去消费点击事件
                return true;
            }
        });
        insertParent.addView(guide);
        CartoonChapterActivity fragment = (CartoonChapterActivity) activity;
        guide.findViewById(R.id.ll_top).setOnClickListener(fragment);
        guide.findViewById(R.id.ll_center).setOnClickListener(fragment);
        guide.findViewById(R.id.ll_bottom).setOnClickListener(fragment);
    }

    public static View getGuide() {
        return guide;
    }

    public static void setGuide(View guide) {
        GuideUtils.guide = guide;
    }

    public static View getGuideClip() {
        return guideClip;
    }

    public static void setGuideClip(View guideClip) {
        GuideUtils.guideClip = guideClip;
    }

    //显示裁剪引导
    public static void addGuideViewClip(Activity activity, ViewGroup insertParent) {
        guideClip = LayoutInflater.from(activity).inflate(R.layout.read_guide_clip, null);
        guideClip.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //去消费点击事件
                return true;
            }
        });
        insertParent.addView(guideClip);
        // The whole clip guide acts as one clickable region; the activity must be a
        // CartoonChapterActivity, or the cast throws.
        guideClip.findViewById(R.id.rl_read_guide_clip).setOnClickListener((CartoonChapterActivity) activity);
    }
}
