/*
 * Lock screen that asks for the teenager-mode password and releases the user only when it matches
 * the stored one. When the PasswordView is full, passwordComplete compares the input with the
 * stored password. A match stores the current time and a zero under two preference keys, restarts
 * the teenager polling job and finishes the host activity. A mismatch shows a toast. The
 * find-password link starts TeenagerGetPwdBackFragment with "change_psd" for SMS recovery.
 */
package com.z.pro.app.ui.teenager;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.R;
import com.z.common.log.TLog;
import com.z.common.tools.RxSPTool_PreferenceHelper;
import com.z.pro.app.advert.service.PollingScheduler;
import com.z.pro.app.advert.service.PollingUtil;
import com.z.pro.app.global.constant.PreferenceKeyConstant;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.view.PasswordView;

import java.util.Timer;
import java.util.TimerTask;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TeenagerHintFragment extends SupportFragment implements View.OnClickListener, PasswordView.PasswordListener {

    private PasswordView passwordView;
    private TextView bt_teenager_change_passworld;
    private View statusBarView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teenager_hint, container, false);

        initView(view);
        EventBus.getDefault().register(this);
        return view;
    }

    private void initView(View view) {

        bt_teenager_change_passworld = (TextView) view.findViewById(R.id.tv_find_password);
        bt_teenager_change_passworld.setOnClickListener(this);
        statusBarView = view.findViewById(R.id.status_bar_view);
        //输入密码
        passwordView = (PasswordView) view.findViewById(R.id.passwordView);
        passwordView.setBackgroundColor(Color.WHITE);
        passwordView.setFocusableInTouchMode(true);
        passwordView.requestFocus();
        // The soft keyboard is requested 200 ms after requestFocus, from the Timer thread, which
        // is cancelled after this one run.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(passwordView, 0);
                timer.cancel();
            }
        }, 200);
        passwordView.setPasswordListener(this);
    }

    public static TeenagerHintFragment newInstance() {
        Bundle args = new Bundle();
        TeenagerHintFragment fragment = new TeenagerHintFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        TLog.i(toString());
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ImmersionBar.with(this);
        ImmersionBar.setStatusBarView(this, statusBarView);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_find_password:
                // "change_psd" is carried through TeenagerGetPwdBackFragment to the reset activity
                // as come_in.
                start(TeenagerGetPwdBackFragment.newInstance("change_psd"));
                break;
            default:
        }
    }

    @Override
    public void passwordComplete() {
        // The input must equal the stored string exactly. The typed text is the receiver of
        // equals, so a missing stored value (null) just fails the comparison.
        if (passwordView.getPassword().equals(RxSPTool_PreferenceHelper.readString(_mActivity, PreferenceKeyConstant.KEY_TEENAGER_NAME, "KEY_TEENAGER_PASSWORD"))) {
            // The unlock time in milliseconds is saved as a string, and KEY_SERVICE_TOTALFREE is
            // reset to 0, both under KEY_TEENAGER_NAME.
            RxSPTool_PreferenceHelper.write(_mActivity,PreferenceKeyConstant.KEY_TEENAGER_NAME, "KEY_SERVICE_LASTSTARTED", System.currentTimeMillis() + "");
            RxSPTool_PreferenceHelper.write(_mActivity,PreferenceKeyConstant.KEY_TEENAGER_NAME, "KEY_SERVICE_TOTALFREE", 0);
            // The existing job with this id is cleared before a new one is started with 60000L,
            // one minute in milliseconds.
            PollingScheduler.getInstance().clearScheduleTaskByJobId("ACTION_CHECK_TEENAGER_UPDATE");
            PollingUtil.startPollingService(_mActivity,"ACTION_CHECK_TEENAGER_UPDATE", 60000L);
            hideSoftInput();
            // Finishing releases the lock screen, whose activity ignores the back key.
            _mActivity.finish();
        } else {
            // Nothing is cleared here; only a toast signals the mismatch.
            ToastUtils.show(_mActivity, "密码错误");
        }
    }

    @Override
    public void passwordChange(String password) {

    }

    @Override
    public void keyEnterPress(String number, boolean isHaveNumber) {
        // Shows the soft keyboard again whenever the PasswordView reports a key press.
        InputMethodManager inputManager = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(passwordView, 0);
    }

    @Subscribe
    public void open(TeenagerEvent open) {

    }
}
