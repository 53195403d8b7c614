/*
 * Shows the teenager-mode settings screen and routes to the open, close or change-password
 * screens. initData reads the stored teenager password from preferences into truePassword. It then
 * switches the status text, the main button's look and whether the change-password button is
 * visible. It runs when the view is built, on every onResume, and whenever a TeenagerEvent arrives
 * on the activity-scoped EventBus, so coming back from a sub-screen refreshes the state. onClick
 * branches on the same truePassword value that initData last read.
 */
package com.z.pro.app.ui.teenager;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.R;
import com.z.common.log.TLog;
import com.z.common.tools.RxSPTool_PreferenceHelper;
import com.z.pro.app.global.constant.PreferenceKeyConstant;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;
import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.Subscribe;

public class TeenagerFragment extends SupportFragment implements View.OnClickListener {

    private RelativeLayout rl_titlebar_left_set_about;
    private View statusBarView;
    private TextView bt_teenager_open,tv_teenager,bt_teenager_change_passworld, live_time;
    /**
     * Last value read by initData; "----" is the fallback passed to readString, and it marks that
     * no password is stored.
     */
    private String truePassword;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_titlebar_left_set_about:
                //返回键
                _mActivity.finish();
                break;
            // With no password stored ("----") the button leads to TeenagerOpenFragment; any other
            // value in truePassword leads to TeenagerCloseFragment, matching the button text
            // initData set.
            case R.id.bt_teenager_open:
                //开启青少模式
                if ("----".equals(truePassword)) {
                    start(TeenagerOpenFragment.newInstance());
                } else {
                    start(TeenagerCloseFragment.newInstance());
                }

                break;
            case R.id.bt_teenager_change_passworld:
                //修改密码
                start(TeenagerChangePwdFragment.newInstance());
                break;
            default:
                break;

        }
    }

    public TeenagerFragment() {
    }

    /**
     * Factory with an empty arguments Bundle; this fragment reads no arguments.
     */
    public static TeenagerFragment newInstance() {
        Bundle args = new Bundle();
        TeenagerFragment fragment = new TeenagerFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_teenagerv2, container, false);

        initView(view);

        return view;
    }

    /**
     * Binds the views and click listeners, registers on the activity-scoped bus (unregistered in
     * onDestroy) and fills the views once via initData, which needs these fields set first.
     */
    private void initView(View view) {
        //注册eventbus
        EventBusActivityScope.getDefault(_mActivity).register(this);
        statusBarView = view.findViewById(R.id.status_bar_view);
        //返回键
        rl_titlebar_left_set_about = (RelativeLayout) view.findViewById(R.id.rl_titlebar_left_set_about);
        rl_titlebar_left_set_about.setOnClickListener(this);
        //青少年模式是否开启
        tv_teenager = (TextView) view.findViewById(R.id.tv_teenager);
        //开启青少模式
        bt_teenager_open = (TextView) view.findViewById(R.id.bt_teenager_open);
        bt_teenager_open.setOnClickListener(this);
        //修改密码
        bt_teenager_change_passworld = (TextView) view.findViewById(R.id.bt_teenager_change_passworld);
        bt_teenager_change_passworld.setOnClickListener(this);

        live_time = (TextView) view.findViewById(R.id.live_time);

        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        TLog.i();
        TLog.e("onResume()");
        // Dark status-bar icons plus statusBarView as the placeholder under the status bar;
        // initData then re-reads the password so changes made on a started sub-screen show when
        // this one resumes.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ImmersionBar.with(this);
        ImmersionBar.setStatusBarView(this,statusBarView);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusActivityScope.getDefault(_mActivity).unregister(this);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // No transition animation when this fragment is started or popped.
        return new DefaultNoAnimator();
    }
    private void initData() {
        ///得到当前青少年程序是否开启
        truePassword = RxSPTool_PreferenceHelper.readString(_mActivity, PreferenceKeyConstant.KEY_TEENAGER_NAME, "KEY_TEENAGER_PASSWORD","----");
        TLog.e(truePassword);

        // A fallback value and an empty string both count as off: white text on the open-button
        // background, with the change-password button hidden. Otherwise the button becomes the
        // close action in orange and change-password is shown.
        if ("----".equals(truePassword)||TextUtils.isEmpty(truePassword)) {
            tv_teenager.setText("青少年模式未开启");
            bt_teenager_open.setText("开启青少年模式");
            bt_teenager_open.setTextColor(Color.parseColor("#ffffff"));
            bt_teenager_open.setBackground(getResources().getDrawable(R.drawable.teenager_open_btn));
            bt_teenager_change_passworld.setVisibility(View.GONE);
        } else {
            tv_teenager.setText("青少年模式已开启");
            bt_teenager_open.setText("关闭青少年模式");
            bt_teenager_open.setTextColor(Color.parseColor("#ff871b"));
            bt_teenager_open.setBackground(getResources().getDrawable(R.drawable.choose_teenager_tv_bg));
            bt_teenager_change_passworld.setVisibility(View.VISIBLE);
        }
    }

    //青少年模式是否被开启
    @Subscribe
    public void teenagerOpen(TeenagerEvent teenagerOpen) {
        TLog.e("" + teenagerOpen);
        // Any TeenagerEvent, whatever its content, just triggers a re-read of the stored state.
        initData();
    }

}
