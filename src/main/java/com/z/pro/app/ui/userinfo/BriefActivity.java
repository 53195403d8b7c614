/*
 * Screen for editing the user's short profile description. initBinding inflates the layout with
 * data binding and sets up the immersive status bar. initData fills the text field with the
 * decoded cached description and puts the cursor at its end. The right title control sends the
 * text through the injected UpUserBriefPresenter when it is 30 characters or fewer. On success,
 * the view callback writes the text into the cached User, posts an EventCenter with code 47 on the
 * global EventBus and closes the screen.
 */
package com.z.pro.app.ui.userinfo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import app.cartoon.mu.com.baselibrary.base.BaseActivity;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;
import app.cartoon.mu.com.baselibrary.base.netstate.NetUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.R;
import com.mu.cartoon.app.databinding.ActivityBriefBinding;
import com.z.common.log.TLog;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.general.account.User;
import com.z.pro.app.mvp.contract.UpUserBriefContract;
import com.z.pro.app.mvp.presenter.UpUserBriefPresenter;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.utils.EncodeUtils;

import org.greenrobot.eventbus.EventBus;

public class BriefActivity extends BaseActivity<UpUserBriefPresenter> implements View.OnClickListener, UpUserBriefContract.view {

    private ActivityBriefBinding binding;

    @InjectPresenter
    private UpUserBriefPresenter mPresenter;

    @Override
    protected void initBinding() {
        // initView, initData and the presenter callbacks all use the binding set here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_brief);
        //设置沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true)   //状态栏字色是否为黑色
                .init();

        ImmersionBar.with(this);
        //将statusBarView的高度变成沉浸式的高度 //注意一定放在init后面
        ImmersionBar.setStatusBarView(this, binding.statusBarView);
    }

    @Override
    protected void initView() {
        binding.rlTitlebarLeft.setOnClickListener(this);
        binding.rlTitlebarRight.setOnClickListener(this);
    }

    @Override
    protected View getLoadingTargetView() {
        // No view is handed to the base class as a loading target.
        return null;
    }

    @Override
    protected void initData() {
        // The cached description is shown after EncodeUtils.decode; setSelection then puts the
        // cursor after its last character.
        binding.etBrief.setText(EncodeUtils.decode(AccountHelper.getUser().getDesc()));
        binding.etBrief.setSelection(binding.etBrief.getText().length());
    }

    @Override
    protected void initViewsEvent() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        // This screen only posts to EventBus and does not subscribe through the base class, so
        // onEventComming receives nothing.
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
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.rl_titlebar_left) {
            this.finish();

        } else if (i == R.id.rl_titlebar_right) {
            // Length counts chars: for example, 30 characters are sent, while 31 show the limit
            // toast and send nothing.
            if (binding.etBrief.getText().length() <= 30) {
                mPresenter.upUserBrief(RequestIDUtils.getRequestID(this), binding.etBrief.getText().toString());
            } else {
                ToastUtils.show(this, "最多可输入30字～");
            }

        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void upUserBriefsuccess() {
        User user = AccountHelper.getUser();
        // The text is read from the field again when the request succeeds, so the cache holds
        // whatever the field contains at that moment.
        user.setDesc(binding.etBrief.getText().toString());
        TLog.e(user.getDesc());
        AccountHelper.updateUserCache(user);
        ToastUtils.show(this, "修改成功");
        //通知个人信息已更新
        EventBus.getDefault().post(new EventCenter<>(47));
        finish();
    }


    @Override
    public void upUserBriefFalse() {

    }
}
