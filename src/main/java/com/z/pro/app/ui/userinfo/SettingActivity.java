/*
 * Settings screen with these rows: a cache size row that clears images through GlideCacheUtil, a
 * push switch that drives both JPush and PushManager, a saved network-flow switch, an about row
 * with an update marker, a teenager mode row and a login/logout button. initView binds and primes
 * the views, onResume refreshes the login label, cache size and teenager state, and clicks go
 * through onClick. Logout runs in steps. bt_login checks the stored teenager password, possibly
 * via TeenagerOutActivity and onActivityResult. outLogin then shows a dialog whose confirm
 * callback asks LogoutPresenter to log out, and updateContent or showNetworkError clears the local
 * account and posts logout events.
 */
package com.z.pro.app.ui.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.gyf.immersionbar.ImmersionBar;
import com.igexin.sdk.PushManager;
import com.mu.cartoon.app.R;
import com.umeng.analytics.MobclickAgent;
import com.z.common.log.TLog;
import com.z.common.tools.RxSPTool_PreferenceHelper;
import com.z.pro.app.base.activity.BaseMVPSupportActivity;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.general.login.QuiteEvent;
import com.z.pro.app.global.App;
import com.z.pro.app.global.constant.PreferenceKeyConstant;
import com.z.pro.app.mvp.bean.IntegralOperateBean;
import com.z.pro.app.mvp.bean.UserReadInfoBean;
import com.z.pro.app.mvp.contract.LogoutContract;
import com.z.pro.app.mvp.presenter.LogoutPresenter;
import com.z.pro.app.ui.main.TeenagerOutActivity;
import com.z.pro.app.ui.teenager.TeenagerActivity;
import com.z.pro.app.ui.teenager.TeenagerEvent;
import com.z.pro.app.utils.GlideCacheUtil;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.MessageEvent;
import com.z.pro.app.ych.mvp.response.IntegralDetailResponse;
import com.z.pro.app.ych.mvp.response.MyMessageResponse;
import com.z.pro.app.ych.utils.DialogUtils;
import com.z.pro.app.ych.utils.GYManagerUtils;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseMVPSupportActivity<LogoutContract.LogoutPresenter, LogoutContract.ILogoutModel> implements LogoutContract
        .ILogoutView, View.OnClickListener, DialogUtils.CustonDialogClickListener {
    private RelativeLayout rl_titlebar_left, rl_update_set, rl_clean_data, rl_about, rl_network_flow;
    private View statusBarView;
    private View iv_about_point;
    private TextView tv_clean_data, tv_about_update, tv_if_teenager;
    private Intent intent;
    private Button bt_login;
    private RelativeLayout rl_teenager_model;

    private ImageView iv_about;

    private Switch switch_open, network_flow_open;

    /**
     * Recreated by every initData call, which runs inside initView, so it is set before any click
     * reaches the clean-cache case.
     */
    private GlideCacheUtil glideCache;
    private String data_size;

    /**
     * Page name handed to MobclickAgent, started in onResume and ended in onPause so each visit is
     * paired.
     */
    private final String mPageName = "SettingActivity";


    /**
     * Stored versionCode preference, 0 when absent; read in onCreate before initView, which
     * compares it.
     */
    int versionCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_setting);
        versionCode = RxSPTool_PreferenceHelper.readInt(App.getInstance(), PreferenceKeyConstant
                .KEY_PREF_NAME, "versionCode", 0);
        initView();
    }


    private void initView() {
        // Registers this activity as the DialogUtils listener so the confirm button of the logout
        // dialog lands in collectClickListener.
        DialogUtils.setCustonDialogClickListener(this);
        statusBarView = findViewById(R.id.status_bar_view);
        rl_titlebar_left = findViewById(R.id.rl_titlebar_left);
        rl_titlebar_left.setOnClickListener(this);
        rl_update_set = findViewById(R.id.rl_update_set);
        rl_update_set.setOnClickListener(this);
        rl_clean_data = findViewById(R.id.rl_clean_data);
        rl_clean_data.setOnClickListener(this);
        tv_clean_data = findViewById(R.id.tv_clean_data);
        bt_login = findViewById(R.id.bt_login);
        bt_login.setOnClickListener(this);

        iv_about_point = findViewById(R.id.img_about_we_point);

        tv_about_update = findViewById(R.id.tv_about_update);

        rl_about = findViewById(R.id.rl_about);
        rl_about.setOnClickListener(this);

        iv_about = findViewById(R.id.img_about_we);
        iv_about.setOnClickListener(this);

        rl_teenager_model = findViewById(R.id.rl_teenager_model);
        rl_teenager_model.setOnClickListener(this);


        // A stored code above 173 shows the about dot and update text. 173 itself or the default 0
        // hides both, with INVISIBLE so the row keeps its layout.
        if (versionCode > 173) {
            iv_about_point.setVisibility(View.VISIBLE);
            tv_about_update.setVisibility(View.VISIBLE);
        } else {
            iv_about_point.setVisibility(View.INVISIBLE);
            tv_about_update.setVisibility(View.INVISIBLE);
        }


        rl_network_flow = findViewById(R.id.rl_network_flow);
        rl_network_flow.setOnClickListener(this);

        switch_open = findViewById(R.id.switch_open);
        switch_open.setOnClickListener(this);
        // Starts checked unless push is currently stopped. The push state is read from JPush, not
        // from a stored value like network_flow_open below.
        switch_open.setChecked(!JPushInterface.isPushStopped(App.getInstance()));

        network_flow_open = findViewById(R.id.network_flow_open);
        network_flow_open.setOnClickListener(this);
        // Reads the saved flag, false when never written, so the switch starts off on first use.
        boolean isOpen = RxSPTool_PreferenceHelper.readBoolean(App.getInstance(), PreferenceKeyConstant
                .KEY_PREF_NAME, "NETWORK_OPPEN", false);
        network_flow_open.setChecked(isOpen);

        tv_if_teenager  = findViewById(R.id.tv_if_teenager);

        initData();
    }

    @Override
    public void onResume() {
        TLog.i(toString());
        super.onResume();
        initUser();
        initData();
        MobclickAgent.onPageStart(mPageName);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        ImmersionBar.with(this);
        ImmersionBar.setStatusBarView(this, statusBarView);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
    }

    private void initUser() {
        if (AccountHelper.isLogin()) {
            bt_login.setText("退出登录");

        } else {
            bt_login.setText("点我登录");
        }
    }

    @Override
    public BasePresenter initPresenter() {
        return LogoutPresenter.newInstance();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_titlebar_left:// 左侧返回
                finish();
                break;
            case R.id.img_about_we:
            case R.id.rl_about:
                startActivity(new Intent(SettingActivity.this, AboutWeActivity.class));
                break;

            case R.id.rl_network_flow:// 切换开关后继续执行下方的保存
                network_flow_open.setChecked(!network_flow_open.isChecked());
            case R.id.network_flow_open:
                if (network_flow_open.isChecked()) {
                    RxSPTool_PreferenceHelper.write(App.getInstance(), PreferenceKeyConstant
                            .KEY_PREF_NAME, "NETWORK_OPPEN", true);
                } else {
                    RxSPTool_PreferenceHelper.write(App.getInstance(), PreferenceKeyConstant
                            .KEY_PREF_NAME, "NETWORK_OPPEN", false);
                }
                break;
            case R.id.rl_clean_data://清除缓存
                // The toast shows the size measured before clearing; the label is then set to 0MB
                // without measuring again.
                ToastUtils.show(App.getInstance(), "清理缓存" + glideCache.getCacheSize(App.getInstance()));
                glideCache.clearImageAllCache(App.getInstance());
                tv_clean_data.setText("0MB");
                break;
            case R.id.rl_teenager_model:
                // Logged-out users are handed to GYManagerUtils with the login_my_teenager tag
                // instead of opening TeenagerActivity.
                if (AccountHelper.isLogin()){
                    startActivity(new Intent(this, TeenagerActivity.class));
                }else {
                    GYManagerUtils.getInstance().isPreLoginResultValid(mContext,
                            "login_my_teenager", "", 0);
                }

                break;
            case R.id.rl_update_set://通知设置，切换开关后继续执行下方的推送开关
                switch_open.setChecked(!switch_open.isChecked());
            case R.id.switch_open:
                TLog.e("switch_open");
                if (switch_open.isChecked()) {
                    JPushInterface.resumePush(App.getInstance());


                    PushManager.getInstance().turnOnPush(App.getInstance());


                } else {
                    JPushInterface.stopPush(App.getInstance());

                    PushManager.getInstance().turnOffPush(App.getInstance());


                }
                break;
            case R.id.bt_login:
                if (AccountHelper.isLogin()) {
                    // Teenager mode counts as off when the stored password is null, empty or ----,
                    // and then logout proceeds. Otherwise TeenagerOutActivity opens with request
                    // code 1 and onActivityResult decides.
                    String teenagerPass = RxSPTool_PreferenceHelper.readString(this, PreferenceKeyConstant.KEY_TEENAGER_NAME
                            , "KEY_TEENAGER_PASSWORD");
                    if ("----".equals(teenagerPass)||teenagerPass==null||teenagerPass.equals("")){
                        outLogin();
                    }else {
                        startActivityForResult(new Intent(this, TeenagerOutActivity.class),1);
                    }
                } else {
                    // When logged out, the button routes to GYManagerUtils with the same tag the
                    // teenager row uses.
                    GYManagerUtils.getInstance().isPreLoginResultValid(mContext,
                            "login_my_teenager", "", 0);
                }
                break;
        }
    }

    /**
     * When logged in, shows dialog_collect through DialogUtils.initCollect with type 2; the logout
     * itself waits for that dialog's collectClickListener callback. When logged out, routes to
     * GYManagerUtils with login_my_login_bottom instead.
     */
    private void outLogin() {
        TLog.e(JPushInterface.getRegistrationID(App.getInstance()));

        if (AccountHelper.isLogin()) {
            DialogUtils.initCollect(mContext, R.layout.dialog_collect, 2);
        } else {
            GYManagerUtils.getInstance().isPreLoginResultValid(mContext,
                    "login_my_login_bottom", "", 0);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // TeenagerOutActivity answers 1, with "close" 1 once the password has closed teenager
        // mode: the logout it held back goes on.
        if (requestCode == 1 && resultCode == 1 && data.getIntExtra("close", 0) == 1) {
            outLogin();
        }
    }

    /**
     * Rebuilds the cache helper and writes the cache size label, mapping the helper's 0.0Byte text
     * to 0MB. Then sets the teenager text: open in colorPrimary when a password is stored, closed
     * in blackthree_color for null, empty or ----.
     */
    private void initData() {

        glideCache = new GlideCacheUtil();
        data_size = glideCache.getCacheSize(App.getInstance());

        if (data_size.equals("0.0Byte")) {
            tv_clean_data.setText("0MB");
        } else {
            tv_clean_data.setText(data_size);
        }

        String teenagerPass = RxSPTool_PreferenceHelper.readString(this, PreferenceKeyConstant.KEY_TEENAGER_NAME
                , "KEY_TEENAGER_PASSWORD");
        if ("----".equals(teenagerPass)||teenagerPass==null||teenagerPass.equals("")){
            tv_if_teenager.setText(getResources().getString(R.string.teenager_password_close_test));
            tv_if_teenager.setTextColor(getResources().getColor(com.z.common.R.color.blackthree_color));
        }else {
            tv_if_teenager.setText(getResources().getString(R.string.teenager_password_open_test));
            tv_if_teenager.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void whenOpen(TeenagerEvent event){
        TLog.e("event: "+event);
        if (event.getTeenagerEvent().equals(getResources().getString(R.string.teenager_password_open_test))){
            tv_if_teenager.setText(getResources().getString(R.string.teenager_password_open_test));
            tv_if_teenager.setTextColor(getResources().getColor(R.color.colorPrimary));
        }else {
            tv_if_teenager.setText(getResources().getString(R.string.teenager_password_close_test));
            tv_if_teenager.setTextColor(getResources().getColor(com.z.common.R.color.blackthree_color));
        }
    }

    /**
     * These view callbacks are left empty; on this screen only updateContent and showNetworkError
     * act on presenter results.
     */
    @Override
    public void updateMessager(MyMessageResponse bean) {

    }

    @Override
    public void showTopSuccess(IntegralDetailResponse bean) {

    }

    @Override
    public void getIntegralOperateSuccess(IntegralOperateBean bean) {

    }

    @Override
    public void getIntegralOperateFalse(String errorMsg) {

    }

    @Override
    public void getUserReadInfoSuccess(UserReadInfoBean bean) {

    }

    @Override
    public boolean isVisiable() {
        return false;
    }

    @Override
    public void updateContent() {
        hideWaitDialog();
        bt_login.setText("前往登录");
        AccountHelper.clearUserCache();
        Log.e("TAG", "退出登陆后的lastState值为：" + AccountHelper.getUser().getLastState());
        EventBusActivityScope.getDefault(this).post(new QuiteEvent());
        EventBus.getDefault().post(new MessageEvent(11));
    }

    @Override
    public void showNetworkError(String msg) {
        hideWaitDialog();
        bt_login.setText("前往登录");
        AccountHelper.clearUserCache();
        EventBusActivityScope.getDefault(this).post(new QuiteEvent());
        EventBus.getDefault().post(new MessageEvent(11));
    }

    @Override
    public void collectClickListener() {
        showWaitDialog("退出中...");
        Log.e("TAG", "当前的lastState值为：" + AccountHelper.getUser().getLastState());
        mPresenter.logout(RequestIDUtils.getRequestID(this));
        initUser();
    }

    @Override
    public void thinkAboutClickListener() {

    }
}
