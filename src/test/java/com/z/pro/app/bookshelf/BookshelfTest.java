package com.z.pro.app.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mu.cartoon.app.R;
import com.z.pro.app.points.TabsTestBase;
import com.z.pro.app.general.login.LoginByPhoneAcyivityV2;
import com.z.pro.app.ui.bookshelf.CollectFragment;
import com.z.pro.app.ui.bookshelf.HistoryFragment;
import com.z.pro.app.ui.fragment.ChapterReadActivityV2;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class BookshelfTest extends TabsTestBase {

    @Test
    public void historyContinueFollowsAndDelete() throws Exception {
        loggedIn("13800000000");
        Activity main = tab(2);
        View history = fragment(main, HistoryFragment.class).getView();
        System.out.println("SHELF " + texts(main));
        assertTrue(texts(main).contains("星海旅人"));
        assertTrue(texts(main).contains("看至第1话"));

        click(history, R.id.bt_history_continue);
        Intent read = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChapterReadActivityV2.class.getName(), read.getComponent().getClassName());
        assertEquals("1/101", read.getStringExtra("ARGS_KEY"));

        click(main.getWindow().getDecorView(), "收藏");
        System.out.println("FOLLOWS " + texts(main));
        View follows = fragment(main, CollectFragment.class).getView();
        assertTrue(texts(main).contains("剑影江湖"));

        click(main.getWindow().getDecorView(), R.id.rl_titlebar_right);
        System.out.println("EDIT " + texts(main));
        click(follows, R.id.view_collect_chooseimg);
        System.out.println("SEL " + texts(main));
        click(main.getWindow().getDecorView(), "删除");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        run(2000);
        System.out.println("DEL " + texts(main));
        assertFalse(texts(main).contains("剑影江湖"));
        screenshot(main, "shelf");
    }

    @Test
    public void loggedOutFollowsGoThroughLoginGate() throws Exception {
        Activity main = tab(2);
        System.out.println("GUEST " + texts(main));
        click(main.getWindow().getDecorView(), "收藏");
        View follows = fragment(main, CollectFragment.class).getView();
        System.out.println("GATE " + texts(main));
        click(follows, R.id.history_to_login);
        Activity login = next();
        assertEquals(LoginByPhoneAcyivityV2.class, login.getClass());
        loginOn(login, "13800000000");
        System.out.println("AFTER " + texts(main));
        assertTrue(texts(main).contains("剑影江湖"));
    }
}
