/*
 * Hosts the teenager-mode screens. It inflates a container layout and loads TeenagerFragment as
 * the root unless a restored instance already exists, with no transition animation; back presses
 * and activity results go straight to the base class.
 */
package com.z.pro.app.ui.teenager;

import android.content.Intent;
import android.os.Bundle;

import com.mu.cartoon.app.R;
import com.z.pro.app.base.activity.BaseSupportActivity;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class TeenagerActivity extends BaseSupportActivity {

    private TeenagerFragment teenagerFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commonactivity_main);

        // A new instance is built on every create. After a restore, the restored fragment is kept
        // instead and this instance is never attached.
        teenagerFragment = TeenagerFragment.newInstance();

        // load the root fragment only if it is not restored already
        if (findFragment(TeenagerFragment.class) == null) {
            loadRootFragment(R.id.fl_container, teenagerFragment);
        }
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // All fragment transitions inside this activity run without animation.
        return new DefaultNoAnimator();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
