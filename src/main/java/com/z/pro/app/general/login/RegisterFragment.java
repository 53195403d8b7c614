/*
 * Runs the phone-number registration screen: it collects a mobile number, a password and an SMS
 * verification code, checks them locally, and passes them to the presenter. Asking for a code
 * starts a 60-second countdown on the code button and locks the phone field. The number in the
 * field at that moment is kept in currentPhone, and checkReg later requires the submitted number
 * to match it. The countdown subscription is held in mDisposable, so onResetVerificationCode and
 * onDestroy can stop it. When the presenter delivers a non-null Session, the user cache is
 * updated, MainActivity starts and the host activity finishes.
 */
package com.z.pro.app.general.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.z.common.log.TLog;
import com.z.common.tools.RxDataTool;
import com.z.common.tools.RxTextTool;
import com.z.pro.app.base.fragment.BaseMVPSupportFragment;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.general.account.User;
import com.z.pro.app.mvp.bean.Session;
import com.z.pro.app.mvp.contract.RegistContract;
import com.z.pro.app.mvp.presenter.RegistPresenter;
import com.z.pro.app.ui.main.MainActivity;
import com.z.pro.app.utils.RequestIDUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * Acts as the view side of the registration contract and as the one click listener for every
 * clickable control, which onClick tells apart by view id.
 */
public class RegisterFragment extends BaseMVPSupportFragment<RegistContract.RegistPresenter,
        RegistContract.IRegistModel> implements RegistContract.IRegistView, View.OnClickListener {

    /**
     * Filled from the arguments in onCreate, and set to a fresh LoginEvent when they are missing,
     * so it is non-null from onCreate onward.
     */
    private LoginEvent event;

    private RelativeLayout rl_titlebar_left;

    private ScrollView mScrollView;

    private CheckBox cb_register_agreeserivice;
    private TextView tv_register_serivice;

    private EditText mEtMobile; // 手机号
    private EditText mEtPassword; // 输入密码
    private EditText mEtVerificationCode;// 输入验证码
    private ImageView mIvCleanPhone; // 清空手机号
    private ImageView mCleanPassword; // 清空密码
    private ImageView mIvShowPwd; // 显示明文密码
    private Button mBtnVerificationCode; // 获取验证码
    private Button mBtnRegist; // 注册
    /**
     * Subscription of the running countdown, set in onSubscribe; onResetVerificationCode and
     * onDestroy dispose it so no further ticks reach the views.
     */
    private Disposable mDisposable;
    /**
     * Number that was locked when the latest countdown began; checkReg rejects any typed number
     * that differs from it.
     */
    private String currentPhone = "-1";

    /**
     * The event is stored under "ARGS_KEY", the same key onCreate reads, so it must be
     * Serializable to survive in the Bundle.
     */
    public static RegisterFragment newInstance(LoginEvent event) {
        Bundle args = new Bundle();
        args.putSerializable("ARGS_KEY", event);
        RegisterFragment fragment = new RegisterFragment();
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
        // Arguments can be absent, or can lack the key, when the fragment is created without
        // newInstance; the null check below then supplies a default.
        Bundle bundle = getArguments();
        if (bundle != null) {
            event = (LoginEvent) bundle.getSerializable("ARGS_KEY");
        }
        if (null == event) {
            event = new LoginEvent();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View view = inflater.inflate(com.mu.cartoon.app.R.layout.commonfragment_register, container, false);

        initView(view);
        return view;
    }

    /**
     * Finds every view and wires its listeners, then calls initEvent last, because the text
     * watchers and touch listener there use fields assigned in this method.
     */
    private void initView(View view) {
        hideSoftInput();

        rl_titlebar_left = view.findViewById(com.mu.cartoon.app.R.id.rl_titlebar_left);
        rl_titlebar_left.setOnClickListener(this);

        mScrollView = view.findViewById(com.g.gysdk.R.id.scrollView);

        cb_register_agreeserivice = view.findViewById(com.mu.cartoon.app.R.id.cb_register_agreeserivice);
        // This callback uses mBtnRegist, which is assigned further down; it only fires on later
        // checked-state changes, by which point the field is set.
        cb_register_agreeserivice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mBtnRegist.setEnabled(isChecked);
            }
        });

        tv_register_serivice = (TextView) view.findViewById(com.mu.cartoon.app.R.id.tv_register_serivice);
        setTextViewContent();

        mEtMobile = view.findViewById(com.mu.cartoon.app.R.id.et_mobile);
        mEtPassword = view.findViewById(com.mu.cartoon.app.R.id.et_password);
        mEtVerificationCode = view.findViewById(com.mu.cartoon.app.R.id.et_verification_code);

        mIvCleanPhone = view.findViewById(com.mu.cartoon.app.R.id.iv_clean_phone);
        mIvCleanPhone.setOnClickListener(this);
        mCleanPassword = view.findViewById(com.mu.cartoon.app.R.id.clean_password);
        mCleanPassword.setOnClickListener(this);
        mIvShowPwd = view.findViewById(com.mu.cartoon.app.R.id.iv_show_pwd);
        mIvShowPwd.setOnClickListener(this);
        mBtnVerificationCode = view.findViewById(com.mu.cartoon.app.R.id.btn_verification_code);
        mBtnVerificationCode.setOnClickListener(this);

        mBtnRegist = view.findViewById(com.mu.cartoon.app.R.id.btn_regist);
        mBtnRegist.setOnClickListener(this);
        // Registration stays disabled until the agreement checkbox is checked, and it is disabled
        // again whenever the box is unchecked.
        mBtnRegist.setEnabled(false);

        initEvent();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Closes the keyboard whenever the fragment stops being visible, so it does not stay open
        // over the next screen.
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
            public void afterTextChanged(Editable s) {
                // The clear icon is shown for non-empty text and hidden for empty text; checking
                // for GONE first skips redundant visibility calls while the user keeps typing.
                if (!TextUtils.isEmpty(s) && mIvCleanPhone.getVisibility() == View.GONE) {
                    mIvCleanPhone.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(s)) {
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
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s) && mCleanPassword.getVisibility() == View.GONE) {
                    mCleanPassword.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(s)) {
                    mCleanPassword.setVisibility(View.GONE);
                }

                // Without this return, clearing the field would reach the regex below, which needs
                // at least one character, so the warning toast would show for empty text.
                if (s.toString().isEmpty()) return;
                // On any character outside A-Z, a-z or 0-9, those characters are removed.
                // Changing the Editable here runs this watcher again, which then finds only valid
                // characters or empty text.
                if (!s.toString().matches("[A-Za-z0-9]+")) {
                    String temp = s.toString();
                    showToastMsg("请输入数字或字母");
                    // Example: "ab_1" becomes "ab1". The cursor is then moved to the end, position
                    // 3, because replacing the whole text would otherwise leave it somewhere else.
                    s.replace(0, s.length(), temp.replaceAll("[^A-Za-z0-9]", ""));
                    mEtPassword.setSelection(s.length());
                }

            }
        });

        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 拦截触摸，禁止滚动
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.mu.cartoon.app.R.id.rl_titlebar_left:
                pop();
                break;
            case com.mu.cartoon.app.R.id.clean_password:
                mEtPassword.setText("");
                break;
            case com.mu.cartoon.app.R.id.iv_clean_phone:
                mEtMobile.setText("");
                break;
            case com.mu.cartoon.app.R.id.iv_show_pwd:
                // Any input type other than the visible-password combination, including the
                // initial one, switches the field to plain text; otherwise it switches back to
                // masked, and the icon follows the state.
                if (mEtPassword.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    mIvShowPwd.setImageResource(com.mu.cartoon.app.R.mipmap.ic_pass_visuable);
                } else {
                    mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mIvShowPwd.setImageResource(com.mu.cartoon.app.R.mipmap.ic_pass_gone);
                }
                // After the input type changes, the cursor is put back at the end of any existing
                // password.
                String pwd = mEtPassword.getText().toString();
                if (!TextUtils.isEmpty(pwd))
                    mEtPassword.setSelection(pwd.length());
                break;

            case com.mu.cartoon.app.R.id.btn_regist:
                hideSoftInput();
                // Nothing is sent unless every local check passes; the presenter gets the mobile
                // number, the password and the code, in that order.
                if (checkReg()) {
                    mPresenter.regist(mEtMobile.getText().toString(), mEtPassword.getText().toString(), mEtVerificationCode.getText().toString());
                }

                break;

            case com.mu.cartoon.app.R.id.btn_verification_code: {
                // The number is validated before the countdown starts, so an empty or malformed
                // number neither locks the controls nor sends a code request.
                if (TextUtils.isEmpty(mEtMobile.getText().toString())) {
                    showToastMsg("请输入手机号码");
                    return;
                }
                if (!RxDataTool.isChinaPhoneLegal(mEtMobile.getText().toString())) {
                    showToastMsg("手机格式有误");
                    return;
                }
                // interval emits 0, 1, 2 and so on, one per second; take(61) keeps 0 to 60, and
                // mapping to 60 minus n shows 60 at once and 0 sixty seconds later. Example: tick
                // 0 gives 60, tick 45 gives 15, tick 60 gives 0, after which onComplete resets the
                // button.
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
                                TLog.e(".doOnSubscribe: accept : ");
                                /*
                                 * 操作 UI 初始化控件状态
                                 */
                                mBtnVerificationCode.setEnabled(false);
                                mEtMobile.setEnabled(false);
                                mIvCleanPhone.setEnabled(false);
                                currentPhone = mEtMobile.getText().toString();
                            }
                        })
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                TLog.e(".subscribe: onSubscribe : ");
                                // Keeping the disposable lets a network error or fragment
                                // destruction end the countdown early.
                                mDisposable = d;
                            }

                            @Override
                            public void onNext(Long aLong) {
                                TLog.e(".subscribe: onNext : 剩余" + aLong + "秒");
                                mBtnVerificationCode.setText("剩余" + aLong + "秒");

                            }

                            @Override
                            public void onError(Throwable e) {
                                TLog.e(".subscribe: onError : ");
                                // An error or normal completion both return the button, phone
                                // field and clear icon to their usable state.
                                onResetVerificationCode();
                            }

                            @Override
                            public void onComplete() {
                                TLog.e(".subscribe: onComplete : ");
                                onResetVerificationCode();
                            }
                        });
                // The code request goes out after the countdown has subscribed, so the controls
                // are already locked while the request is in flight.
                mPresenter.getCode(mEtMobile.getText().toString(), RequestIDUtils.getRequestID(_mActivity));
            }
            break;
            default:
                break;
        }

    }

    /**
     * Runs the checks in order and stops at the first failure with a toast: phone present, phone
     * legal, phone equal to the verified one, password present and at least six characters, code
     * present and at least six characters.
     */
    private boolean checkReg() {
        if (TextUtils.isEmpty(mEtMobile.getText().toString())) {
            showToastMsg("请输入手机号");
            return false;
        }

        if (!RxDataTool.isChinaPhoneLegal(mEtMobile.getText().toString())) {
            showToastMsg("手机格式有误");
            return false;
        }


        // After a countdown ends the phone field is editable again but currentPhone keeps its
        // value. Editing the number afterwards therefore fails here until a new code is requested
        // for the new number.
        if (!currentPhone.equals(mEtMobile.getText().toString())) {
            showToastMsg("当前手机号码未验证");
            return false;
        }

        if (TextUtils.isEmpty(mEtPassword.getText().toString())) {
            showToastMsg("请设置密码");
            return false;
        }

        if (mEtPassword.getText().toString().length() < 6) {
            showToastMsg("密码至少六位");
            return false;
        }

        if (TextUtils.isEmpty(mEtVerificationCode.getText().toString())) {
            showToastMsg("请输入验证码");
            return false;
        }

        // Only the length is checked, not the content; for example, "12345" is rejected and
        // "abcdef" passes.
        if (mEtVerificationCode.getText().toString().length() < 6) {
            showToastMsg("验证码至少六位");
            return false;
        }

        return true;
    }


    @Override
    public void onDestroy() {
        TLog.i();
        // Disposing here stops ticks that would otherwise keep updating views after the fragment
        // is destroyed.
        if (mDisposable != null) {
            TLog.i("mDisposable != null");
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * 恢复验证码初始状态
     */
    private void onResetVerificationCode() {
        TLog.i();
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mBtnVerificationCode.setEnabled(true);
        mEtMobile.setEnabled(true);
        mIvCleanPhone.setEnabled(true);
        mBtnVerificationCode.setText(getText(com.z.common.R.string.get_the_verifying_code));
    }

    @Override
    public BasePresenter initPresenter() {
        return RegistPresenter.newInstance();
    }

    @Override
    public void showToast(String msg) {
        showToastMsg(msg);
    }

    @Override
    public void showToast(int msg) {
        showToastMsg(msg);
    }

    @Override
    public void getCodeSuccess(String code) {

    }

    /**
     * A non-null session means success: the user cache is updated, MainActivity opens, and the
     * host activity finishes so Back does not return to registration. A null session only shows a
     * toast.
     */
    @Override
    public void updateContent(Session session) {
        if (session != null) {
            AccountHelper.updateUserCache(new User());
            startActivity(new Intent(_mActivity, MainActivity.class));
            _mActivity.finish();
        } else {
            showToastMsg("登录有误");
        }

    }

    /**
     * Resetting here ends the countdown early, so the user can request a code again at once.
     */
    @Override
    public void showNetworkError() {
        TLog.i();
        onResetVerificationCode();
    }

    /**
     * Styles the agreement text as a blue clickable span; updateDrawState sets the colour and
     * turns off the default link underline.
     */
    private void setTextViewContent() {

        ClickableSpan clickLink = new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.BLUE);//设置文字颜色
                ds.setUnderlineText(false);//去掉下划线
            }

            @Override
            public void onClick(View widget) {

            }
        };

        // LinkMovementMethod is required so that taps on the TextView reach the ClickableSpan.
        tv_register_serivice.setMovementMethod(LinkMovementMethod.getInstance());
        RxTextTool.getBuilder("用户注册协议").setClickSpan(clickLink).setUnderline()
                .into(tv_register_serivice);
    }
}
