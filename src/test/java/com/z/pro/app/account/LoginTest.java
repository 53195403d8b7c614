package com.z.pro.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.mu.cartoon.app.R;
import com.mu.cartoon.app.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.z.pro.app.AppTestBase;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.general.login.LoginByPhoneAcyivityV2;
import com.z.pro.app.ui.main.MainActivity;
import com.z.pro.app.ui.main.view.BottomImgBar;
import com.z.pro.app.ych.mvp.ui.onekeylogin.OneKeyLoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendServer;

/** The login gate, phone login, third-party logins, phone binding, agreements. */
public class LoginTest extends AppTestBase {

    /**
     * Sets the text directly, as paste would, so the field's text watchers run but no key events
     * are sent.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The "mine" tab of the main screen. */
    static MainActivity mineTab() {
        // Item 3 is the "mine" tab; the second of run waits for its content.
        MainActivity main = start(MainActivity.class, new Intent());
        ((BottomImgBar) main.findViewById(R.id.bottomBar)).getItem(3).performClick();
        run(1000);
        return main;
    }

    @Test
    public void loggedOutFeedbackGoesThroughPhoneLoginAndOn() {
        MainActivity main = mineTab();
        while (next() != null) ;
        main.findViewById(R.id.rl_suggest).performClick();
        run(500);
        Activity login = next();
        assertEquals(LoginByPhoneAcyivityV2.class, login.getClass());
        phoneLogin(login, "13900000000", R.id.btn_login);
        assertTrue(AccountHelper.isLogin());
        // The server gives this number user id 2.
        assertEquals(2, AccountHelper.getUserId());
        assertTrue(login.isFinishing());
        // After login the app goes on to the screen the tap asked for in the first place.
        assertEquals("SuggestionFeedbackActivity", next().getClass().getSimpleName());
    }

    @Test
    public void malformedPhoneAndWrongCodeAreRefused() {
        Activity login = start(LoginByPhoneAcyivityV2.class, new Intent().putExtra("refer", "test"));
        // Ten digits: refused on the phone, so no code request reaches the server and it holds no
        // code for that number.
        type(login, R.id.et_mobile, "1380000000");
        login.findViewById(R.id.btn_verification_code).performClick();
        run(1000);
        assertEquals("手机格式有误", ShadowToast.getTextOfLatestToast());
        assertNull(BackendServer.lastCode("1380000000"));

        type(login, R.id.et_mobile, "13800000000");
        login.findViewById(R.id.btn_verification_code).performClick();
        runUntil(() -> BackendServer.lastCode("13800000000") != null, 10000);
        String code = BackendServer.lastCode("13800000000");
        // Whatever the server issued, this picks the other of two codes, so it is always wrong.
        type(login, R.id.et_verification_code, code.equals("111111") ? "222222" : "111111");
        // Retried like phoneLogin, since a tap while the code request is still being answered is
        // dropped; stops as soon as the refusal toast shows.
        for (int i = 0; i < 5; i++) {
            login.findViewById(R.id.btn_login).performClick();
            if (runUntil(() -> "验证码有误，请重新输入".equals(ShadowToast.getTextOfLatestToast()), 2000)) break;
        }
        assertEquals("验证码有误，请重新输入", ShadowToast.getTextOfLatestToast());
        assertFalse(AccountHelper.isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void qqAndWechatAreNotInstalled() {
        Activity login = start(LoginByPhoneAcyivityV2.class, new Intent().putExtra("refer", "test"));
        login.findViewById(R.id.ll_we_chat).performClick();
        // The toast comes at once, without any running of the app.
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.ll_QQ).performClick();
        run(500);
        assertFalse(AccountHelper.isLogin());
        assertFalse(login.isFinishing());
    }

    /** A WeChat code (WeChat's answer to WXEntryActivity) for an account without a phone leads to binding one. */
    @Test
    public void wechatAccountBindsPhone() {
        Activity login = start(LoginByPhoneAcyivityV2.class, new Intent().putExtra("refer", "test"));
        // Stands in for WeChat's answer: a response carrying an auth code, handed straight to
        // WXEntryActivity.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-1";
        start(WXEntryActivity.class, new Intent()).onResp(resp);
        // The server's answer for that code arrives on a background request, so this waits until
        // the app asks for a new screen.
        runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000);
        Activity bind = next();
        assertEquals("BindingPhoneActivity", bind.getClass().getSimpleName());
        // The binding screen works like phone login, but its button is btn_bind.
        phoneLogin(bind, "13700000000", R.id.btn_bind);
        // Binding this number ends with user id 3, and closes both the binding screen and the
        // login screen behind it.
        assertEquals(3, AccountHelper.getUserId());
        assertTrue(bind.isFinishing());
        assertTrue(login.isFinishing());
    }

    @Test
    public void oneKeyLoginFailsOverToPhoneLogin() {
        Activity oneKey = start(OneKeyLoginActivity.class, new Intent().putExtra("NUMBER", "138****0000")
                .putExtra("refer", "login_my_avatar"));
        // One-key login with the masked number does not log in here.
        oneKey.findViewById(R.id.btn_one_key_login).performClick();
        run(500);
        assertFalse(AccountHelper.isLogin());
        oneKey.findViewById(R.id.tv_other_login).performClick();
        // "Other login" opens the phone login screen instead.
        Activity login = next();
        assertEquals(LoginByPhoneAcyivityV2.class, login.getClass());
        phoneLogin(login, "13800000000", R.id.btn_login);
        assertTrue(AccountHelper.isLogin());
        // A phone login reached from one-key login also closes the one-key screen.
        assertTrue(oneKey.isFinishing());
    }

    @Test
    public void agreementsComeFromTheBackendSetting() {
        Activity login = start(LoginByPhoneAcyivityV2.class, new Intent().putExtra("refer", "test"));
        login.findViewById(R.id.tv_user_agreement).performClick();
        Activity privacy = next();
        // Both addresses are built on the backend's base URL, so they follow whichever server the
        // app is set to.
        assertEquals(server.baseUrl() + "/#/privacyProtocol_and",
                shadowOf((WebView) privacy.findViewById(R.id.wbv_web)).getLastLoadedUrl());
        login.findViewById(R.id.tv_user_agreement_right).performClick();
        Activity user = next();
        assertEquals(server.baseUrl() + "/#/userAgreement_and",
                shadowOf((WebView) user.findViewById(R.id.wbv_web)).getLastLoadedUrl());
    }
}
