/*
 * First step of turning on teenager mode: it shows the shared password layout with the
 * find-password row hidden, focuses the input and raises the keyboard after a short delay. When
 * PasswordView reports a full password through passwordComplete, the typed text is handed to
 * TeenagerOpenConfirmFragment.newInstance and that fragment is started. Nothing is saved on this
 * step; saving happens only after confirmation. The back control returns to TeenagerFragment when
 * one is found among the child fragments and otherwise pops this fragment. The keyboard timer is
 * kept in a field so onDestroyView can stop it.
 */
package com.z.pro.app.ui.teenager;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.R;
import com.z.common.log.TLog;
import com.z.pro.app.view.PasswordView;

import java.util.Timer;
import java.util.TimerTask;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class TeenagerOpenFragment extends SupportFragment implements View.OnClickListener, PasswordView.PasswordListener {
    //标题导航栏
    private RelativeLayout rl_titlebar_left_set_about;
    private LinearLayout ll_find_password;

    private PasswordView passwordView;
    private TextView tv_password_hint;
    private View statusBarView;
    private String tag = getClass().getSimpleName();
    /**
     * Kept as a field because its task does not cancel the timer; onDestroyView cancels it.
     */
    private Timer timer;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //左上角点击
            case R.id.rl_titlebar_left_set_about:
                this.hideSoftInput();//收起软键盘
                TeenagerFragment fragment = findChildFragment(TeenagerFragment.class);//查找子Fragment--TeenagerFragment
                if (fragment != null) {
                    popTo(TeenagerFragment.class, false);
                } else {
                    pop();
                }
                break;
        }
    }

    /**
     * This step takes no input, but an empty Bundle is still set as arguments.
     */
    public static TeenagerOpenFragment newInstance() {
        Bundle bundle = new Bundle();
        TeenagerOpenFragment teenagerOpenFragment = new TeenagerOpenFragment();
        teenagerOpenFragment.setArguments(bundle);
        return teenagerOpenFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teenager_password, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        //标题栏左上角
        rl_titlebar_left_set_about = view.findViewById(R.id.rl_titlebar_left_set_about);
        rl_titlebar_left_set_about.setOnClickListener(this);
        //将statusbar的高度改成状态栏的高度
        statusBarView = view.findViewById(R.id.status_bar_view);
        // Same layout as the confirm screen; only this step hides the find-password row and uses a
        // different hint text.
        ll_find_password = view.findViewById(R.id.ll_find_password);
        ll_find_password.setVisibility(View.GONE);
        //提示
        tv_password_hint = view.findViewById(R.id.tv_password_hint);
        tv_password_hint.setText(R.string.teenager_password_hint_test);
        passwordView = (PasswordView) view.findViewById(R.id.passwordView);
        //设置输入框为焦点
        passwordView.setFocusableInTouchMode(true);
        passwordView.requestFocus();
        //延时弹出软键盘
        timer = new Timer();
        // Runs once after 200 ms on the timer's thread and asks the input method to show the
        // keyboard for the focused passwordView.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(passwordView, 0);
            }
        }, 200);
        //设置需要监听的输入框
        passwordView.setPasswordListener(this);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // 设置无动画
        return new DefaultNoAnimator();
    }

    @Override
    public void onResume() {
        TLog.i(this.toString());
        super.onResume();
        //设置沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true)   //状态栏字色是否为黑色
                .init();

        ImmersionBar.with(this);
        //将statusBarView的高度变成沉浸式的高度 //注意一定放在init后面
        ImmersionBar.setStatusBarView(this, statusBarView);
    }

    @Override
    public void onDestroyView() {
        // Stops the timer thread along with the view; calling cancel again after the task has run
        // has no further effect.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void passwordComplete() {
        Log.d(tag, "passwordComplete");
        // The typed password travels only in the new fragment's arguments, where the confirm
        // screen reads it as the value to match.
        TeenagerOpenConfirmFragment teenagerOpenConfirmFragment = TeenagerOpenConfirmFragment.newInstance(passwordView.getPassword());
        start(teenagerOpenConfirmFragment);
    }

    @Override
    public void keyEnterPress(String password, boolean isEmpty) {
        InputMethodManager inputManager = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(passwordView, 0);
    }

    @Override
    public void passwordChange(String password) {
    }
}
