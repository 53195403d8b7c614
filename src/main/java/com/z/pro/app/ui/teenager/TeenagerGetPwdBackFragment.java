/*
 * Verifies the account owner by an SMS code before the teenager-mode password can be reset.
 * Clicking the send button starts a 60-second countdown on that button and asks the LoginPresenter
 * to send a code to the logged-in user's mobile. Filling the PasswordView asks the presenter to
 * check the typed code. On a passed check the fragment opens TeenagerResetPswActivity, passing on
 * the "come_in" argument it was created with, and finishes the host activity. A failed check only
 * shows a toast.
 */
package com.z.pro.app.ui.teenager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.R;
import com.z.common.log.TLog;
import com.z.common.tools.RxDataTool;
import com.z.pro.app.base.fragment.BaseMVPSupportFragment;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.global.App;
import com.z.pro.app.mvp.bean.Session;
import com.z.pro.app.mvp.contract.LoginContract;
import com.z.pro.app.mvp.presenter.LoginPresenter;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.view.PasswordView;
import com.z.pro.app.ych.mvp.ui.teenagerresetpsw.TeenagerResetPswActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 输入验证码
 */
public class TeenagerGetPwdBackFragment extends BaseMVPSupportFragment<LoginContract.LoginPresenter, LoginContract.ILoginModel> implements View.OnClickListener, PasswordView.PasswordListener, LoginContract.ILoginView {

    private PasswordView passwordView;
    private TextView tv_teenager_phone, tv_send_code;
    private RelativeLayout rl_titlebar_left_set_about;
    private View statusBarView;
    /**
     * Entry marker from the "come_in" argument, read in onCreate and only forwarded to the reset
     * activity.
     */
    private String type;
    /**
     * Countdown subscription, kept so onDestroy and the terminal callbacks can dispose it.
     */
    private Disposable mDisposable;

    /**
     * Puts come_in into the arguments so it survives fragment recreation and reaches onCreate.
     */
    public static TeenagerGetPwdBackFragment newInstance(String come_in) {
        Bundle args = new Bundle();
        args.putString("come_in", come_in);
        TeenagerGetPwdBackFragment fragment = new TeenagerGetPwdBackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            type = args.getString("come_in");
            Log.e("TAG", "type的值：" + type);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_teenager_find_password, container, false);

        initView(view);

        return view;
    }

    private void initView(View view) {
        //返回键
        rl_titlebar_left_set_about = (RelativeLayout) view.findViewById(R.id.rl_titlebar_left);
        rl_titlebar_left_set_about.setOnClickListener(this);
        statusBarView = view.findViewById(R.id.status_bar_view);
        //手机号码
        tv_teenager_phone = (TextView) view.findViewById(R.id.tv_teenager_phone);
        // Masks the number by keeping characters 0 to 2 and those from index 8 on. An 11-digit
        // number shows its first three and last three digits around five stars. A mobile shorter
        // than 8 characters makes substring(8) throw StringIndexOutOfBoundsException.
        tv_teenager_phone.setText(AccountHelper.getUser().getMobile().substring(0, 3)+"*****"+AccountHelper.getUser().getMobile().substring(8));
        //发送验证码
        tv_send_code = (TextView) view.findViewById(R.id.tv_send_code);
        tv_send_code.setOnClickListener(this);

        //输入验证码
        passwordView = (PasswordView) view.findViewById(R.id.passwordView);
        passwordView.setPasswordListener(this);
    }
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultNoAnimator();
    }

    @Override
    public void onResume() {
        TLog.i(toString());
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ImmersionBar.with(this);
        ImmersionBar.setStatusBarView(this,statusBarView);
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so no further onNext touches tv_send_code after the fragment is
        // gone.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // The keyboard is hidden before popping back to the previous screen.
            case R.id.rl_titlebar_left:
                //隐藏键盘
                hideKeybord();
                pop();
                break;
            case R.id.tv_send_code:
                //发送验证码

                String phoneLegal = AccountHelper.getUser().getMobile();
                // Only a number accepted by isChinaPhoneLegal starts the countdown and the code
                // request; otherwise the click just focuses the input and opens the keyboard.
                if (RxDataTool.isChinaPhoneLegal(phoneLegal)) {
                    tv_send_code.setTextSize(15);
                    tv_send_code.setTextColor(Color.parseColor("#000000"));
                    // interval emits 0, 1, 2 and so on, one second apart, starting at once.
                    // take(61) keeps 0 to 60, and map turns them into 60 down to 0, so the button
                    // counts 60 to 0 over 60 seconds and then completes. Values are delivered on
                    // the main thread because onNext changes the TextView.
                    Observable
                            .interval(0, 1, TimeUnit.SECONDS)
                            .take(60 + 1)
                            .map(new Function<Long, Long>() {
                                @Override
                                public Long apply(Long longTime) {
                                    return 60 - longTime;
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    // Disabling on subscribe stops a second click from starting
                                    // another countdown and request while this one runs.
                                    tv_send_code.setEnabled(false);
                                }
                            })
                            .subscribe(new Observer<Long>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    mDisposable = d;
                                }

                                @Override
                                public void onNext(Long value) {
                                    String s = value + "秒后重新获取";
                                    tv_send_code.setText(s);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // On error the button is enabled again with the default
                                    // get-code string resource.
                                    if (mDisposable != null && !mDisposable.isDisposed()) {
                                        mDisposable.dispose();
                                    }
                                    tv_send_code.setEnabled(true);
                                    tv_send_code.setText(getText(com.z.common.R.string.get_the_verifying_code));
                                }

                                @Override
                                public void onComplete() {
                                    if (mDisposable != null && !mDisposable.isDisposed()) {
                                        mDisposable.dispose();
                                    }
                                    // After the 0 tick the button is enabled again with white text
                                    // and the retry label.
                                    tv_send_code.setEnabled(true);
                                    tv_send_code.setTextColor(Color.parseColor("#ffffff"));
                                    tv_send_code.setText("重新获取");
                                }
                            });
                    // The code request goes out right after subscribing, and the countdown does
                    // not depend on its result; getCodeSuccess and showNetworkError are empty.
                    mPresenter.getCode(AccountHelper.getUser().getMobile(), RequestIDUtils.getRequestID(App.getInstance()));
                }
                passwordView.requestFocus();
                // The keyboard is requested 200 ms later from the Timer's own thread, after
                // requestFocus above; cancelling inside run ends that thread after this single
                // task.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    public void run() {
                        timer.cancel();
                        InputMethodManager inputManager = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(passwordView, 0);
                    }
                }, 200);
                break;
            default:
        }
    }

    @Override
    public void updateContent(Session session) {

    }

    /**
     * Fires when the PasswordView is full and sends the mobile and the typed code for checking;
     * chackCodeSucess and chackCodeError below react to a passed or failed check.
     */
    @Override
    public void passwordComplete() {
        //输入验证码完成之后校验验证码
        mPresenter.getCheckCode(AccountHelper.getUser().getMobile(), passwordView.getPassword(), RequestIDUtils.getRequestID(App.getInstance()));
    }

    @Override
    public void passwordChange(String password) {

    }

    @Override
    public void keyEnterPress(String number, boolean isHaveNumber) {
        // Asks again for the soft keyboard on passwordView whenever the view reports a key press.
        InputMethodManager inputManager = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(passwordView, 0);
    }

    @Override
    public BasePresenter initPresenter() {
        // Supplies a new LoginPresenter for the MVP base class.
        return LoginPresenter.newInstance();
    }

    @Override
    public void chackCodeSucess() {
        //验证码校验通过之后跳转到修改密码界面
        Intent intent = new Intent(_mActivity, TeenagerResetPswActivity.class);
        // come_in is passed on unchanged under the same extra key.
        intent.putExtra("come_in", type);
        startActivity(intent);
        // Finishing the host activity, rather than popping, removes this screen and every fragment
        // under it in that activity.
        _mActivity.finish();
    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void getCodeSuccess(String mobile) {

    }

    @Override
    public void chackCodeError() {
        // Only a toast reports the failed check; nothing here clears the typed code or touches the
        // countdown.
        ToastUtils.show(_mActivity, "验证码错误");
    }

    @Override
    public void goBindPhone(Session s) {

    }
}
