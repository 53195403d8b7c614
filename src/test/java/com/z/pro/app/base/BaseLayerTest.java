/*
 * Checks two base-layer rules. A presenter injected into an activity drops a server answer that
 * arrives after the activity is destroyed. AccountHelper keeps the login across a re-init until
 * its user cache is cleared.
 */
package com.z.pro.app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.mu.cartoon.app.R;
import com.z.pro.app.AppTestBase;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.ui.userinfo.BriefActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/** The base layer's rules: presenter injection and detach, the login kept across a restart. */
public class BaseLayerTest extends AppTestBase {

    @Test
    public void injectedPresenterDropsAnAnswerThatComesAfterItsScreenIsGone() throws Exception {
        login("13800000000");
        String before = AccountHelper.getUser().getDesc();
        ActivityController<BriefActivity> controller = Robolectric.buildActivity(BriefActivity.class, new Intent()).setup();
        BriefActivity brief = controller.get();
        // Reads the private mPresenter field by reflection to show that injection happened during
        // setup.
        Field field = BriefActivity.class.getDeclaredField("mPresenter");
        field.setAccessible(true);
        assertNotNull(field.get(brief));

        ((EditText) brief.findViewById(R.id.et_brief)).setText("late answer");
        // Sends the new text, then destroys the screen before run lets the answer arrive, so the
        // stored description must stay as it was.
        brief.findViewById(R.id.rl_titlebar_right).performClick();
        controller.pause().stop().destroy();
        run(1000);
        assertEquals(before, AccountHelper.getUser().getDesc());
    }

    @Test
    public void theLoginIsKeptAcrossARestartUntilLogout() {
        login("13800000000");
        long id = AccountHelper.getUserId();
        AccountHelper.init(RuntimeEnvironment.getApplication()); // as App.onCreate does at a restart
        assertTrue(AccountHelper.isLogin());
        assertEquals(id, AccountHelper.getUserId());

        // Clearing the cache before the re-init is what ends the login.
        AccountHelper.clearUserCache();
        AccountHelper.init(RuntimeEnvironment.getApplication());
        assertFalse(AccountHelper.isLogin());
    }
}
