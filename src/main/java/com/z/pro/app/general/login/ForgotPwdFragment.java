/*
 * Resets a password by phone number: the user asks for an SMS code, then submits phone, new
 * password and code through the GetPwdBack presenter. Requesting a code starts a 60-second
 * countdown on the code button, locks the phone field and records the number in currentPhone.
 * checkReg later refuses a submit whose phone differs from that recorded number. updateContent
 * toasts and pops the fragment after a successful reset, and showNetworkError ends the countdown
 * early. The countdown's Disposable is kept in mDisposable so onResetVerificationCode and
 * onDestroy can stop it.
 */
package com.z.pro.app.general.login;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.mu.cartoon.app.R;
import com.umeng.analytics.MobclickAgent;
import com.z.common.log.TLog;
import com.z.common.tools.RxDataTool;
import com.z.pro.app.base.fragment.BaseMVPSupportFragment;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.mvp.bean.Session;
import com.z.pro.app.mvp.contract.GetPwdBackContract;
import com.z.pro.app.mvp.presenter.GetPwdBackPresenter;
import com.z.pro.app.utils.RequestIDUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class ForgotPwdFragment extends BaseMVPSupportFragment<GetPwdBackContract.GetPwdBackPresenter,GetPwdBackContract.IGetPwdBackModel> implements
        GetPwdBackContract.IGetPwdBackView,View.OnClickListener {

    /**
     * Read from the arguments in onCreate; a new LoginEvent is created when none was passed, so it
     * is never null after onCreate.
     */
    private LoginEvent event;

    /**
     * 手机号
     */
    private EditText         mEtMobile;
    /**
     * 手机清除按钮
     */
    private ImageView        mIvCleanPhone;
    /**
     * 密码
     */
    private EditText         mEtPassword;
    /**
     * 密码清除按钮
     */
    private ImageView        mCleanPassword;
    /**
     * 是否显示密码
     */
    private ImageView        mIvShowPwd;
    /**
     * 获取验证码
     */
    private Button           mBtnVerificationCode;
    /**
     * 提交
     */
    private Button           mBtnSubmit;
    /**
     * Its touch listener in initEvent consumes every touch that reaches the ScrollView itself.
     */
    private ScrollView       mScrollView;
    private RelativeLayout rl_titlebar_left;
    /**
     * 验证码
     */
    private EditText mEtVerificationCode;
    /**
     * 验证码定时器
     */
    private Disposable       mDisposable;

    /**
     * Stores the event under "ARGS_KEY", the key onCreate reads back; putSerializable needs
     * LoginEvent to be Serializable.
     */
    public static ForgotPwdFragment newInstance(LoginEvent event) {
        Bundle args = new Bundle();
        args.putSerializable("ARGS_KEY",event);
        ForgotPwdFragment fragment = new ForgotPwdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments are null when the fragment was built without newInstance.
        if (bundle != null)
            event = (LoginEvent)bundle.getSerializable("ARGS_KEY");
        if(event == null){
            event = new LoginEvent();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.commonfragment_forgotpwd, container, false);
        initView(view);
        return view;
    }

    /**
     * Page name for the analytics calls; onResume starts and onPause ends the same name so each
     * start is paired with an end.
     */
    private final String mPageName = "ForgotPwdFragment";

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(mPageName); //手动统计页面("PageName"为页面名称，可自定义)
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
    }

    private void initView(View view) {
        // Hides the keyboard before the views are wired.
        hideSoftInput();
        rl_titlebar_left = (RelativeLayout) view.findViewById(R.id.rl_titlebar_left);
        rl_titlebar_left.setOnClickListener(this);
        // This id comes from a different R class than the other views, so it must match the id
        // used in the layout.
        mScrollView = view.findViewById(com.g.gysdk.R.id.scrollView);
        mEtMobile = view.findViewById(R.id.et_mobile);
        mEtPassword = view.findViewById(R.id.et_password);
        mEtVerificationCode = view.findViewById(R.id.et_verification_code);
        mIvCleanPhone = view.findViewById(R.id.iv_clean_phone);
        mIvCleanPhone.setOnClickListener(this);
        mCleanPassword = view.findViewById(R.id.clean_password);
        mCleanPassword.setOnClickListener(this);
        mIvShowPwd = view.findViewById(R.id.iv_show_pwd);
        mIvShowPwd.setOnClickListener(this);
        mBtnVerificationCode = view.findViewById(R.id.btn_verification_code);
        mBtnVerificationCode.setOnClickListener(this);
        mBtnSubmit = view.findViewById(R.id.btn_submit);
        mBtnSubmit.setOnClickListener(this);

        // The listeners use the fields found above, so initEvent runs only after all lookups.
        initEvent();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // The keyboard is hidden whenever this fragment stops being visible.
        hideSoftInput();
    }

    private void initEvent() {
        mEtMobile.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the clear button at the first character and hides it once the field is
                // empty; the GONE check skips resetting visibility on every keystroke.
                if (!TextUtils.isEmpty(editable) && mIvCleanPhone.getVisibility() == View.GONE) {
                    mIvCleanPhone.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(editable)) {
                    mIvCleanPhone.setVisibility(View.GONE);
                }
            }
        });
        mEtPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same show and hide rule for the password's clear button.
                if (!TextUtils.isEmpty(editable) && mCleanPassword.getVisibility() == View.GONE) {
                    mCleanPassword.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(editable)) {
                    mCleanPassword.setVisibility(View.GONE);
                }
                // Also ends the re-entry when filtering removes every character, e.g. "!!" becomes
                // "".
                if (editable.toString().isEmpty()) {
                    return;
                }
                // Only letters and digits are allowed; any other characters are removed, e.g.
                // "a!b" becomes "ab". The change fires this watcher again, which then finds only
                // valid characters.
                if (!editable.toString().matches("[A-Za-z0-9]+")) {
                    String temp = editable.toString();
                    showToastMsg("请输入数字或字母");
                    editable.replace(0, editable.length(), temp.replaceAll("[^A-Za-z0-9]", ""));
                    // Moves the caret to the end after the text was replaced.
                    mEtPassword.setSelection(editable.length());
                }
            }
        });
        mScrollView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true keeps the ScrollView's own touch handling from running, so a drag
                // on it does not scroll.
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // Hides the keyboard before validation so the toasts and dialog are not covered.
                hideSoftInput();
                // checkReg shows its own toast on failure; the dialog is hidden again by
                // updateContent, showNetworkError or getCodeSuccess.
                if (checkReg()) {
                    showProgressDialog("玩命加载中...");
                    mPresenter.getPwdBack(mEtMobile.getText().toString(),mEtPassword.getText().toString(), mEtVerificationCode.getText().toString());
                }
                break;
            case R.id.btn_verification_code:
                if(TextUtils.isEmpty(mEtMobile.getText().toString())){
                    showToastMsg("请输入手机号码");
                    return;
                }
                else if(RxDataTool.isChinaPhoneLegal(mEtMobile.getText().toString())){
                    // The countdown starts before getCode is sent, so the button is already locked
                    // while the request runs.
                    Observable.interval(0, 1, TimeUnit.SECONDS)
                            .take(61)//从 60 倒数到 0，共 61 次
                            .map(new Function<Long, Long>() {
                                @Override
                                public Long apply(Long aLong) throws Exception {
                                    return (60 - aLong);
                                }
                            }) //占用60s
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    TLog.e(".doOnSubscribe: accept : ");
                                    mBtnVerificationCode.setEnabled(false);
                                    mEtMobile.setEnabled(false);
                                    mIvCleanPhone.setEnabled(false);
                                    // Recorded at subscribe time; the phone field stays disabled
                                    // until the countdown resets, so the number cannot change
                                    // while it runs.
                                    currentPhone = mEtMobile.getText().toString();
                                }
                            })
                            .subscribe(new Observer<Long>() {
                                @Override
                                public void onSubscribe(Disposable disposable) {
                                    TLog.e(".subscribe: onSubscribe : ");
                                    // Kept so onResetVerificationCode and onDestroy can stop the
                                    // timer early.
                                    mDisposable = disposable;
                                }

                                @Override
                                public void onNext(Long aLong) {
                                    TLog.e(".subscribe: onNext : " + "剩余" + aLong + "秒");
                                    // Runs on the main thread because of observeOn, so the button
                                    // text can be set directly.
                                    mBtnVerificationCode.setText("剩余" + aLong + "秒");
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    TLog.e(".subscribe: onError : ");
                                    onResetVerificationCode();
                                }

                                @Override
                                public void onComplete() {
                                    TLog.e(".subscribe: onComplete : ");
                                    // Fires after the tick showing 0, re-enabling the button and
                                    // phone field.
                                    onResetVerificationCode();
                                }
                            });
                    // getCodeSuccess only hides the dialog; the countdown keeps running until it
                    // completes or is reset.
                    mPresenter.getCode(mEtMobile.getText().toString(), RequestIDUtils.getRequestID(_mActivity));
                }else{
                    showToastMsg("手机格式有误");
                }
                break;
            case R.id.clean_password:
                mEtPassword.setText("");
                break;
            case R.id.iv_clean_phone:
                mEtMobile.setText("");
                break;
            case R.id.iv_show_pwd:
                // Compares the whole input type with the visible-password type.
                if (mEtPassword.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    mIvShowPwd.setImageResource(R.mipmap.ic_pass_visuable);
                } else {
                    // Switches back to a hidden password and the matching icon.
                    mEtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    mIvShowPwd.setImageResource(R.mipmap.ic_pass_gone);
                }
                // Puts the caret back at the end of the password after the input type change.
                String pwd = mEtPassword.getText().toString();
                if (!TextUtils.isEmpty(pwd)) mEtPassword.setSelection(pwd.length());
                break;
            case R.id.rl_titlebar_left:
                // The title-bar back button pops this fragment.
                pop();
                break;
        }
    }

    /**
     * No typed phone can equal "-1", so a submit fails until a code was requested. Example:
     * request a code for number A, change the field to B after the countdown, and submit shows
     * "当前手机号码未验证".
     */
    private String currentPhone = "-1";

    /**
     * Checks phone, then password, then code, and toasts only the first failure; password and code
     * each need at least six characters.
     */
    private boolean checkReg() {
        if (TextUtils.isEmpty(mEtMobile.getText().toString())) {
            showToastMsg("请输入手机号");
            return false;
        } else if(!RxDataTool.isChinaPhoneLegal(mEtMobile.getText().toString())){
            showToastMsg("手机格式有误");
            return false;
        } else if(!currentPhone.equals(mEtMobile.getText().toString())){
            showToastMsg("当前手机号码未验证");
            return false;
        }
        if (TextUtils.isEmpty(mEtPassword.getText().toString())) {
            showToastMsg("请输入新密码");
            return false;
        } else if (mEtPassword.getText().toString().length() < 6) {
            showToastMsg("密码至少六位");
            return false;
        }
        if (TextUtils.isEmpty(mEtVerificationCode.getText().toString())) {
            showToastMsg("请输入验证码");
            return false;
        } else if (mEtVerificationCode.getText().toString().length() < 6) {
            showToastMsg("验证码至少六位");
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Closes the dialog and stops the countdown so its subscriber no longer touches views once
        // the fragment is destroyed.
        hideProgressDialog();
        TLog.i();
        if (mDisposable != null) {
            TLog.i("mDisposable != null");
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    private void onResetVerificationCode() {
        TLog.i();
        // The check skips a disposable that is already disposed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mBtnVerificationCode.setEnabled(true);
        mEtMobile.setEnabled(true);
        mIvCleanPhone.setEnabled(true);
        // Restores the button's original label from the shared string resources.
        mBtnVerificationCode.setText(getText(com.z.common.R.string.get_the_verifying_code));
    }

    @Override
    public BasePresenter initPresenter() {
        return GetPwdBackPresenter.newInstance();
    }

    @Override
    public void updateContent(Session content) {
        hideProgressDialog();
        showToastMsg("请用新密码重新登录");
        // Leaves this screen so the user can log in with the new password.
        pop();
    }

    @Override
    public void showNetworkError() {
        hideProgressDialog();
        TLog.i();
        // Ends the countdown so the user can request a new code at once.
        onResetVerificationCode();
    }

    @Override
    public void getCodeSuccess(String response) {
        // Only the dialog is hidden here; the countdown keeps running.
        hideProgressDialog();
    }

}
