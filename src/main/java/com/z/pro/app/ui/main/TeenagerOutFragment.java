/*
 * A screen that asks for the teenager-mode password and turns the mode off when the entry matches
 * the stored value. onCreateView builds the views through initView and registers with EventBus;
 * onDestroy unregisters. initView focuses the PasswordView and starts a one-shot timer that opens
 * the soft keyboard. The PasswordView reports back through passwordComplete, and the back button
 * and a correct password both finish the host activity with result code 1. The "close" extra tells
 * the two cases apart: 0 means back and 1 means the mode was turned off.
 */
package com.z.pro.app.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.R;
import com.z.common.log.TLog;
import com.z.common.tools.RxSPTool_PreferenceHelper;
import com.z.pro.app.base.fragment.BaseMVPSupportFragment;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.global.constant.PreferenceKeyConstant;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.bean.UserReadInfoBean;
import com.z.pro.app.mvp.contract.LogoutContract;
import com.z.pro.app.mvp.presenter.LogoutPresenter;
import com.z.pro.app.ui.teenager.TeenagerEvent;
import com.z.pro.app.ui.teenager.TeenagerGetPwdBackFragment;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.view.PasswordView;
import com.z.pro.app.ych.mvp.response.IntegralDetailResponse;
import com.z.pro.app.ych.mvp.response.MyMessageResponse;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TeenagerOutFragment extends BaseMVPSupportFragment<LogoutContract.LogoutPresenter, LogoutContract.ILogoutModel> implements LogoutContract.ILogoutView, View.OnClickListener, PasswordView.PasswordListener {
    private PasswordView passwordView;  // 密码输入框
    /**
     * Only the timer task assigns this, so it stays null until that task has run. This is why
     * onClick checks it for null before hiding the keyboard.
     */
    private InputMethodManager inputManager;
    private RelativeLayout rl_titlebar_left_set_about;
    private TextView bt_teenager_change_passworld;
    private View statusBarView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_teenager_out, container, false);
        initView(root);
        // This registration is paired with the unregister call in onDestroy. EventBus rejects a
        // subscriber with no @Subscribe method, so the empty open method is what keeps this call
        // from failing.
        EventBus.getDefault().register(this);
        return root;
    }

    private void initView(View view) {
        //找回密码
        bt_teenager_change_passworld = view.findViewById(R.id.tv_find_password);
        bt_teenager_change_passworld.setOnClickListener(this);
        statusBarView = view.findViewById(R.id.status_bar_view);
        passwordView = view.findViewById(R.id.passwordView);
        // -1 as an ARGB int is 0xFFFFFFFF, which is opaque white.
        passwordView.setBackgroundColor(-1);
        // The view needs focus in touch mode so that showSoftInput in the timer task targets it
        // and key input reaches it.
        passwordView.setFocusableInTouchMode(true);
        passwordView.requestFocus();
        rl_titlebar_left_set_about = view.findViewById(R.id.rl_titlebar_left_set_about);
        rl_titlebar_left_set_about.setOnClickListener(this);
        // The Timer runs its task on its own thread after a 200 ms delay, so the keyboard is
        // requested after the view has been built. Cancelling inside run ends the Timer after this
        // single run.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                inputManager = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(passwordView, 0);
            }
        }, 200);
        passwordView.setPasswordListener(this);
    }

    /**
     * 初始化
     */
    public static TeenagerOutFragment newInstance() {
        // The bundle is empty; newInstance passes no arguments.
        Bundle args = new Bundle();

        TeenagerOutFragment fragment = new TeenagerOutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        TLog.i(toString());
        super.onResume();
        // Sets dark status-bar icons and sizes statusBarView to stand in for the status bar in
        // this layout.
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
    public void showNetworkError(String errorMsg) {

    }

    @Override
    public void updateContent() {
        // Called by the view contract. It hides the progress dialog and pops this fragment off the
        // fragment stack.
        hideProgressDialog();
        pop();
    }

    /**
     * This handler receives every posted TeenagerEvent, including the one passwordComplete posts,
     * and does nothing with it.
     */
    @Subscribe
    public void open(TeenagerEvent teenagerEvent) {

    }

    @Override
    public BasePresenter initPresenter() {
        return LogoutPresenter.newInstance();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_find_password:
                // Pushes the password-recovery fragment in "change_psd" mode onto this fragment's
                // stack.
                start(TeenagerGetPwdBackFragment.newInstance("change_psd"));
                break;
            case R.id.rl_titlebar_left_set_about:
                // The keyboard is hidden only if the timer task has already obtained the manager
                // and the input method is active.
                if (inputManager != null && inputManager.isActive())
                    hideKeybord();
                Intent intent = new Intent();
                intent.putExtra("close", 0);//0---返回；1---关闭青少年保护
                // Both exits use result code 1, so the host activity has to read the "close" extra
                // to know whether the mode was turned off.
                _mActivity.setResult(1, intent);
                _mActivity.finish();
                break;
        }
    }

    @Override
    public void keyEnterPress(String password, boolean isPwdChange) {

    }

    @Override
    public void passwordChange(String password) {

    }

    @Override
    public void passwordComplete() {
        // Compares the entered text with the string that RxSPTool_PreferenceHelper returns for the
        // KEY_TEENAGER_NAME constant and the "KEY_TEENAGER_PASSWORD" key.
        if (passwordView.getPassword().equals(RxSPTool_PreferenceHelper.readString(_mActivity, PreferenceKeyConstant.KEY_TEENAGER_NAME, "KEY_TEENAGER_PASSWORD"))) {
            // On a match, the stored value is overwritten with "----". A TeenagerEvent carrying
            // the close text then goes to subscribers before the activity finishes with "close"
            // set to 1.
            RxSPTool_PreferenceHelper.write(_mActivity, PreferenceKeyConstant.KEY_TEENAGER_NAME, "KEY_TEENAGER_PASSWORD", "----");  //修改了青少年模式的密码
            EventBus.getDefault().post(new TeenagerEvent(getResources().getString(R.string.teenager_password_close_test)));
            hideKeybord();
            Intent intent = new Intent();
            intent.putExtra("close", 1);//0---返回；1---关闭青少年保护
            _mActivity.setResult(1, intent);
            _mActivity.finish();
        } else {
            // On a mismatch, only a toast is shown and the entered digits stay in the view.
            ToastUtils.show(_mActivity, "密码错误");
        }
    }

    /**
     * The remaining contract callbacks have no role on this screen and are left empty.
     */
    @Override
    public void updateMessager(MyMessageResponse myMessageResponse) {

    }

    @Override
    public void showTopSuccess(IntegralDetailResponse response) {

    }

    @Override
    public void getIntegralOperateSuccess(IntegralOperateBean response) {

    }

    @Override
    public void getIntegralOperateFalse(String errorMsg) {

    }

    @Override
    public void getUserReadInfoSuccess(UserReadInfoBean infoBean) {

    }
}
