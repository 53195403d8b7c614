/*
 * Second step of turning on teenager mode: the user types the password again and it is compared
 * with the one the first step passed in through newInstance. onCreate reads that password from the
 * arguments, and onCreateView builds the password layout and registers on EventBus. PasswordView
 * calls passwordComplete once input is full. On a match, the password, a start time and a zero
 * idle total are saved, a polling service is started, a TeenagerEvent is posted on two buses and
 * the stack returns to TeenagerFragment. On a mismatch the input is cleared for another try.
 */
package com.z.pro.app.ui.teenager;

import android.content.Context;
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
import com.z.pro.app.advert.service.PollingUtil;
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

public class TeenagerOpenConfirmFragment extends SupportFragment implements View.OnClickListener, PasswordView.PasswordListener {
    //标题导航栏
    private RelativeLayout rl_titlebar_left_set_about;
    private PasswordView passwordView;
    private TextView tv_password_hint;
    private View statusBarView;
    private String tag = getClass().getSimpleName();
    /**
     * Expected password from the first step; stays "-1" when the fragment has no arguments,
     * otherwise it takes whatever the "ARGS_KEY" lookup returns.
     */
    private String pwdBefore = "-1";

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //左上角点击
            case R.id.rl_titlebar_left_set_about:
                this.hideSoftInput();//收起软键盘
                // If a TeenagerFragment is found among the child fragments, the stack pops back to
                // it with false, so that fragment itself stays; otherwise only this fragment is
                // popped.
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
     * Stores the first-entry password under "ARGS_KEY"; onCreate reads the same key, so the two
     * must change together.
     */
    public static TeenagerOpenConfirmFragment newInstance(String pwd) {
        Bundle bundle = new Bundle();
        TeenagerOpenConfirmFragment teenagerOpenConfirmFragment = new TeenagerOpenConfirmFragment();
        bundle.putString("ARGS_KEY", pwd);
        teenagerOpenConfirmFragment.setArguments(bundle);
        return teenagerOpenConfirmFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            pwdBefore = bundle.getString("ARGS_KEY");
            TLog.i("pwdBefore received");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teenager_password, container, false);
        initView(view);
        //注册EventBus
        EventBus.getDefault().register(this);
        return view;
    }

    private void initView(View view) {
        //标题栏左上角
        rl_titlebar_left_set_about = view.findViewById(R.id.rl_titlebar_left_set_about);
        rl_titlebar_left_set_about.setOnClickListener(this);
        //将statusbar的高度改成状态栏的高度
        statusBarView = view.findViewById(R.id.status_bar_view);
        //提示
        tv_password_hint = view.findViewById(R.id.tv_password_hint);
        tv_password_hint.setText(R.string.teenager_password_confirm_hint_test);
        passwordView = (PasswordView) view.findViewById(R.id.passwordView);
        //设置输入框为焦点
        passwordView.setFocusableInTouchMode(true);
        passwordView.requestFocus();
        //延时弹出软键盘（执行后取消定时器）
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(passwordView, 0);
                timer.cancel();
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
        TLog.e(tag);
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
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        //反注册EventBus
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    @Override
    public void passwordComplete() {
        TLog.d("passwordComplete");
        // Exact string comparison with the first entry: for example, "1234" then "1234" turns the
        // mode on, while "1234" then "1243" clears the input and shows a retry toast.
        if (passwordView.getPassword().equals(pwdBefore)) {
            this.hideSoftInput();//收起软键盘
            ToastUtils.show(_mActivity, "已开启青少年模式");
            //验证通过，保存青少年模式信息并启动轮询服务
            RxSPTool_PreferenceHelper.write(_mActivity, PreferenceKeyConstant.KEY_TEENAGER_NAME, "KEY_TEENAGER_PASSWORD", passwordView.getPassword());//密码保存
            RxSPTool_PreferenceHelper.write(_mActivity, PreferenceKeyConstant.KEY_TEENAGER_NAME, "KEY_SERVICE_LASTSTARTED", "" + System.currentTimeMillis());//当前时间
            RxSPTool_PreferenceHelper.write(_mActivity, PreferenceKeyConstant.KEY_TEENAGER_NAME, "KEY_SERVICE_TOTALFREE", 0); //总的空闲时间
            // Polls with the action "ACTION_CHECK_TEENAGER_UPDATE" every 60000 ms, so once a
            // minute.
            PollingUtil.startPollingService(_mActivity, "ACTION_CHECK_TEENAGER_UPDATE", 60000L);//开启服务并传入检测空闲时间间隔
            // The same event goes to the global bus and the activity-scoped bus, so subscribers on
            // either one learn that the mode is on.
            EventBus.getDefault().post(new TeenagerEvent("已开启"));
            EventBusActivityScope.getDefault(_mActivity).post(new TeenagerEvent("已开启"));
            // Input is cleared before popping; false keeps TeenagerFragment itself on the stack.
            passwordView.delete();
            popTo(TeenagerFragment.class, false);
        } else {
            passwordView.delete();
            ToastUtils.show(_mActivity, "请重新输入密码");

        }
    }

    @Override
    public void keyEnterPress(String password, boolean isEmpty) {
        InputMethodManager inputManager = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(passwordView, 0);
    }

    @Override
    public void passwordChange(String password) {
    }

    //接收TeenagerEvent事件
    @Subscribe
    public void teenagerEvent(TeenagerEvent event) {


    }
}
