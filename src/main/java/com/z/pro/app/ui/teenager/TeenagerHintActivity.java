/*
 * Hosts TeenagerHintFragment as the root fragment in fl_container as a lock screen and swallows
 * the hardware back key, so leaving depends on a hosted fragment finishing this activity.
 */
package com.z.pro.app.ui.teenager;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.mu.cartoon.app.R;
import com.z.pro.app.base.activity.BaseSupportActivity;
import com.z.pro.app.ui.main.MainFragment;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class TeenagerHintActivity extends BaseSupportActivity {

    private TeenagerHintFragment teenagerHintFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commonactivity_main);
        teenagerHintFragment = TeenagerHintFragment.newInstance();
        // The root fragment is loaded only when no TeenagerHintFragment is found in this activity.
        if (findFragment(TeenagerHintFragment.class) == null) {
            loadRootFragment(R.id.fl_container, teenagerHintFragment);
        }
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // No transition animation for fragments in this activity.
        return new DefaultNoAnimator();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            //屏蔽实体返回键
            case KeyEvent.KEYCODE_BACK:
                // Returning true consumes the back key, so neither the base class nor the fragment
                // stack handles it.
                return true;
        }
        // Every other key keeps the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
