/*
 * Checks the teenager-mode password flows: opening the mode by entering a four-digit password and
 * confirming it, the usage limit that brings up a hint screen, closing the mode through an SMS
 * code after a forgotten password, changing the password, and a logout held back until the
 * password is given. type feeds digits to whichever PasswordView find locates on screen. sp reads
 * the results straight from the teenager SharedPreferences file, where "----" is the stored
 * password these tests expect once the mode is closed.
 */
package com.z.pro.app.teenager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.mu.cartoon.app.R;
import com.z.pro.app.AppTestBase;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.global.constant.PreferenceKeyConstant;
import com.z.pro.app.polling.Services;
import com.z.common.tools.RxSPTool_PreferenceHelper;
import com.z.pro.app.ui.main.MainActivity;
import com.z.pro.app.ui.main.TeenagerOutActivity;
import com.z.pro.app.ui.teenager.TeenagerActivity;
import com.z.pro.app.ych.mvp.ui.teenagerresetpsw.TeenagerResetPswActivity;
import com.z.pro.app.ui.teenager.TeenagerHintActivity;
import com.z.pro.app.ui.userinfo.SettingActivity;
import com.z.pro.app.view.PasswordView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import standin.backend.BackendServer;

public class TeenagerModeTest extends AppTestBase {
    /** Types digits ('<' deletes one) into the password boxes on screen, as the number keyboard sends them. */
    static void type(Activity activity, String digits) {
        PasswordView box = find(activity.getWindow().getDecorView());
        for (char c : digits.toCharArray()) {
            // KEYCODE_0 to KEYCODE_9 are consecutive, so '7' gives KEYCODE_0 + 7, which is
            // KEYCODE_7; '<' sends KEYCODE_DEL. Only ACTION_DOWN events are sent, with no
            // ACTION_UP.
            box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, c == '<' ? KeyEvent.KEYCODE_DEL : KeyEvent.KEYCODE_0 + c - '0'));
        }
        run(500);
    }

    private static PasswordView find(View view) {
        // Depth-first search in child order. A hidden view cuts off its whole subtree, so password
        // boxes on a page that is no longer shown are passed over and the first visible
        // PasswordView wins.
        if (!view.isShown()) return null;
        if (view instanceof PasswordView) return (PasswordView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                PasswordView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Reads the raw stored value through getAll, so it works for any type: a String for the
     * password, an int for KEY_SERVICE_TOTALFREE. It gives null when the key is absent.
     */
    static Object sp(String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(
                PreferenceKeyConstant.KEY_TEENAGER_NAME, Context.MODE_PRIVATE).getAll().get(key);
    }

    @Test
    public void openThenDailyLimitBringsHintAndPasswordUnlocks() throws Exception {
        login("13800000000");
        Activity settings = start(SettingActivity.class, new Intent());
        settings.findViewById(R.id.rl_teenager_model).performClick();
        Activity teenager = next();
        teenager.findViewById(R.id.bt_teenager_open).performClick();
        run(500);
        // The first 1234 is the entry. The mismatched confirmation 1243 stores nothing, and the
        // following 1234 is enough to store the password.
        type(teenager, "1234");
        type(teenager, "1243");
        assertNull(sp("KEY_TEENAGER_PASSWORD"));
        type(teenager, "1234");
        assertEquals("1234", sp("KEY_TEENAGER_PASSWORD"));
        assertTrue(texts(teenager).toString(), texts(teenager).contains("青少年模式已开启"));

        // MainActivity is built and set up before the Services deliveries.
        Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        Services services = new Services();
        // Calls deliver 41 times (minute 0 to 40), idling the main looper for 60 seconds after
        // each, then once more; only after that is the hint screen expected.
        for (int minute = 0; minute <= 40; minute++) {
            services.deliver();
            shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.SECONDS);
        }
        services.deliver();
        Activity hint = next();
        assertEquals(TeenagerHintActivity.class, hint.getClass());
        type(hint, "1234");
        assertTrue(hint.isFinishing());
        // Entering the password on the hint is expected to reset KEY_SERVICE_TOTALFREE to 0.
        assertEquals(0, sp("KEY_SERVICE_TOTALFREE"));
    }

    @Test
    public void forgottenPasswordClosesModeThroughSmsCode() {
        login("13800000000");
        // Writing the password straight into the preferences puts the mode on without going
        // through the opening screens.
        RxSPTool_PreferenceHelper.write(RuntimeEnvironment.getApplication(), PreferenceKeyConstant.KEY_TEENAGER_NAME, "KEY_TEENAGER_PASSWORD", "1234");
        Activity teenager = start(TeenagerActivity.class, new Intent());
        teenager.findViewById(R.id.bt_teenager_open).performClick();
        run(500);
        teenager.findViewById(R.id.tv_find_password).performClick();
        run(500);
        teenager.findViewById(R.id.tv_send_code).performClick();
        run(1500);
        // A wrong code leaves the password in place. The six deletes then clear those digits
        // before the real code that BackendServer.lastCode gives for the phone.
        type(teenager, "000000");
        assertEquals("1234", sp("KEY_TEENAGER_PASSWORD"));
        type(teenager, "<<<<<<" + BackendServer.lastCode("13800000000"));
        Activity reset = next();
        assertEquals(TeenagerResetPswActivity.class, reset.getClass());
        // The new password typed on the reset screen is not stored: after btn_success the mode is
        // closed ("----") and the teenager screen is expected next.
        type(reset, "5678");
        reset.findViewById(R.id.btn_success).performClick();
        assertEquals("----", sp("KEY_TEENAGER_PASSWORD"));
        assertEquals(TeenagerActivity.class, next().getClass());
    }

    @Test
    public void changePasswordAsksTheOldOneAndClosingThenTakesOnlyTheNew() {
        RxSPTool_PreferenceHelper.write(RuntimeEnvironment.getApplication(), PreferenceKeyConstant.KEY_TEENAGER_NAME, "KEY_TEENAGER_PASSWORD", "1234");
        Activity teenager = start(TeenagerActivity.class, new Intent());
        teenager.findViewById(R.id.bt_teenager_change_passworld).performClick();
        run(500);
        // A wrong old password keeps its digits in the boxes, which is why four deletes come
        // before the right one.
        type(teenager, "4321");
        assertEquals("密码输入错误", ShadowToast.getTextOfLatestToast());
        type(teenager, "<<<<1234");
        // The new password is stored right after one entry, with no confirmation.
        type(teenager, "5678");
        assertEquals("5678", sp("KEY_TEENAGER_PASSWORD"));
        teenager.findViewById(R.id.bt_teenager_open).performClick();
        run(500);
        // Closing only accepts the new password: the old 1234 leaves 5678 stored.
        type(teenager, "1234");
        assertEquals("5678", sp("KEY_TEENAGER_PASSWORD"));
        type(teenager, "<<<<5678");
        assertEquals("----", sp("KEY_TEENAGER_PASSWORD"));
        assertTrue(texts(teenager).toString(), texts(teenager).contains("青少年模式未开启"));
    }

    @Test
    public void logoutWhileOnAsksThePasswordFirst() {
        login("13800000000");
        RxSPTool_PreferenceHelper.write(RuntimeEnvironment.getApplication(), PreferenceKeyConstant.KEY_TEENAGER_NAME, "KEY_TEENAGER_PASSWORD", "1234");
        Activity settings = start(SettingActivity.class, new Intent());
        // With a password stored, the logout button opens TeenagerOutActivity instead of logging
        // out.
        settings.findViewById(R.id.bt_login).performClick();
        Activity out = next();
        assertEquals(TeenagerOutActivity.class, out.getClass());
        type(out, "1234"); // the password closes teenager mode, and the logout it held back goes on
        // Robolectric does not hand the result of one started activity back to another, so the out
        // screen's code and intent are delivered to settings here. The request intent is matched
        // against the one settings started.
        shadowOf(settings).receiveResult(new Intent(settings, TeenagerOutActivity.class), shadowOf(out).getResultCode(), shadowOf(out).getResultIntent());
        // The logout then needs confirming in a dialog, and the login state is polled for up to
        // 5000 until it ends.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_collect).performClick();
        assertTrue(runUntil(() -> !AccountHelper.isLogin(), 5000));
    }
}
