/*
 * Slides a view horizontally by 66dp over 700 ms: mode 1 moves it from its place to the right, and
 * mode 2 moves it back.
 */
package com.z.pro.app.ych.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.z.pro.app.global.App;
import com.z.pro.app.ych.DisplayUtil;

public class AnimatorUtils {

	/**
	 *  @param mode 动画类型 mode 1 向右平移66dp  mode 2 从右往左平移回原位  其他值无动画
	 */
	public static void startTraAnimator(int mode, View view) {
		AnimatorSet animatorSet = new AnimatorSet();//组合动画
		animatorSet.setDuration(700);//设置动画时间

		ObjectAnimator animator = null;
		// Any other mode leaves animator null; AnimatorSet.play then returns null and the empty
		// set starts with nothing to run.
		switch (mode) {
			case 2:
				animator = ObjectAnimator.ofFloat(view, "translationX", DisplayUtil.dip2px(App.appContext,66f), 0f);
				break;
			case 1:
				animator = ObjectAnimator.ofFloat(view, "translationX", 0f,DisplayUtil.dip2px(App.appContext,66f));
				break;
		}
		animatorSet.play(animator);
		animatorSet.start();
	}
}
