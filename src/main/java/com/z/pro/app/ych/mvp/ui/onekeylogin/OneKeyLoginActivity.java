/*
 * Shows a one-key login screen for a phone number passed in by the caller, and turns the result of
 * the GYManagerUtils one-key flow into an app session through OneKeyLoginPresenter. Extras read in
 * getBundleExtras supply the number, refer, state and callback code. initView registers this
 * activity as the one-key listener and fetches a request id that every presenter call here reuses.
 * The login button starts the flow, oneKeyLoginSuccess forwards its result to the presenter, and
 * loginSuccess builds and caches a User, posts EventBus events and closes the screen; the
 * other-login link carries the same extras to phone login.
 */
package com.z.pro.app.ych.mvp.ui.onekeylogin;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import app.cartoon.mu.com.baselibrary.base.BaseActivity;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;
import app.cartoon.mu.com.baselibrary.base.mvp.BaseView;
import app.cartoon.mu.com.baselibrary.base.netstate.NetUtils;
import app.cartoon.mu.com.baselibrary.utils.StatusBarUtils;

import com.g.gysdk.GYManager;
import com.mu.cartoon.app.R;
import com.mu.cartoon.app.databinding.ActivityOneKeyLoginBinding;
import com.z.common.log.TLog;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.general.account.User;
import com.z.pro.app.general.login.LoginAgreementPrivacyActivity;
import com.z.pro.app.general.login.LoginAgreementUserActivity;
import com.z.pro.app.general.login.LoginByPhoneAcyivityV2;
import com.z.pro.app.general.login.LoginEvent;
import com.z.pro.app.mvp.bean.Session;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.TaskToast;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.mvp.contract.onekeylogin.OneKeyLoginContract;
import com.z.pro.app.ych.mvp.contract.onekeylogin.OneKeyLoginPresenter;
import com.z.pro.app.ych.utils.GYManagerUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 一键登录页面
 */

public class OneKeyLoginActivity extends BaseActivity<OneKeyLoginPresenter> implements View.OnClickListener,
        OneKeyLoginContract.View, GYManagerUtils.OneKeyLoginListener, BaseView {
    /**
     * Injected rather than constructed here; initData and the click handlers call it without a
     * null check, so injection must finish before they run.
     */
    @InjectPresenter
    private OneKeyLoginPresenter mPresenter;
    private ActivityOneKeyLoginBinding binding;
    /**
     * Displayed with a "+86 " prefix.
     */
    private String phone;
    private String mRequestId;
    /**
     * Serves both as the tag sent with every log call and as the key that picks the extra event in
     * loginSuccess.
     */
    private String refer;
    /**
     * Zero means no callback code was passed, because Bundle.getInt returns 0 for a missing key.
     */
    private int callback;
    /**
     * Not used on this screen; it is only handed on to phone login.
     */
    private String state;
    /**
     * Rebuilt on each other-login click, so no values carry over between clicks.
     */
    private Bundle bundle;

    @Override
    protected void initBinding() {
        StatusBarUtils.initStatusBar(this, true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_one_key_login);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        phone = extras.getString("NUMBER");
        refer = extras.getString("refer");
        state = extras.getString("STATE");
        callback = extras.getInt("callback");
    }

    @Override
    protected void initViewsEvent() {

    }

    @Override
    protected void initView() {
        initClick();
    }

    private void initClick() {
        // mRequestId is assigned here, so initData and the click handlers that send it depend on
        // initView having run first.
        mRequestId = RequestIDUtils.getRequestID(mContext);
        binding.rlBack.setOnClickListener(this);
        binding.tvAgreement.setOnClickListener(this);
        binding.tvAgreementRight.setOnClickListener(this);
        binding.btnOneKeyLogin.setOnClickListener(this);
        binding.tvOtherLogin.setOnClickListener(this);
        binding.tvPhone.setText("+86 " + phone);
        // Results of the one-key flow arrive asynchronously in oneKeyLoginSuccess or
        // oneKeyLoginError.
        GYManagerUtils.getInstance().setOneKeyLoginListener(this);
    }

    @Override
    protected void initData() {
        // Records that this screen was shown, under the "once_login" tag.
        mPresenter.getLogRecord(mRequestId, "once_login",refer);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // The right-hand link opens the user agreement; the plain agreement link below opens
            // the privacy page.
            case R.id.tv_agreement_right:
                readyGo(LoginAgreementUserActivity.class);
                break;
            case R.id.tv_agreement:
                readyGo(LoginAgreementPrivacyActivity.class);
                break;
            case R.id.btn_one_key_login:
                // Only starts the flow; nothing is returned here.
                GYManagerUtils.getInstance().onKeyLogin();
                break;

            case R.id.tv_other_login:
                // Logs the switch under "other_login" before leaving, using the same request id as
                // the entry log.
                mPresenter.getLogRecord(mRequestId, "other_login",refer);
                bundle = new Bundle();
                bundle.putString("refer", refer);
                bundle.putString("STATE", state);
                bundle.putInt("callback", callback);
                // The other keys copy what this screen received, so phone login keeps the same
                // refer, state and callback, plus a one_key_login flag of 1.
                bundle.putInt("one_key_login", 1);
                readyGo(LoginByPhoneAcyivityV2.class, bundle);
                break;
        }
    }

    @Override
    public void loginSuccess(Session session) {
        // Closes the SDK's auth activity first, even when the session is null.
        GYManager.getInstance().finishAuthActivity();
        if (session != null) {
            User user = new User();
            user.setId(session.getUser_id());
            user.setMobile(session.getMobile());
            user.setNickName(session.getNickname());
            user.setPortrait(session.getAvatar());
            user.setGender(session.getGender());
            user.setBirthday(session.getBirthday());
            user.setCookie(session.getToken());
            // Bottom type and type are copied from the currently cached user rather than from the
            // session, before updateUserCache below replaces that user.
            user.setBottomType(AccountHelper.getUser().getBottomType());
            user.setType(AccountHelper.getUser().getType());
            user.setDesc(session.getBrief_introduction());
            user.setInterestTag(session.getUserSign());
            user.setLastState(session.getLastState());
            TLog.e("firstLogin:" + user.getFirstLogin() + "     newUser:" + user.getNewUser());
            if (user.getFirstLogin() == 1) {
                TaskToast.show(this, getLayoutInflater(), "新用户福利", 1499);
            }

            if (user.getNewUser() == 1) {
                TaskToast.show(this, getLayoutInflater(), "注册登录", 100);
            }
            // The cache holds the new user before the login events go out: their subscribers reload with its token.
            AccountHelper.updateUserCache(user);
            EventBus.getDefault().post(new LoginEvent());
            EventBus.getDefault().post(new EventCenter<>(25));
            // For example, a caller that passed callback 7 receives an EventCenter with code 7
            // after the fixed code 25 event.
            if (callback != 0) {
                EventBus.getDefault().post(new EventCenter<>(callback));
            }

            // Maps the entry point to one more event code: "login_my_sign" posts 51,
            // "login_home_sign" posts 55; any other refer value posts nothing extra.
            switch (refer) {
                case "login_home_sign"://首页签到
                {
                    EventBus.getDefault().post(new EventCenter<>(55));
                    break;
                }
                case "login_my_sign"://我的签到
                {
                    EventBus.getDefault().post(new EventCenter<>(51));
                    break;
                }
                case "login_mine_task"://我的任务
                {
                    EventBus.getDefault().post(new EventCenter<>(52));
                    break;
                }
                case "login_my_notice"://我的公告
                {
                    EventBus.getDefault().post(new EventCenter<>(53));
                    break;
                }
                case "login_my_feedback"://问题反馈
                {
                    EventBus.getDefault().post(new EventCenter<>(54));
                    break;
                }
            }

            // This check reads the session rather than the User, and shows the server's own
            // message with its reward amount.
            if (session.getNewUser() == 1) {
                TaskToast.show(this, getLayoutInflater(), session.getNewUserMsg(), session.getRewardIntegral());
            }
            // The screen closes only on a non-null session; a null session leaves it open with an
            // error toast.
            finish();
        } else {
            showMessage("登录有误");
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void oneKeyLoginSuccess(String requestId, String code) {
        // Sends this screen's request id alongside the request id and code from the one-key flow,
        // so the login can be linked to the earlier log records.
        mPresenter.oneKeyLogin(mRequestId, requestId, code,refer);
    }

    @Override
    public void oneKeyLoginError(String error) {
        // The error text from the one-key flow is shown unchanged.
        showMessage(error);
    }

    @Override
    protected View getLoadingTargetView() {
        // Returns null, so no view is supplied as a loading target.
        return null;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returns false; the screen posts events to others, and onEventComming below is left
        // empty.
        return false;
    }

    @Override
    protected void onEventComming(EventCenter center) {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

}
