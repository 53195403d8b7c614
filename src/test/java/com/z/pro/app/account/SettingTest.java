/*
 * Drives the settings screen under Robolectric: a logout reached from the mine tab, the cache size
 * label and its clearing, the mobile-data download flag and the push toggle. Each test relies on
 * the AppTestBase helpers login, start, next, run and runUntil. Results are checked through view
 * text, toasts, the preference store and JPush's stopped state. Only the logout test logs in
 * first; the other tests start SettingActivity directly with an empty Intent.
 */
package com.z.pro.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mu.cartoon.app.R;
import com.z.common.tools.RxSPTool_PreferenceHelper;
import com.z.pro.app.AppTestBase;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.global.constant.PreferenceKeyConstant;
import com.z.pro.app.ui.main.MainActivity;
import com.z.pro.app.ui.userinfo.SettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import cn.jpush.android.api.JPushInterface;

/** Settings: logout, clear cache, mobile-data downloads, push. */
public class SettingTest extends AppTestBase {

    @Test
    public void logoutLeavesTheMineTabLoggedOut() {
        login("13800000000");
        MainActivity main = LoginTest.mineTab();
        TextView nick = main.findViewById(R.id.tv_my_nick_name);
        assertEquals("漫友小明", nick.getText().toString());
        while (next() != null) ;
        main.findViewById(R.id.rl_setting).performClick();
        Activity setting = next();
        TextView button = setting.findViewById(R.id.bt_login);
        assertEquals("退出登录", button.getText().toString());
        button.performClick();
        // Confirms the logout in the dialog; the confirm view there has the id tv_collect.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_collect).performClick();
        // The logout finishes asynchronously, so the test polls for up to 5000 ms. The later
        // run(500) lets the button and nickname labels refresh before they are checked.
        assertTrue(runUntil(() -> !AccountHelper.isLogin(), 5000));
        run(500);
        assertEquals("前往登录", button.getText().toString());
        assertEquals("立即登录", nick.getText().toString());
    }

    @Test
    public void switchesAndCacheClearing() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File cache = Glide.getPhotoCacheDir(app);
        // Writes 3 * 1024 = 3072 bytes into Glide's photo cache, so the size label has a known
        // value, shown as 3.00KB.
        try (FileOutputStream out = new FileOutputStream(new File(cache, "page.0"))) {
            out.write(new byte[3 * 1024]);
        }
        Activity setting = start(SettingActivity.class, new Intent());
        TextView size = setting.findViewById(R.id.tv_clean_data);
        assertEquals("3.00KB", size.getText().toString());
        setting.findViewById(R.id.rl_clean_data).performClick();
        // After clearing, the label reads 0MB and the toast repeats the amount that was freed.
        assertEquals("0MB", size.getText().toString());
        assertEquals("清理缓存3.00KB", ShadowToast.getTextOfLatestToast());

        setting.findViewById(R.id.rl_network_flow).performClick();
        // The mobile-data row stores its flag under NETWORK_OPPEN in the KEY_PREF_NAME
        // preferences. The default of false makes this check fail if nothing was written.
        assertTrue(RxSPTool_PreferenceHelper.readBoolean(app, PreferenceKeyConstant.KEY_PREF_NAME, "NETWORK_OPPEN", false));
        setting.findViewById(R.id.rl_update_set).performClick();
        // Two clicks on the same row turn push off and then on again.
        assertTrue(JPushInterface.isPushStopped(app));
        setting.findViewById(R.id.rl_update_set).performClick();
        assertFalse(JPushInterface.isPushStopped(app));
    }

    /** Push turned off with the switch shows off when the settings screen is opened again. */
    @Test
    public void pushSwitchShowsOffAfterReopening() {
        Activity setting = start(SettingActivity.class, new Intent());
        Switch push = setting.findViewById(R.id.switch_open);
        assertTrue(push.isChecked());
        push.performClick();
        assertTrue(JPushInterface.isPushStopped(RuntimeEnvironment.getApplication()));
        Activity again = start(SettingActivity.class, new Intent());
        assertFalse("the switch shows push on", ((Switch) again.findViewById(R.id.switch_open)).isChecked());
    }
}
