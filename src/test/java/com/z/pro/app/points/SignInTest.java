/*
 * Checks that daily sign-in grants points only once. The first test goes from the home screen's
 * floating sign button through login to the sign screen, its rules page, and a second opening on
 * the same day. The second test creates two sign screens at once. Each test ends with the mine tab
 * showing 110 points, which is the 100 these tests see before signing plus a single 10-point
 * grant.
 */
package com.z.pro.app.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.mu.cartoon.app.R;
import com.z.pro.app.general.login.LoginByPhoneAcyivityV2;
import com.z.pro.app.ui.integral.SignInActivity;
import com.z.pro.app.ui.integral.SignInRuleActivity;
import com.z.pro.app.ych.mvp.ui.home.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SignInTest extends TabsTestBase {
    /** The points the mine tab of a fresh main screen shows. */
    private static boolean minePoints(String points) {
        // Starts a new main screen on each call, so the points are read after any sign-in has been
        // stored.
        return texts(tab(3)).contains(points);
    }

    @Test
    public void homeSignButtonLogsInThenSignsInOncePerDay() {
        Activity main = tab(0);
        // The user is not logged in, so the floating sign button must open the login screen first.
        click(fragment(main, HomeFragment.class).getView(), R.id.rl_suspension_sign);
        Activity login = next();
        assertEquals(LoginByPhoneAcyivityV2.class, login.getClass());
        // After logging in, the app goes straight on to the sign screen, which has already signed
        // in for the first day.
        phoneLogin(login, "13800000000", R.id.btn_login);
        Activity sign = next();
        assertEquals(SignInActivity.class, sign.getClass());
        assertTrue(texts(sign).contains("已连续签到1天"));
        click(sign.getWindow().getDecorView(), R.id.rl_titlebar_right);
        assertTrue(texts(next()).contains("签到规则"));

        // A second opening the same day must report the same streak without granting points again.
        Activity again = start(SignInActivity.class, new Intent());
        assertTrue(texts(again).contains("已连续签到1天"));
        assertTrue(minePoints("110积分"));
    }

    @Test
    public void twoSignInScreensOpenTogetherGrantOnce() {
        login("13800000000");
        // both ask for the week's state before either signs in, so both try to sign in
        Robolectric.buildActivity(SignInActivity.class).create();
        Robolectric.buildActivity(SignInActivity.class).create();
        // Lets both sign-in requests finish; the total then proves that only one of them was
        // credited.
        run(2000);
        assertTrue(minePoints("110积分"));
    }
}
