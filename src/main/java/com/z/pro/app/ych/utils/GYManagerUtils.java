/*
 * Singleton around the GYManager SDK that routes a user into one-key login. isPreLoginResultValid
 * opens OneKeyLoginActivity straight away when a pre-login result is still valid and a phone
 * number is cached. Otherwise it runs ePreLogin first, caches the number from its JSON reply and
 * opens that screen, or falls back to LoginByPhoneAcyivityV2 if pre-login fails. onKeyLogin uses
 * the same check and then calls enLogin, which shows the SDK's auth page styled by getConfig and
 * passes gyuid and token to oneKeyLoginListener. That listener must be set before onKeyLogin for
 * the result to arrive anywhere.
 */
package com.z.pro.app.ych.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;

import com.g.gysdk.GYManager;
import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;
import com.g.gysdk.cta.ELoginThemeConfig;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.general.login.LoginByPhoneAcyivityV2;
import com.z.pro.app.ych.mvp.ui.onekeylogin.OneKeyLoginActivity;

import org.json.JSONObject;

public class GYManagerUtils {

    /**
     * Created on first use and kept for the process, so the listener it holds stays in place
     * across callers.
     */
    private static GYManagerUtils mInstance;

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static GYManagerUtils getInstance() {
        if (mInstance == null) {
            synchronized (GYManagerUtils.class) {
                if (mInstance == null) {
                    mInstance = new GYManagerUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * Despite its name, this returns nothing and starts one of two activities. refer, state and
     * callback are forwarded unchanged as the extras "refer", "STATE" and "callback" to whichever
     * screen opens.
     */
    public void isPreLoginResultValid(Context mContext,String refer,String state, int callback) {
        // Both conditions are needed: the SDK must still report a valid pre-login, and a number
        // must be cached from an earlier pre-login. If either is missing, a fresh pre-login runs.
        if (GYManager.getInstance().isPreLoginResultValid() && AccountHelper.getUser().getPhoneNumber()!=null){
            Intent intent = new Intent(mContext, OneKeyLoginActivity.class);
            intent.putExtra("NUMBER", AccountHelper.getUser().getPhoneNumber());
            intent.putExtra("refer", refer);
            intent.putExtra("STATE", state);
            intent.putExtra("callback", callback);
            mContext.startActivity(intent);
        }else{
            // 5000 is passed to the SDK as the pre-login timeout; the result comes back
            // asynchronously in one of the two callbacks.
            GYManager.getInstance().ePreLogin(5000, new GyCallBack() {
                @Override
                public void onSuccess(GYResponse msg) {
                    try {
                        Log.e("TAG", "预登陆成功");
                        // The reply message is parsed as JSON and its "number" field read. If
                        // parsing fails or the field is absent, the exception is printed and no
                        // screen opens.
                        JSONObject object = new JSONObject(msg.getMsg());
                        String number = object.getString("number");
                        // Caching the number lets the next call skip pre-login for as long as the
                        // SDK still reports the result as valid.
                        AccountHelper.getUser().setPhoneNumber(number);
                        Intent intent = new Intent(mContext, OneKeyLoginActivity.class);
                        intent.putExtra("NUMBER", number);
                        intent.putExtra("refer", refer);
                        intent.putExtra("STATE", state);
                        intent.putExtra("callback", callback);
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(GYResponse msg) {
                    Log.e("TAG", "预登陆失败");
                    // The fallback screen gets the same three extras but no "NUMBER".
                    Intent intent = new Intent(mContext, LoginByPhoneAcyivityV2.class);
                    intent.putExtra("refer", refer);
                    intent.putExtra("STATE", state);
                    intent.putExtra("callback", callback);
                    mContext.startActivity(intent);
                }
            });
        }
    }


    /**
     * The outcome is delivered only through oneKeyLoginListener, so set it before calling.
     */
    public void onKeyLogin() {
        if (GYManager.getInstance().isPreLoginResultValid() && AccountHelper.getUser().getPhoneNumber()!=null){
            enLogin();
        }else{
            GYManager.getInstance().ePreLogin(5000, new GyCallBack() {
                @Override
                public void onSuccess(GYResponse msg) {
                    try {
                        enLogin();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(GYResponse msg) {
                    // A failed pre-login is only logged here; the listener is not told, so the
                    // caller gets no callback.
                    Log.e("TAG", "预登陆失败");
                }
            });
        }
    }

    private void enLogin(){
        // eAccountLogin shows the auth page built by getConfig and reports the user's choice
        // asynchronously.
        GYManager.getInstance().eAccountLogin(getConfig(), new GyCallBack() {
            @Override
            public void onSuccess(GYResponse response) {
                Log.e("TAG", "response:" + response);
                try {
                    String gyuid =  response.getGyuid();
                    // gyuid comes straight from the response, while token comes from msg's "data"
                    // object. For example, {"data":{"token":"t"}} yields "t". A parse failure is
                    // printed and the listener is not called.
                    JSONObject json = new JSONObject(response.getMsg());
                    JSONObject jsonObject = json.getJSONObject("data");
                    String token = jsonObject.getString("token");
                    if(oneKeyLoginListener != null){
                        oneKeyLoginListener.oneKeyLoginSuccess(gyuid,token);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(GYResponse msg) {
                Log.e("TAG", "response:" + msg);
                // The SDK's auth page is closed before the error is reported, so the listener runs
                // with that page gone.
                GYManager.getInstance().finishAuthActivity();
                if(oneKeyLoginListener != null){
                    oneKeyLoginListener.oneKeyLoginError("登陆失败");
                }
            }
        });
    }


    /**
     * One listener per singleton; setting another replaces it for all later logins.
     */
    private OneKeyLoginListener oneKeyLoginListener;
    public void setOneKeyLoginListener(OneKeyLoginListener oneKeyLoginListener){
        this.oneKeyLoginListener = oneKeyLoginListener;
    }

    /**
     * 一键登陆回调
     */
    public interface OneKeyLoginListener{
        //一键登陆成功回调
        void oneKeyLoginSuccess(String gyuid,String token);
        //一键登陆失败回调
        void oneKeyLoginError(String msg);
    }

    /**
     * Auth page theme. The vertical offsets grow down the page (logo 125, number 200, switch 249,
     * button 324, slogan 382), so the elements stack in that order, and moving one may need the
     * others shifted.
     */
    private ELoginThemeConfig getConfig() {
        ELoginThemeConfig.Builder builder = new ELoginThemeConfig.Builder();
        //授权页背景样式
        builder.setAuthBGImgPath("login_bg");

        // logo的偏移量
        int logoOffY = 125;
        // 电话号码y轴偏移量
        int numberOffY = 200;
        // 切换账号y轴偏移量
        int switchOffY = 249;
        // logo宽度和高度
        int logoWidth =71, logoHeight = 71;
        // Login button offset, kept between the switch text (249) and the slogan (382).
        int logBtnOffY = 324;
        //授权页状态栏
        builder.setStatusBar(0xFFFFFFFF, 0xFFFFFFFF, true)
                //授权页标题栏（注意，不影响状态栏，除非你将状态栏隐藏，否则标题栏会在状态栏下方）
                .setAuthNavLayout(0xFFFFFFFF,49 , true,false)
                //设置授权页标题字体
                .setAuthNavTextViewTypeface(Typeface.DEFAULT_BOLD,Typeface.DEFAULT_BOLD)
                //授权页标题栏返回按钮
                .setAuthNavReturnImgView("gy_left_black", 24, 24, false, 12)
                //设置授权页logo
                .setLogoImgView("one_key_launcher", logoWidth, logoHeight, false, logoOffY, 0, 0)
                //手机号掩码
                .setNumberView(0xff000000, 24, numberOffY, 0, 0)
                //手机号字体
                .setNumberViewTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                //设置切换账号文字
                .setSwitchView("切换账号", 0xff3973ff, 14, false, switchOffY, 0, 0)
                //设置切换账号字体样式
                .setSwitchViewTypeface(Typeface.DEFAULT)
                //授权页登录按钮样式设置
                .setLogBtnLayout("login_btn_normal", 268, 36, logBtnOffY, 0, 0)
                //设置授权页登录按钮文字
                .setLogBtnTextView("一键登录", 0xffffffff, 15)
                //授权页slogan字体
                .setSloganView(0xff3973ff, 10, 382, 0, 0)
                //授权页slogan字体样式
                .setSloganViewTypeface(Typeface.DEFAULT)
                //授权页隐私协议Wrap
                .setPrivacyLayout(256, 0,18, 0)
                //隐私协议页复选框样式
                .setPrivacyCheckBox("login_unchecked", "login_checked",true,9,9)
                //隐私协议页其他协议字体
                .setPrivacyClauseView(0xff3973ff,0xff3973ff, 10)
                //授权页协议富文本内容
                .setPrivacyTextView("登录即认可", "和", "、", "并使⽤本机号码登录")
                //隐私协议页隐私条款字体
                .setPrivacyClauseViewTypeface(Typeface.DEFAULT,Typeface.DEFAULT_BOLD)
                //设置隐私协议页面协议内容（协议名，协议昵称，协议地址必填）（注意，如果协议地址含有特殊字符，需要使用%编码，否则无法加载协议。）
                .setPrivacyClauseText("", ""
                        , "《隐私策略》","http://203.0.113.10:10104/#/privacyProtocol_and"
                        , "《服务条款》","http://203.0.113.10:10104/#/userAgreement_and")
                //未勾选复选框时点击一键登录时的toast文字
                .setPrivacyUnCheckedToastText("请同意服务条款");
        return builder.build();
    }
}
