/*
 * Hosts a TeenagerOutFragment as the root of the standard container layout and shows fragment
 * transitions without animation. On a back key press it sets result code 1 with the extra close=0
 * before normal back handling, so the calling screen receives that result.
 */
package com.z.pro.app.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.mu.cartoon.app.R;
import com.z.pro.app.base.activity.BaseSupportActivity;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class TeenagerOutActivity extends BaseSupportActivity {

    private TeenagerOutFragment teenagerOutFragment = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commonactivity_main);
        teenagerOutFragment = TeenagerOutFragment.newInstance();
        // The fragment is created every time, but it is loaded as root only when no TeenagerOutFragment
        // is found.
        if (findFragment(TeenagerOutFragment.class) == null) {
            loadRootFragment(R.id.fl_container, teenagerOutFragment);
        }
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Turns off enter and exit animations for this activity's fragments.
        return new DefaultNoAnimator();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The result is set before the key is passed on, so it is already in place when back
            // handling closes the activity. Other keys leave the result untouched.
            Intent intent = new Intent();
            intent.putExtra("close", 0);
            setResult(1, intent);
        }
        return super.onKeyDown(keyCode, event);
    }


}
