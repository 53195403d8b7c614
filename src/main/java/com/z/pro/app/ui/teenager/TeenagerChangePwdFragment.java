/*
 * Old-password check in the change flow. The user re-enters the current password, which is
 * compared with the stored one before TeenagerChangeNewPwdFragment is started. The password layout
 * is shown with the find-password link visible, and tapping it starts TeenagerGetPwdBackFragment
 * with "change_psd". The keyboard opens 200 ms after creation through a Timer kept in a field, so
 * onDestroyView can cancel it.
 */
package com.z.pro.app.ui.teenager;

import android.content.Context;
import android.os.Bundle;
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
import com.z.common.tools.RxSPTool_PreferenceHelper;
import com.z.pro.app.global.App;
import com.z.pro.app.global.constant.PreferenceKeyConstant;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.view.PasswordView;

import java.util.Timer;
import java.util.TimerTask;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class TeenagerChangePwdFragment extends SupportFragment implements View.OnClickListener, PasswordView.PasswordListener {

    //titleBar
    private RelativeLayout rl_titlebar_left;

    private PasswordView passwordView;
    private LinearLayout ll_find_password;
    private TextView tv_find_password;
    private View statusBarView;
    /**
     * Unlike the other password screens, the task never cancels this Timer. Its thread stays alive
     * after the single run until onDestroyView cancels it.
     */
    private Timer timer;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The back button carries the id rl_titlebar_left_set_about, matching the lookup in
        // initView.
        if (id == R.id.rl_titlebar_left_set_about) {
            TeenagerFragment teenagerFragment = findChildFragment(TeenagerFragment.class);
            hideSoftInput();
            if (teenagerFragment != null) {
                popTo(TeenagerFragment.class, false);
            } else {
                pop();
            }
        } else if (id == R.id.tv_find_password) {
            // Passes "change_psd" to the recovery screen; the close screen passes a different
            // value for its own flow.
            start(TeenagerGetPwdBackFragment.newInstance("change_psd"));
        }
    }

    public static TeenagerChangePwdFragment newInstance() {
        Bundle bundle = new Bundle();
        TeenagerChangePwdFragment fragment = new TeenagerChangePwdFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teenager_password, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        rl_titlebar_left = view.findViewById(R.id.rl_titlebar_left_set_about);
        rl_titlebar_left.setOnClickListener(this);
        ll_find_password = view.findViewById(R.id.ll_find_password);
        ll_find_password.setVisibility(View.VISIBLE);
        tv_find_password = view.findViewById(R.id.tv_find_password);
        tv_find_password.setOnClickListener(this);
        statusBarView = view.findViewById(R.id.status_bar_view);

        passwordView = view.findViewById(R.id.passwordView);
        passwordView.setFocusableInTouchMode(true);
        passwordView.requestFocus();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(passwordView, 0);
            }
        }, 200);
        passwordView.setPasswordListener(this);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultNoAnimator();
    }

    @Override
    public void onResume() {
        TLog.i(this.toString());
        super.onResume();

        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ImmersionBar.with(this);
        ImmersionBar.setStatusBarView(this, statusBarView);
    }

    @Override
    public void onDestroyView() {
        // Cancelling before super stops a pending task from running after the view is gone.
        // Setting the field to null makes a second call do nothing.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 输入密码完成回调
     */
    @Override
    public void passwordComplete() {
        // String.equals returns false for a null argument, so a missing stored password rejects
        // every entry instead of throwing.
        String password = RxSPTool_PreferenceHelper.readString(App.getInstance(), PreferenceKeyConstant.KEY_TEENAGER_NAME, "KEY_TEENAGER_PASSWORD");
        if (passwordView.getPassword().equals(password)) {
            // start pushes the next screen on top and leaves this one on the stack; the next
            // screen's popTo clears both.
            start(TeenagerChangeNewPwdFragment.newInstance());
        } else {
            // A wrong entry only shows a toast, and this method leaves the typed digits in place.
            ToastUtils.show(_mActivity, "密码输入错误");
        }
    }

    @Override
    public void keyEnterPress(String text, boolean fake) {
        InputMethodManager inputManager = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(passwordView, 0);
    }

    @Override
    public void passwordChange(String password) {

    }
}
