/*
 * Lets the user enter a new four-character teenager-mode password, with the confirm button enabled
 * only while exactly four characters are entered. On confirm the password is saved, and the
 * "come_in" extra decides what follows: a plain reset shows a toast, while closing teenager mode
 * overwrites the saved password and service fields, clears the polling job and posts a
 * TeenagerEvent. Either way TeenagerActivity is opened and this screen finishes. Back first asks
 * for confirmation in a dialog, whose submit and cancel clicks are handled in the same onClick.
 */
package com.z.pro.app.ych.mvp.ui.teenagerresetpsw;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.cartoon.mu.com.baselibrary.base.BaseActivity;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.netstate.NetUtils;
import app.cartoon.mu.com.baselibrary.dialog.AlertDialog;
import app.cartoon.mu.com.baselibrary.utils.StatusBarUtils;

import com.mu.cartoon.app.databinding.ActivityTeenagerResetPswBinding;
import com.z.common.R;
import com.z.common.tools.RxSPTool_PreferenceHelper;
import com.z.pro.app.advert.service.PollingScheduler;
import com.z.pro.app.global.constant.PreferenceKeyConstant;
import com.z.pro.app.ui.teenager.TeenagerActivity;
import com.z.pro.app.ui.teenager.TeenagerEvent;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.view.PasswordView;
import com.z.pro.app.ych.utils.DialogUtils;

import java.util.Timer;
import java.util.TimerTask;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

import org.greenrobot.eventbus.EventBus;

public class TeenagerResetPswActivity extends BaseActivity implements View.OnClickListener,
        PasswordView.PasswordListener {

    private ActivityTeenagerResetPswBinding binding;
    /**
     * Value of the "come_in" extra; onClick compares it with "change_psd" and
     * "close_teenager_psd".
     */
    private String type;
    /**
     * Set when back is tapped; the tv_submit and tv_cancel cases dismiss it.
     */
    private AlertDialog mChangePsdDialog;

    @Override
    protected void initBinding() {
        StatusBarUtils.setWindowStatusBarColor(this, R.color.white);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        binding = DataBindingUtil.setContentView(this, com.mu.cartoon.app.R.layout.activity_teenager_reset_psw);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        type = extras.getString("come_in");
    }

    @Override
    protected void initView() {
        initClick();
    }

    private void initClick() {
        binding.commentHeader.rlBack.setOnClickListener(this);
        binding.commentHeader.tvTittle.setText("设置新密码");
        binding.btnSuccess.setOnClickListener(this);
        // The view must be focusable and focused before the delayed showSoftInput call, or the
        // keyboard has nothing to attach to.
        binding.passwordView.setFocusableInTouchMode(true);
        binding.passwordView.requestFocus();
        // Shows the keyboard after a 200 ms delay; the task cancels its own timer on its first
        // run, so it fires once, on the timer's thread rather than the main thread.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(binding.passwordView, 0);
            }
        }, 200);
        // From here on every change to the entered digits reaches passwordChange.
        binding.passwordView.setPasswordListener(this);
    }


    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }


    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initViewsEvent() {

    }


    @Override
    protected void initData() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.mu.cartoon.app.R.id.rl_back:
                // Back does not leave the screen at once; it only opens the confirmation dialog.
                mChangePsdDialog = DialogUtils.initChangePsd(mContext, com.mu.cartoon.app.R.layout.dialog_attention, "是否确认放弃修改密码？");
                break;
            case com.mu.cartoon.app.R.id.btn_success:
                // Saved before the type check, so every confirm writes the entered password; in
                // the close case it is overwritten just below.
                RxSPTool_PreferenceHelper.write(mContext, PreferenceKeyConstant.KEY_TEENAGER_NAME, "KEY_TEENAGER_PASSWORD", binding.passwordView.getPassword());
                // A type matching neither case skips both branches but still saves the password
                // and goes on to TeenagerActivity.
                switch (type) {
                    case "change_psd":
                        ToastUtils.show(mContext, "密码重置成功");
                        break;
                    case "close_teenager_psd":
                        // The entered password is replaced by "----", the last-started value is
                        // reset to "-1" and the total-free count to 0.
                        RxSPTool_PreferenceHelper.write(mContext, PreferenceKeyConstant.KEY_TEENAGER_NAME, "KEY_TEENAGER_PASSWORD", "----");
                        RxSPTool_PreferenceHelper.write(mContext, PreferenceKeyConstant.KEY_TEENAGER_NAME,
                                "KEY_SERVICE_LASTSTARTED", "-1");
                        RxSPTool_PreferenceHelper.write(mContext, PreferenceKeyConstant.KEY_TEENAGER_NAME,
                                "KEY_SERVICE_TOTALFREE", 0);
                        // Removes the scheduled teenager update check, so it no longer runs once
                        // the mode is closed.
                        PollingScheduler.getInstance().clearScheduleTaskByJobId("ACTION_CHECK_TEENAGER_UPDATE");
                        ToastUtils.show(mContext, "已关闭青少年模式");
                        // Posted on both the global bus and this activity's scoped bus, so
                        // subscribers on either one receive it.
                        EventBus.getDefault().post(new TeenagerEvent("已关闭"));
                        EventBusActivityScope.getDefault(this).post(new TeenagerEvent("已关闭"));
                        break;
                }
                readyGo(TeenagerActivity.class);
                finish();
                break;
            case com.mu.cartoon.app.R.id.tv_submit:
                // Confirms leaving: the dialog closes and the screen returns to TeenagerActivity
                // without saving anything.
                mChangePsdDialog.dismiss();
                finish();
                readyGo(TeenagerActivity.class);
                break;
            case com.mu.cartoon.app.R.id.tv_cancel:
                mChangePsdDialog.dismiss();
                break;
        }
    }

    @Override
    public void passwordComplete() {

    }

    @Override
    public void passwordChange(String s) {
        Log.e("TAG", "passwordChange------" + s);
        // Reads the view's full password, not the argument s: three characters leave the button
        // disabled, and exactly four enable it.
        if (binding.passwordView.getPassword().length() == 4) {
            binding.btnSuccess.setEnabled(true);
            binding.btnSuccess.setClickable(true);
        } else {
            binding.btnSuccess.setEnabled(false);
            binding.btnSuccess.setClickable(false);
        }
    }

    @Override
    public void keyEnterPress(String s, boolean b) {

    }
}
