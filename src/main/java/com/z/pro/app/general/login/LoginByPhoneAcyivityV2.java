/*
 * Runs a phone-number login screen. The user requests a verification code for a number that passes
 * RxDataTool.isChinaPhoneLegal, which starts a 60-second countdown and locks the number field; the
 * number and a 6-character code then go to the login presenter. The same screen starts WeChat
 * authorization and QQ login: the QQ result comes back through onActivityResult into a listener
 * that calls unionLogin, and an EventBus event with code 37 also leads to unionLogin. The
 * presenter answers through the view callbacks, where updateContent turns a Session into a cached
 * User, posts login events and closes the screen with an OK result.
 */
package com.z.pro.app.general.login;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.cartoon.mu.com.baselibrary.base.BaseAppManager;
import app.cartoon.mu.com.baselibrary.base.eventbus.EventCenter;
import app.cartoon.mu.com.baselibrary.utils.StatusBarUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mu.cartoon.app.R;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;
import com.z.common.log.TLog;
import com.z.common.tools.RxDataTool;
import com.z.pro.app.base.activity.BaseMVPSupportActivity;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.general.account.User;
import com.z.pro.app.global.App;
import com.z.pro.app.mvp.bean.Session;
import com.z.pro.app.mvp.contract.LoginContract;
import com.z.pro.app.mvp.presenter.LoginPresenter;
import com.z.pro.app.utils.RequestIDUtils;
import com.z.pro.app.utils.TaskToast;
import com.z.pro.app.utils.ToastUtils;
import com.z.pro.app.ych.mvp.ui.bindingphone.BindingPhoneActivity;
import com.z.pro.app.ych.utils.HudUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the presenter's view through the LoginContract.ILoginView callbacks, and as the one
 * click listener for every tappable view, dispatching on the view id in onClick.
 */
public class LoginByPhoneAcyivityV2 extends BaseMVPSupportActivity<LoginContract.LoginPresenter, LoginContract.ILoginModel> implements LoginContract.ILoginView, View.OnClickListener {


    private EditText mEtMobile;
    private ImageView mIvCleanPhone;
    private Button mBtnLogin;
    private TextView mBtnVerificationCode;
    /**
     * Page name passed to both MobclickAgent.onPageStart and onPageEnd, so the two calls always
     * refer to the same page.
     */
    private final String mPageName = "LoginByPhoneAcyivity";
    private LinearLayout mRoot, mContent;
    private ImageView mLogo;
    private TextView mTvLoginByPass;
    private TextView mTvRegistNewUser;
    /**
     * The WeChat auth response field, the api/iwxapi pair and the scale and height fields are
     * declared here, but no method in this class reads resp, iwxapi, scale or height.
     */
    private SendAuth.Resp resp;
    /**
     * Last string received with event code 37; it is passed to unionLogin as the second argument.
     */
    private String code;
    private EditText mEtVerificationCode;
    /**
     * Subscription of the verification-code countdown; held so onDestroy can stop the ticks before
     * the views they update are gone.
     */
    private Disposable mDisposable;
    private int screenHeight = 0;
    private NestedScrollView mScrollView;
    /**
     * Minimum change in the scroll view's bottom edge, in pixels, that counts as the soft keyboard
     * opening or closing; set in initView.
     */
    private int keyHeight = 0;
    private float scale = 0.6f;
    private int height = 0;
    /**
     * Value of the "one_key_login" extra; 1 makes log records report source 1 (any other value
     * reports 2) and makes updateContent finish the forwarding step-2 activity.
     */
    private int oneKeyLoginComeIn;
    private ImageView ivWechatLastTimeLogin;
    private ImageView ivQQLastTimeLogin;
    private IWXAPI api;
    private IWXAPI iwxapi;

    private Intent intent;
    private RelativeLayout title_bar_login, rl_titlebar_left_login;
    private LinearLayout ll_we_chat, ll_WB, ll_QQ;
    private TextView tv_tv_user_agreement;
    private TextView tv_user_agreement_right;

    private View statusBarView;
    /**
     * Number that the last countdown was started for; checkLogin refuses to log in unless the
     * field still holds exactly this number, and the starting "-1" makes that check fail until a
     * code has been requested.
     */
    private String currentPhone = "-1";
    /**
     * Value of the "refer" extra; it goes into every log record and login call, and updateContent
     * maps it to a follow-up event code.
     */
    private String refer;
    /**
     * Request id fetched once in initView and reused for the QQ and WeChat click logs, while the
     * other presenter calls each fetch a new id.
     */
    private String mRequestId;
    private String state;
    /**
     * Event code from the "callback" extra; if it is not 0, a successful login posts it as an
     * extra EventCenter event.
     */
    private int callback = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The extras are read before initView because initView already sends a log record that
        // uses refer and oneKeyLoginComeIn.
        super.onCreate(savedInstanceState);
        StatusBarUtils.initStatusBar(this, true);
        setContentView(R.layout.commonfragment_loginbyphone_v2);
        // Registration happens before any login can start, so the event-37 and event-38 messages
        // handled below cannot be missed by this screen.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        refer = intent.getStringExtra("refer");
        state = intent.getStringExtra("STATE");
        callback = intent.getIntExtra("callback", 0);
        oneKeyLoginComeIn = intent.getIntExtra("one_key_login", 0);
        initView();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventCenter eventCenter) {
        // Event 37 carries a String that is sent to unionLogin with type 2 and empty ids, event 38
        // closes the screen, and every other code is ignored.
        switch (eventCenter.getEventCode()) {
            case 37:
                code = (String) eventCenter.getData();
                mPresenter.unionLogin(2, code, "", "");
                break;
            case 38:
                finish();
                break;
            default:
                break;

        }
    }


    private void initView() {
        // Fetched here once so that every third-party click on this screen logs under the same id.
        mRequestId = RequestIDUtils.getRequestID(mContext);

        // The WeChat API object has to exist before the WeChat button is wired, because its click
        // handler calls api.isWXAppInstalled and api.sendReq without a null check.
        initLogin();

        statusBarView = findViewById(R.id.status_bar_view);
        hideSoftInput();
        title_bar_login = (RelativeLayout) findViewById(R.id.title_bar);
        title_bar_login.setOnClickListener(this);
        rl_titlebar_left_login = (RelativeLayout) findViewById(R.id.rl_titlebar_left);
        rl_titlebar_left_login.setOnClickListener(this);

        mContent = findViewById(R.id.content);
        mScrollView = findViewById(R.id.scrollView);
        mRoot = findViewById(R.id.root);
        mLogo = findViewById(R.id.logo);
        // Loads the launcher icon into the logo with rounded corners of radius 40, using the
        // application context so the request does not hold this activity.
        Glide.with(App.getInstance()).load(R.mipmap.ic_launcher).apply(RequestOptions.bitmapTransform(new RoundedCorners(40))).into(mLogo);
        mEtMobile = findViewById(R.id.et_mobile);
        mEtVerificationCode = findViewById(R.id.et_verification_code);
        mIvCleanPhone = findViewById(R.id.iv_clean_phone);
        mIvCleanPhone.setOnClickListener(this);
        mBtnVerificationCode = findViewById(R.id.btn_verification_code);
        mBtnVerificationCode.setOnClickListener(this);
        tv_tv_user_agreement = findViewById(R.id.tv_user_agreement);//隐私协议
        tv_tv_user_agreement.setOnClickListener(this);
        tv_user_agreement_right = findViewById(R.id.tv_user_agreement_right);//用户协议
        tv_user_agreement_right.setOnClickListener(this);
        mBtnLogin = findViewById(R.id.btn_login);
        mBtnLogin.setBackgroundResource(R.drawable.btn_wait_say_bg);
        mBtnLogin.setOnClickListener(this);

        // The login button starts disabled and grey; only the code watcher below enables it.
        mBtnLogin.setClickable(false);

        mEtVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The button is enabled only at exactly 6 characters; a 5- or 7-character code
                // turns it grey and unclickable again, on every edit.
                if (mEtVerificationCode.getText().length() == 6) {
                    mBtnLogin.setBackgroundResource(R.drawable.login_btn_selected);
                    mBtnLogin.setClickable(true);
                } else {
                    mBtnLogin.setBackgroundResource(R.drawable.btn_wait_say_bg);
                    mBtnLogin.setClickable(false);

                }
            }
        });
        ivWechatLastTimeLogin = (ImageView) findViewById(R.id.iv_wechat_last_time_login);
        ivQQLastTimeLogin = (ImageView) findViewById(R.id.iv_qq_last_time_login);

        // Last-login badge: state 0 hides both badges, state 1 shows only the QQ badge, and any
        // other value shows only the WeChat badge.
        if (AccountHelper.getUser().getLastState() == 0) {
            ivWechatLastTimeLogin.setVisibility(View.GONE);
            ivQQLastTimeLogin.setVisibility(View.GONE);
        } else if (AccountHelper.getUser().getLastState() == 1) {
            ivWechatLastTimeLogin.setVisibility(View.GONE);
            ivQQLastTimeLogin.setVisibility(View.VISIBLE);
        } else {
            ivWechatLastTimeLogin.setVisibility(View.VISIBLE);
            ivQQLastTimeLogin.setVisibility(View.GONE);
        }


        ll_we_chat = (LinearLayout) findViewById(R.id.ll_we_chat);
        ll_we_chat.setOnClickListener(this);
        ll_QQ = (LinearLayout) findViewById(R.id.ll_QQ);
        ll_QQ.setOnClickListener(this);
        screenHeight = this.getResources().getDisplayMetrics().heightPixels; //获取屏幕高度
        keyHeight = screenHeight / 3;//弹起高度为屏幕高度的1/3

        // Listeners that read keyHeight are attached only after it has been computed from the
        // screen height just above.
        initEvent();

        // Logs the page view; the last argument is 1 when the screen was opened from one-key login
        // and 2 otherwise.
        mPresenter.getLogRecord(RequestIDUtils.getRequestID(this), "login_page", "", "", refer, oneKeyLoginComeIn == 1 ? 1 : 2);
    }


    /**
     * 初始化微信注册
     */
    private void initLogin() {

        // Creates the WeChat API object and registers the app id with it; onClick relies on api
        // being set here.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");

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

                // Shows the clear icon on the first character typed and hides it when the field
                // becomes empty; while text is present and the icon is already visible nothing
                // changes.
                if (!TextUtils.isEmpty(s) && mIvCleanPhone.getVisibility() == View.GONE) {
                    mIvCleanPhone.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(s)) {
                    mIvCleanPhone.setVisibility(View.GONE);
                }
            }
        });
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Any scroll of the form closes the keyboard, which also triggers the layout
                // listener below to move the form back.
                hideSoftInput();
            }
        });
        /* 键盘弹起的监听 */
        mScrollView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // A keyboard is assumed when the bottom edge moves by more than keyHeight. For a
                // 1920-pixel screen keyHeight is 640, so a bottom going from 1800 to 1000 (a
                // change of 800) counts as opening, while a change of 300 is ignored. A zero
                // bottom on either side is skipped, because it does not describe a real size
                // change.
                if ((oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight))) {
                    //软键盘弹起，底部控件上移到可见区域
                    int offset;
                    // The offset is how far the content's bottom lies below the new visible
                    // bottom; with a content bottom of 1200 and a new bottom of 1000 the form
                    // slides up 200 pixels, and the logo rises by the same 200 while shrinking to
                    // 0.6.
                    offset = mContent.getBottom() - bottom;
                    if (offset > 0) {
                        ObjectAnimator animator = ObjectAnimator.ofFloat(mContent, "translationY", 0.0F, -offset);
                        animator.setDuration(300).setInterpolator(new LinearInterpolator());
                        animator.start();
                        zoomIn(mLogo, 0.6f, offset);
                    }
                } else if ((oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight))) {
                    //软键盘收起，底部控件移回原位
                    int offset = mContent.getBottom() - oldBottom;
                    if (offset > 0) {
                        ObjectAnimator animator = ObjectAnimator.ofFloat(mContent, "translationY", mContent.getTranslationY(), 0F);
                        animator.setDuration(300).setInterpolator(new LinearInterpolator());
                        animator.start();
                        zoomOut(mLogo, 0.6f);
                    }
                }
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause must stay paired for the page statistics to
        // count visits correctly.
        MobclickAgent.onPageStart(mPageName); //统计页面
        MobclickAgent.onResume(this); //统计时长

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName); //统计页面
        MobclickAgent.onPause(this);//统计时长

    }

    @Override
    public void onDestroy() {
        if (mDisposable != null) {
            // Stops the countdown so onNext and onComplete no longer touch this screen's views
            // after it is destroyed.
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Scales the view toward its bottom-centre pivot, so the logo shrinks downward onto the form
     * while also moving up by offset; all three animators run together for 300 ms.
     */
    private void zoomIn(final View view, final float dist, final float offset) {
        view.setPivotY(view.getHeight());
        view.setPivotX(view.getWidth() / 2);
        AnimatorSet mAnimatorSet = new AnimatorSet();
        ObjectAnimator toX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, dist);
        ObjectAnimator toY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, dist);
        ObjectAnimator transY = ObjectAnimator.ofFloat(view, "translationY", 0.0F, -offset);
        // The two play/with calls chain translation with scaleX and scaleX with scaleY, so all
        // three start at the same time.
        mAnimatorSet.play(transY).with(toX);
        mAnimatorSet.play(toX).with(toY);
        mAnimatorSet.setDuration(300);
        mAnimatorSet.start();
    }

    /**
     * Reverses zoomIn: scale returns from dist to 1 and translation from its current value to 0,
     * around the same bottom-centre pivot.
     */
    private void zoomOut(final View view, final float dist) {
        view.setPivotY(view.getHeight());
        view.setPivotX(view.getWidth() / 2);
        AnimatorSet mAnimatorSet = new AnimatorSet();

        ObjectAnimator toX = ObjectAnimator.ofFloat(view, "scaleX", dist, 1.0f);
        ObjectAnimator toY = ObjectAnimator.ofFloat(view, "scaleY", dist, 1.0f);
        ObjectAnimator transY = ObjectAnimator.ofFloat(view, "translationY", view.getTranslationY(), 0F);
        mAnimatorSet.play(transY).with(toX);
        mAnimatorSet.play(toX).with(toY);
        mAnimatorSet.setDuration(300);
        mAnimatorSet.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                hideSoftInput();
                // checkLogin shows its own toast on failure, so this branch only needs to call the
                // presenter when it passes.
                if (checkLogin()) {
                    mPresenter.loginByPhone(mEtMobile.getText().toString(), mEtVerificationCode.getText().toString(), RequestIDUtils.getRequestID(this), refer);
                }
                break;
            case R.id.btn_verification_code:
                if (TextUtils.isEmpty(mEtMobile.getText().toString())) {
                    showToastMsg("请输入手机号码");
                    return;
                }
                // The countdown starts and the code is requested only for a number that passes the
                // format check; an empty field is caught first with its own message.
                if (RxDataTool.isChinaPhoneLegal(mEtMobile.getText().toString())) {
                    mBtnVerificationCode.setTextSize(13);
                    mBtnVerificationCode.setTextColor(Color.parseColor("#000000"));
                    (Observable.interval(0, 1, TimeUnit.SECONDS).take(61).map(new Function<Long, Long>() {
                        @Override
                        public Long apply(Long aLong) throws Exception {
                            return 60 - aLong;
                        }
                    }).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // Runs when the subscription starts: the code button, number field and
                            // clear icon are locked, so the number cannot change while the code is
                            // pending, and the number is saved for checkLogin.
                            mBtnVerificationCode.setEnabled(false);
                            mEtMobile.setEnabled(false);
                            mIvCleanPhone.setEnabled(false);
                            currentPhone = mEtMobile.getText().toString();
                        }
                    })).subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Saved so both the terminal callbacks and onDestroy can dispose the
                            // running countdown.
                            mDisposable = d;
                        }

                        @Override
                        public void onNext(Long ts) {
                            mBtnVerificationCode.setText("剩余" + ts + "秒");
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (mDisposable != null && !mDisposable.isDisposed()) {
                                mDisposable.dispose();
                            }
                            // On error the button gets its original label back and stays
                            // clickable, unlike onComplete, which switches to the re-request text
                            // and colour.
                            mBtnVerificationCode.setEnabled(true);
                            mEtMobile.setEnabled(true);
                            mIvCleanPhone.setEnabled(true);
                            mBtnVerificationCode.setText(getText(R.string.get_the_verifying_code));
                        }

                        @Override
                        public void onComplete() {
                            if (mDisposable != null && !mDisposable.isDisposed()) {
                                mDisposable.dispose();
                            }
                            mBtnVerificationCode.setEnabled(true);
                            mEtMobile.setEnabled(true);
                            mIvCleanPhone.setEnabled(true);
                            mBtnVerificationCode.setTextColor(Color.parseColor("#ff871b"));
                            mBtnVerificationCode.setText("重新获取");
                        }
                    });
                    // The code request is sent right after the countdown is subscribed, using the
                    // number that was just locked in the field.
                    mPresenter.getCode(mEtMobile.getText().toString(), RequestIDUtils.getRequestID(this));
                } else {
                    Toast.makeText(this, "手机格式有误", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_clean_phone:
                // Clearing the field makes the mobile watcher hide the clear icon again.
                mEtMobile.setText("");
                break;
            case R.id.ll_QQ:
                mPresenter.getLogRecord(mRequestId, "qq_login", "", "", refer, oneKeyLoginComeIn == 1 ? 1 : 2);
                // mTencent is created here, before login starts; BaseUiListener.onComplete uses
                // it, so the QQ result can only be handled after this click.
                mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
                mTencent.login(LoginByPhoneAcyivityV2.this, "get_user_info", loginListener);
                break;
            case R.id.ll_we_chat:
                // Without the WeChat client installed only a toast is shown, and no log record or
                // auth request is sent.
                if (!api.isWXAppInstalled()) {
                    ToastUtils.show(this, "您的设备未安装微信客户端");
                } else {
                    mPresenter.getLogRecord(mRequestId, "wx_login", "", "", refer, oneKeyLoginComeIn == 1 ? 1 : 2);
                    SendAuth.Req req = new SendAuth.Req();
                    req.openId = "YOUR_WECHAT_APP_ID";
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    api.sendReq(req);

                }
                break;
            case R.id.rl_titlebar_left:
                finish();
                break;
            case R.id.tv_user_agreement:
                startActivity(new Intent(LoginByPhoneAcyivityV2.this, LoginAgreementPrivacyActivity.class));
                break;
            case R.id.tv_user_agreement_right:
                startActivity(new Intent(LoginByPhoneAcyivityV2.this, LoginAgreementUserActivity.class));
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        TLog.e("requestCode:" + requestCode + "   " + "resultCode:" + resultCode);
        // Only request code 11101 is passed to the Tencent SDK, which then delivers the result to
        // loginListener; every other code is only logged.
        if (requestCode != 32973 && requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
        }

    }

    /**
     * Listener given to both mTencent.login and onActivityResultData; its doComplete is empty, so
     * all the work happens in BaseUiListener.onComplete.
     */
    IUiListener loginListener = new BaseUiListener() {
        @Override
        protected void doComplete(JSONObject values) {

        }
    };
    private Tencent mTencent;

    /**
     * 自定义监听器实现IUiLisener接口后，需要实现的3个方法
     * <p>
     * 1.onComplete 完成 2.onError 错误 3.onCancel 取消
     */
    public class BaseUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            // The response must be a JSONObject with "openid", "access_token" and "expires_in"; if
            // any key is missing, getString throws, the exception is printed and no union login
            // starts.
            JSONObject obj = (JSONObject) response;
            try {
                String openID = obj.getString("openid");
                String accessToken = obj.getString("access_token");
                String expires = obj.getString("expires_in");
                // The token is stored on mTencent first, because the QQToken taken from it on the
                // next lines is what UserInfo uses to request the profile.
                mTencent.setOpenId(openID);
                mTencent.setAccessToken(accessToken, expires);
                QQToken token = mTencent.getQQToken();
                UserInfo info = new UserInfo(getApplicationContext(), token);
                //这个是去获取用户信息
                info.getUserInfo(new IUiListener() {
                    @Override
                    public void onComplete(Object o) {
                        // The union login starts only after the profile request succeeds; a failed
                        // or cancelled profile request just logs, and no HUD is shown.
                        HudUtil.showHUD(LoginByPhoneAcyivityV2.this, "请稍候...");
                        mPresenter.unionLogin(1, "", openID, accessToken);
                    }

                    @Override
                    public void onError(UiError uiError) {
                        Log.e(TAG, "登录失败" + uiError.toString());
                    }

                    @Override
                    public void onCancel() {
                        Log.e(TAG, "登录取消");

                    }
                });
                mTencent.requestAsync("graph_simple_userinfo", null, "http_get", new BaseApiListener("get_simple_userinfo", false), null);


            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs for every completed response, including ones whose JSON failed to parse above.
            doComplete((JSONObject) response);
        }

        protected void doComplete(JSONObject values) {

        }

        @Override
        public void onError(UiError e) {

        }

        @Override
        public void onCancel() {

        }
    }


    /**
     * Checks run in order and stop at the first failure with a toast: empty number, bad format,
     * number differing from the one the code was sent to, empty code, and a code shorter than 6
     * characters.
     */
    private boolean checkLogin() {
        if (TextUtils.isEmpty(mEtMobile.getText().toString())) {//手机号
            ToastUtils.show(App.getInstance(), "请输入手机号");
            return false;
        }
        if (!RxDataTool.isChinaPhoneLegal(mEtMobile.getText().toString())) { //判断手机号的格式
            ToastUtils.show(App.getInstance(), "手机格式有误");
            return false;
        }
        // Catches a number edited after the countdown ended and the field was unlocked; the code
        // sent earlier belongs to the old number.
        if (!currentPhone.equals(mEtMobile.getText().toString())) {
            ToastUtils.show(App.getInstance(), "当前手机号码未验证");
            return false;
        }
        if (TextUtils.isEmpty(mEtVerificationCode.getText().toString())) { //验证码
            ToastUtils.show(App.getInstance(), "请输入验证码");
            return false;
        }
        if (mEtVerificationCode.getText().toString().length() < 6) { //判断验证码的位数
            ToastUtils.show(App.getInstance(), "验证码至少六位");
            return false;
        }
        return true;
    }

    @Override
    public BasePresenter initPresenter() {
        // The presenter created here is the mPresenter that every login, code and log-record call
        // in this screen goes through.
        return LoginPresenter.newInstance();
    }

    @Override
    public void showToast(String errorMsg) {
        // Error messages dismiss both the progress dialog and the HUD, since either may be showing
        // depending on which login path started the request.
        hideProgressDialog();
        HudUtil.dismissHud(LoginByPhoneAcyivityV2.this);
        showToastMsg(errorMsg);
    }

    @Override
    public void showToast(int msgRes) {
        // This overload hides only the progress dialog; a HUD shown by the QQ path stays up if an
        // error arrives this way.
        hideProgressDialog();
        showToastMsg(msgRes);
    }

    @Override
    public void updateContent(Session session) {
        hideProgressDialog();
        HudUtil.dismissHud(LoginByPhoneAcyivityV2.this);
        TLog.e("登陆成功！！");

        // From one-key login, the earlier step-2 screen is closed as well, so going back does not
        // return to it.
        if (oneKeyLoginComeIn == 1) {
            //finish step2Activity
            BaseAppManager.getInstance().getForwardStep2Activity().finish();
        }

        if (session != null) {
            // The new User copies the profile fields from the session, but keeps bottomType and
            // type from the cached user, because the session does not supply them.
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
            TLog.e("firstLogin:" + user.getFirstLogin() + "     " + "newUser:" + user.getNewUser());

            // firstLogin and newUser are read from the freshly built User, not the session; the
            // session's own newUser flag is checked further down.
            if (user.getFirstLogin() == 1) {
                TaskToast.show(this, getLayoutInflater(), "新用户福利", 1499);
            }
            if (user.getNewUser() == 1) {

                TaskToast.show(this, getLayoutInflater(), "注册登录", 100);
            }

            // The cache holds the new user before the login events go out: their subscribers reload with its token.
            AccountHelper.updateUserCache(user);
            TLog.e("用户更新成功！！" + "------sjcomic_" + AccountHelper.getUser().getId());
            EventBus.getDefault().post(new LoginEvent());
            //发送event消息
            EventBus.getDefault().post(new EventCenter(25));

            // Lets the screen that opened this one request its own event code after the login.
            if (callback != 0) {
                EventBus.getDefault().post(new EventCenter(callback));
            }
            // A null refer is mapped to the empty string, because a switch on a null String throws
            // a NullPointerException; unknown referrers post no extra event.
            switch (refer == null ? "" : refer) {
                case "login_home_sign":
                    EventBus.getDefault().post(new EventCenter(55));
                    break;
                case "login_my_sign":
                    EventBus.getDefault().post(new EventCenter(51));
                    break;
                case "login_mine_task":
                    EventBus.getDefault().post(new EventCenter(52));
                    break;
                case "login_my_notice":
                    EventBus.getDefault().post(new EventCenter(53));
                    break;
                case "login_my_feedback":
                    EventBus.getDefault().post(new EventCenter(54));
                    break;
            }



            if (session.getNewUser() == 1) {

                TaskToast.show(this, getLayoutInflater(), session.getNewUserMsg(), session.getRewardIntegral());
            }

            // Closes the screen with an OK result only on success; a null session just shows an
            // error toast and leaves the screen open.
            returnData();


        } else {

            showToastMsg("登录有误");
        }
    }

    @Override
    public boolean isVisiable() {
        return false;
    }

    @Override
    public void showNetworkError() {
        hideProgressDialog();
        // Unlocks the number field and clear icon so the user can edit the number again after a
        // network failure; the code button keeps its countdown state.
        mEtMobile.setEnabled(true);
        mIvCleanPhone.setEnabled(true);

    }

    @Override
    public void chackCodeError() {

    }

    @Override
    public void chackCodeSucess() {

    }

    @Override
    public void getCodeSuccess(String json) {
        // Only the progress dialog is hidden on success; the countdown started in onClick keeps
        // running.
        hideProgressDialog();
    }

    @Override
    public void goBindPhone(Session session) {
        HudUtil.dismissHud(LoginByPhoneAcyivityV2.this);
        // The union id from the session is handed to the binding screen, and this screen stays
        // open beneath it.
        intent = new Intent(LoginByPhoneAcyivityV2.this, BindingPhoneActivity.class);

        intent.putExtra("UNION_ID", session.getUnion_id());
        startActivity(intent);

    }

    @Override
    protected void returnData() {
        // -1 is Activity.RESULT_OK, so the caller sees a successful result with an empty Intent
        // before this screen finishes.
        setResult(-1, new Intent());
        finish();
    }
}
