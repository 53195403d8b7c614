/*
 * Lets a user attach a phone number to the account named by the union id from the launch extras.
 * Tapping the code button validates the number, starts a 60-second countdown that locks the phone
 * field and records the number in currentPhone, then asks the presenter for a verification code.
 * Tapping bind re-validates through checkLogin and hands the union id, phone and code to the
 * presenter. bindSuccess rebuilds the cached User from the returned Session, posts login events
 * and finishes with result code 2. The countdown subscription is kept in mDisposable so that
 * onDestroy can stop it.
 */
package com.z.pro.app.ych.mvp.ui.bindingphone;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.cartoon.mu.com.baselibrary.base.BaseActivity;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.base.inject.InjectPresenter;
import app.cartoon.mu.com.baselibrary.base.netstate.NetUtils;
import app.cartoon.mu.com.baselibrary.utils.StatusBarUtils;

import com.mu.cartoon.app.R;
import com.mu.cartoon.app.databinding.ActivityBindingPhoneBinding;
import com.z.common.log.TLog;
import com.z.common.tools.RxDataTool;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.general.account.User;
import com.z.pro.app.general.login.LoginEvent;
import com.z.pro.app.global.App;
import com.z.pro.app.mvp.bean.Session;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.TaskToast;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.mvp.contract.bindingphone.BindingPhoneContract;
import com.z.pro.app.ych.mvp.contract.bindingphone.BindingPhonePresenter;
import com.z.pro.app.ych.utils.SimpleTextWatcher;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.SupportHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BindingPhoneActivity extends BaseActivity implements View.OnClickListener, BindingPhoneContract.View {
    /**
     * Holds the running countdown's subscription. It is set in onSubscribe and disposed on
     * completion, on error or in onDestroy, so the timer stops touching the views.
     */
    private Disposable mDisposable;
    private ActivityBindingPhoneBinding binding;
    private String mRequestId;
    private String unionId;
    /**
     * The number locked in when a countdown starts. checkLogin allows binding only while the field
     * still holds exactly this number, and it stays null until a code has been requested.
     */
    private String currentPhone;
    @InjectPresenter
    private BindingPhonePresenter mPresenter;

    @Override
    protected void initBinding() {
        StatusBarUtils.setWindowStatusBarColor(this, com.z.common.R.color.white);//修改状态栏颜色
        StatusBarUtils.changeStatusBarTextColor(this, true);
        // DataBindingUtil inflates the layout and returns the binding that every other method
        // reads; binding stays null until this runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_binding_phone);
    }

    @Override
    protected void initView() {
        mRequestId = RequestIDUtils.getRequestID(mContext);
        binding.commentHeader.tvTittle.setText("绑定手机号");
        binding.commentHeader.rlBack.setOnClickListener(this);
        binding.ivCleanPhone.setOnClickListener(this);
        binding.btnVerificationCode.setOnClickListener(this);
        binding.btnBind.setOnClickListener(this);
        // Shows the clear icon once the field has text and hides it when the field is emptied. The
        // GONE check skips re-setting the visibility on each further keystroke.
        binding.etMobile.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s) && binding.ivCleanPhone.getVisibility() == View.GONE) {
                    binding.ivCleanPhone.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(s)) {
                    binding.ivCleanPhone.setVisibility(View.GONE);
                }
            }
        });
        // The bind button is enabled only at exactly six characters: five or seven leave it
        // disabled. So whenever it can be tapped, checkLogin's length check passes.
        binding.etVerificationCode.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入面验证码 绑定按钮激活
                if (binding.etVerificationCode.getText().length() == 6) {
                    binding.btnBind.setEnabled(true);
                } else {
                    binding.btnBind.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Bundle.getString returns null when the key is absent, and unionId is passed unchanged to
        // bindPhone.
        unionId = extras.getString("UNION_ID");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewsEvent() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_bind:
                hideSoftInput();
                // Binding proceeds only when checkLogin passes; on failure checkLogin has already
                // shown its toast. The presenter gets the raw field text, which has been checked
                // to match currentPhone.
                if (checkLogin()) {
                    mPresenter.bindPhone(unionId, binding.etMobile.getText().toString(), binding.etVerificationCode.getText().toString());
                }
                break;

            case R.id.iv_clean_phone:
                // Clearing the text also hides the clear icon through the phone field's text
                // watcher.
                binding.etMobile.setText("");
                break;
            case R.id.btn_verification_code:
                // Empty input shows a prompt and leaves the switch without starting the countdown
                // or requesting a code.
                if (TextUtils.isEmpty(binding.etMobile.getText().toString())) {
                    ToastUtils.show(this, "请输入手机号码");
                    break;
                }
                if (RxDataTool.isChinaPhoneLegal(binding.etMobile.getText().toString())) {
                    binding.btnVerificationCode.setTextSize(13);
                    binding.btnVerificationCode.setTextColor(Color.parseColor("#000000"));
                    // interval(0, 1s) emits 0, 1, 2 and so on, and take(61) keeps 0 to 60. map
                    // turns each value n into 60 - n, so the button shows 60 at once, 59 a second
                    // later and 0 at the sixtieth second, after which onComplete fires.
                    Observable.interval(0, 1, TimeUnit.SECONDS)
                            .take(61)
                            .map(new Function<Long, Long>() {
                                @Override
                                public Long apply(Long aLong) throws Exception {
                                    return 60 - aLong;
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    binding.btnVerificationCode.setEnabled(false);
                                    binding.etMobile.setEnabled(false);
                                    binding.ivCleanPhone.setEnabled(false);
                                    currentPhone = binding.etMobile.getText().toString();
                                }
                            })
                            .subscribe(new Observer<Long>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    // Storing the Disposable lets onDestroy stop the countdown if
                                    // the activity closes part-way through.
                                    mDisposable = d;
                                }

                                @Override
                                public void onNext(Long aLong) {
                                    binding.btnVerificationCode.setText("剩余" + aLong + "秒");
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Undoes the locking done in doOnSubscribe and restores the
                                    // default button label, so another code can be requested.
                                    if (mDisposable != null && !mDisposable.isDisposed()) {
                                        mDisposable.dispose();
                                    }
                                    binding.btnVerificationCode.setEnabled(true);
                                    binding.etMobile.setEnabled(true);
                                    binding.ivCleanPhone.setEnabled(true);
                                    binding.btnVerificationCode.setText(getText(com.z.common.R.string.get_the_verifying_code));
                                }

                                @Override
                                public void onComplete() {
                                    // On normal completion the controls unlock and the button
                                    // shows a retry label in the accent colour. If the phone is
                                    // edited afterwards, checkLogin rejects it unless the text
                                    // again equals currentPhone.
                                    if (mDisposable != null && !mDisposable.isDisposed()) {
                                        mDisposable.dispose();
                                    }
                                    binding.btnVerificationCode.setEnabled(true);
                                    binding.etMobile.setEnabled(true);
                                    binding.ivCleanPhone.setEnabled(true);
                                    binding.btnVerificationCode.setTextColor(Color.parseColor("#ff871b"));
                                    binding.btnVerificationCode.setText("重新获取");
                                }
                            });
                    // The code request goes out right after the countdown is subscribed; the
                    // countdown runs the same whatever the request's outcome.
                    mPresenter.getCode("1", binding.etMobile.getText().toString(), RequestIDUtils.getRequestID(this));
                } else {
                    ToastUtils.show(this, "手机格式有误");
                }

                break;

        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Subscribe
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
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Checks run in order: phone not empty, phone format valid, phone equal to currentPhone (fails
     * when no code was requested, since currentPhone is then null), code not empty, code at least
     * six characters. The first failure shows its toast and returns false.
     */
    private boolean checkLogin() {
        if (TextUtils.isEmpty(binding.etMobile.getText().toString())) {
            ToastUtils.show(App.getInstance(), "请输入手机号");
            return false;
        } else if (!RxDataTool.isChinaPhoneLegal(binding.etMobile.getText().toString())) {
            ToastUtils.show(App.getInstance(), "手机格式有误");
            return false;
        } else if (!binding.etMobile.getText().toString().equals(currentPhone)) {
            ToastUtils.show(App.getInstance(), "当前手机号码未验证");
            return false;
        } else if (TextUtils.isEmpty(binding.etVerificationCode.getText().toString())) {
            ToastUtils.show(App.getInstance(), "请输入验证码");
            return false;
        } else if (binding.etVerificationCode.getText().toString().length() < 6) {
            ToastUtils.show(App.getInstance(), "验证码至少六位");
            return false;
        }
        return true;
    }

    public void hideSoftInput() {
        SupportHelper.hideSoftInput(getWindow().getDecorView());
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops further ticks from updating the views of a
        // destroyed activity.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void showCodeSuccess(String code) {
        ToastUtils.show(this, code);
    }

    @Override
    public void bindSuccess(Session session) {
        // Posted before the null check, so this event goes out even when the session is null.
        EventBus.getDefault().post(new EventCenter(38));
        if (session != null) {
            // Profile fields and token come from the session, but the bottom type and type are
            // copied from the currently cached user, so AccountHelper.getUser() must return a user
            // at this point.
            User user = new User();
            user.setId(session.getUser_id());
            user.setMobile(session.getMobile());
            user.setNickName(session.getNickname());
            user.setPortrait(session.getAvatar());
            user.setGender(session.getGender());
            user.setBirthday(session.getBirthday());
            user.setCookie(session.getToken());
            user.setBottomType(AccountHelper.getUser().getBottomType());
            user.setType(AccountHelper.getUser().getType());
            user.setDesc(session.getBrief_introduction());
            user.setInterestTag(session.getUserSign());
            user.setLastState(session.getLastState());
            TLog.e("firstLogin:" + user.getFirstLogin() + "     newUser:" + user.getNewUser());
            if (user.getFirstLogin() == 1) {//首次登陆
                TaskToast.show(this, getLayoutInflater(), "新用户福利", 1499);
            }

            if (user.getNewUser() == 1) {
                TaskToast.show(this, getLayoutInflater(), "注册登录", 100);
            }
            // The cache holds the new user before the login events go out: their subscribers reload with its token.
            AccountHelper.updateUserCache(user);
            TLog.e("用户更新成功！！------sjcomic_" + AccountHelper.getUser().getId());
            EventBus.getDefault().post(new LoginEvent());
            EventBus.getDefault().post(new EventCenter(25));
            // Result code 2 is set only on this success path, before finish, so the launching
            // screen can tell that a bind succeeded.
            setResult(2);
            // When the session marks a new user, an extra toast shows the session's own message
            // and reward amount.
            if (session.getNewUser() == 1) {
                TaskToast.show(this, getLayoutInflater(), session.getNewUserMsg(), session.getRewardIntegral());
            }
            finish();
        } else {
            // A null session shows an error and leaves the screen open for another try.
            showMessage("登录有误");
        }
    }

}
