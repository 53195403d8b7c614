/*
 * Shows the static sign-in rules page from activity_sign_in_rule. Its only behaviour is styling
 * the status bar and closing when the back area is tapped.
 */
package com.z.pro.app.ui.integral;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import app.cartoon.mu.com.baselibrary.base.BaseActivity;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.netstate.NetUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.R;
import com.mu.cartoon.app.databinding.ActivitySignInRuleBinding;

/**
 * <pre>
 *     desc  : 签到规则说明文档
 * </pre>
 */
public class SignInRuleActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySignInRuleBinding binding;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initBinding() {
        // Must run before initView, which reads statusBarView and rlTitlebarLeft from this
        // binding.
        binding = (ActivitySignInRuleBinding)DataBindingUtil.setContentView(this, R.layout.activity_sign_in_rule);
    }

    @Override
    protected void initView() {
        // Dark status bar icons suit a light page; setStatusBarView then sizes the placeholder
        // view to the status bar's height so content starts below it.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        ImmersionBar.with(this);
        ImmersionBar.setStatusBarView(this, binding.statusBarView);
        binding.rlTitlebarLeft.setOnClickListener(this);
    }

    @Override
    protected void initViewsEvent() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_titlebar_left: //返回按钮
                // Closing returns to the screen that opened it, such as SignInActivity.
                finish();
                break;
        }
    }
}
