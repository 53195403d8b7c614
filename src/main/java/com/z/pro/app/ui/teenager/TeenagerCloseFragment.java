/*
 * Turns teenager mode off once the user confirms the stored password. It reuses the password
 * layout with its own title and hint, shows the find-password link (which starts
 * TeenagerGetPwdBackFragment with "close_teenager_psd"), and opens the keyboard 200 ms after the
 * view is built. On a correct entry, passwordComplete overwrites the stored password, resets two
 * service values and cancels the teenager-check polling job. It then posts TeenagerEvent("已关闭") on
 * both the global and the activity-scoped bus before popping itself.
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
import com.z.pro.app.advert.service.PollingScheduler;
import com.z.pro.app.global.constant.PreferenceKeyConstant;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.view.PasswordView;

import java.util.Timer;
import java.util.TimerTask;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;
import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TeenagerCloseFragment extends SupportFragment implements View.OnClickListener, PasswordView.PasswordListener {

    private RelativeLayout rl_titlebar_left_set_about;
    private TextView tv_titlebar_center_set_about;

    private LinearLayout ll_find_password;
    private TextView tv_find_password;

    private TextView tv_password_hint;
    private View statusBarView;

    private PasswordView passwordView;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_titlebar_left_set_about) {
            // If TeenagerFragment is a child of this fragment, back returns to it; otherwise only
            // this fragment is popped.
            TeenagerFragment teenagerFragment = findChildFragment(TeenagerFragment.class);
            hideSoftInput();
            if (teenagerFragment != null) {
                popTo(TeenagerFragment.class, false);
            } else {
                pop();
            }
        } else if (id == R.id.tv_find_password) {
            start(TeenagerGetPwdBackFragment.newInstance("close_teenager_psd"));
        }
    }

    public static TeenagerCloseFragment newInstance() {
        Bundle bundle = new Bundle();
        TeenagerCloseFragment fragment = new TeenagerCloseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teenager_password, container, false);
        initView(view);
        // Registered on the global bus when the view is created and unregistered in onDestroy. The
        // fragment is only started, which adds it and hides the one below, so its view lives until
        // onDestroy.
        EventBus.getDefault().register(this);
        return view;
    }

    private void initView(View view) {
        rl_titlebar_left_set_about = view.findViewById(R.id.rl_titlebar_left_set_about);
        rl_titlebar_left_set_about.setOnClickListener(this);
        statusBarView = view.findViewById(R.id.status_bar_view);

        ll_find_password = view.findViewById(R.id.ll_find_password);
        ll_find_password.setVisibility(View.VISIBLE);
        tv_find_password = view.findViewById(R.id.tv_find_password);
        tv_find_password.setOnClickListener(this);

        tv_password_hint = view.findViewById(R.id.tv_password_hint);
        tv_password_hint.setText("请输入密码确认");
        tv_titlebar_center_set_about = view.findViewById(R.id.tv_titlebar_center_set_about);
        tv_titlebar_center_set_about.setText("关闭青少年模式");

        passwordView = view.findViewById(R.id.passwordView);
        passwordView.setFocusableInTouchMode(true);
        passwordView.requestFocus();
        // One-shot Timer: the task cancels it, so the thread ends after the keyboard request.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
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

        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ImmersionBar.with(this);
        ImmersionBar.setStatusBarView(this, statusBarView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, pairing with the register call in onCreateView.
        EventBus.getDefault().unregister(this);
        hideSoftInput();
    }

    /**
     * 输入密码完成回调
     */
    @Override
    public void passwordComplete() {
        String password_sp = RxSPTool_PreferenceHelper.readString(_mActivity, PreferenceKeyConstant.KEY_TEENAGER_NAME, "KEY_TEENAGER_PASSWORD");
        // A null stored value makes equals return false, so the entry is treated as wrong.
        if (passwordView.getPassword().equals(password_sp)) {
            //清空SP
            RxSPTool_PreferenceHelper.write(_mActivity, PreferenceKeyConstant.KEY_TEENAGER_NAME, "KEY_TEENAGER_PASSWORD", "----");
            // The last-started value is written as the string "-1", while the next key is written
            // as the integer 0; readers must use the matching types.
            RxSPTool_PreferenceHelper.write(_mActivity, PreferenceKeyConstant.KEY_TEENAGER_NAME, "KEY_SERVICE_LASTSTARTED", "-1");
            RxSPTool_PreferenceHelper.write(_mActivity, PreferenceKeyConstant.KEY_TEENAGER_NAME, "KEY_SERVICE_TOTALFREE", 0);
            // Removes the polling job scheduled under this id, so the teenager check stops running
            // once the mode is off.
            PollingScheduler.getInstance().clearScheduleTaskByJobId("ACTION_CHECK_TEENAGER_UPDATE");
            ToastUtils.show(_mActivity, "已关闭青少年模式");
            // The global post reaches every globally registered subscriber, this fragment's own
            // included. The activity-scoped post reaches subscribers in _mActivity's scope.
            EventBus.getDefault().post(new TeenagerEvent("已关闭"));
            EventBusActivityScope.getDefault(_mActivity).post(new TeenagerEvent("已关闭"));

            hideSoftInput();
            // Plain pop removes only this fragment, unlike the back button, which may pop to
            // TeenagerFragment.
            pop();
        } else {
            ToastUtils.show(_mActivity, "密码错误");
        }
    }

    @Subscribe
    public void teenagerEvent(TeenagerEvent msgEvent) {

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
