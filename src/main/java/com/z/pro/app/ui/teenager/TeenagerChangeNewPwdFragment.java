/*
 * First screen for the new password in the change flow. It reuses the password layout with the
 * find-password row hidden, focuses the PasswordView and opens the keyboard 200 ms later. When the
 * PasswordView reports a full entry, passwordComplete stores it as the new password, shows a toast
 * and posts a TeenagerEvent on the activity-scoped bus. It then pops back to TeenagerFragment,
 * which also removes the old-password screen that started this one.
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
import com.z.pro.app.global.constant.PreferenceKeyConstant;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.view.PasswordView;

import java.util.Timer;
import java.util.TimerTask;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;
import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class TeenagerChangeNewPwdFragment extends SupportFragment implements View.OnClickListener, PasswordView.PasswordListener {

    //titleBar
    private RelativeLayout rl_titlebar_left_set_about;
    private TextView tv_password_hint;
    private LinearLayout ll_find_password;
    private View statusBarView;

    private PasswordView passwordView;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_titlebar_left_set_about) {
            // TeenagerFragment is looked up among this fragment's child fragments. Only when it is
            // found does popTo run; otherwise pop removes just this fragment.
            TeenagerFragment teenagerFragment = findChildFragment(TeenagerFragment.class);
            // The keyboard is hidden before the back-stack change so it doesn't stay over the
            // screen underneath.
            hideSoftInput();
            if (teenagerFragment != null) {
                popTo(TeenagerFragment.class, false);
            } else {
                pop();
            }
            hideSoftInput();
        }
    }

    public static TeenagerChangeNewPwdFragment newInstance() {
        Bundle bundle = new Bundle();
        TeenagerChangeNewPwdFragment fragment = new TeenagerChangeNewPwdFragment();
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
        rl_titlebar_left_set_about = view.findViewById(R.id.rl_titlebar_left_set_about);
        rl_titlebar_left_set_about.setOnClickListener(this);
        statusBarView = view.findViewById(R.id.status_bar_view);
        tv_password_hint = view.findViewById(R.id.tv_password_hint);
        tv_password_hint.setText(R.string.teenager_password_new_hint_test);
        ll_find_password = view.findViewById(R.id.ll_find_password);
        ll_find_password.setVisibility(View.GONE);

        passwordView = view.findViewById(R.id.passwordView);
        passwordView.setFocusableInTouchMode(true);
        passwordView.requestFocus();
        // The task runs on the Timer's own thread after 200 ms, which gives the freshly created
        // view time to take focus before the keyboard is requested.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside the task ends the Timer's thread after this single run.
                timer.cancel();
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

        // On every resume, ImmersionBar switches to dark status-bar icons and sizes statusBarView
        // to the status bar's height.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ImmersionBar.with(this);
        ImmersionBar.setStatusBarView(this, statusBarView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the keyboard in case it is still open when the fragment is destroyed.
        hideSoftInput();
    }

    /**
     * 设置密码回调
     */
    @Override
    public void passwordComplete() {
        // The same preference file and key are read by TeenagerChangePwdFragment and
        // TeenagerCloseFragment, so this value becomes the password they check against.
        RxSPTool_PreferenceHelper.write(_mActivity, PreferenceKeyConstant.KEY_TEENAGER_NAME, "KEY_TEENAGER_PASSWORD", passwordView.getPassword());

        TeenagerFragment teenagerFragment = findChildFragment(TeenagerFragment.class);
        ToastUtils.show(_mActivity, "密码修改成功!");
        // Posted only on the activity-scoped bus, so only subscribers registered in this
        // activity's scope receive it.
        EventBusActivityScope.getDefault(_mActivity).post(new TeenagerEvent("已修改"));
        // The lookup result is only logged; popTo below runs whether or not it was found.
        TLog.e(teenagerFragment + "");

        // With false, TeenagerFragment itself stays, and every fragment above it is removed,
        // including this one and the old-password screen.
        popTo(TeenagerFragment.class, false);
    }

    @Override
    public void keyEnterPress(String text, boolean fake) {
        // Enter only reopens the keyboard; saving happens solely through passwordComplete.
        InputMethodManager inputManager = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(passwordView, 0);
    }

    @Override
    public void passwordChange(String password) {

    }
}
