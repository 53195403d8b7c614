/*
 * Drives the bookshelf tab (bottom tab 2) through the TabsTestBase helpers tab, fragment, shown
 * and click. One test continues a read from history and deletes a followed comic in edit mode.
 * Another goes through the login gate from the empty follows list. The third checks history paging
 * with pages of 4. Text checks run on the string that shown returns for a view.
 */
package com.z.pro.app.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.cartoon.app.R;
import com.z.pro.app.general.login.LoginByPhoneAcyivityV2;
import com.z.pro.app.points.TabsTestBase;
import com.z.pro.app.reading.ChapterReadTest;
import com.z.pro.app.ui.bookshelf.CollectFragment;
import com.z.pro.app.ui.bookshelf.HistoryFragment;
import com.z.pro.app.ui.fragment.ChapterReadActivityV2;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class BookshelfTest extends TabsTestBase {

    @Test
    public void historyContinuesAndFollowsAreEditedAway() {
        login("13800000000");
        Activity main = tab(2);
        View history = fragment(main, HistoryFragment.class).getView();
        // The pattern allows any run of spaces between the title and the continue label, because
        // the check runs on the whole shown text.
        assertTrue(shown(history), shown(history).matches(".*星海旅人 +续看 看至第1话 .*"));

        click(history, R.id.bt_history_continue);
        // The continue button only requests the reader, so the test reads the started Intent from
        // the shadow application.
        Intent read = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChapterReadActivityV2.class.getName(), read.getComponent().getClassName());
        assertEquals("1/101", read.getStringExtra("ARGS_KEY"));

        View root = main.getWindow().getDecorView();
        click(root, "收藏");
        View follows = fragment(main, CollectFragment.class).getView();
        assertTrue(shown(follows), shown(follows).contains("剑影江湖"));

        // The title bar's right button switches to edit mode; one comic is then chosen, deleted,
        // and the dialog confirmed.
        click(root, R.id.rl_titlebar_right);
        click(follows, R.id.view_collect_chooseimg);
        click(root, "删除");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        // Waits for the delete request and the reload before the empty-state text is checked.
        run(3000);
        assertTrue(shown(follows), shown(follows).startsWith("还没有收藏，看看推荐"));
    }

    @Test
    public void loggedOutHistoryRecommendsAndFollowsGoThroughLoginGate() {
        Activity main = tab(2);
        String history = shown(fragment(main, HistoryFragment.class).getView());
        assertTrue(history, history.startsWith("还没有阅读记录，看看推荐"));
        click(main.getWindow().getDecorView(), "收藏");
        View follows = fragment(main, CollectFragment.class).getView();
        click(follows, R.id.history_to_login);
        Activity login = next();
        assertEquals(LoginByPhoneAcyivityV2.class, login.getClass());
        // The login screen learns through the refer extra which entry point opened it.
        assertEquals("login_favorite", login.getIntent().getStringExtra("refer"));
        phoneLogin(login, "13800000000", R.id.btn_login);
        run(2000);
        assertTrue(shown(follows), shown(follows).contains("剑影江湖"));
    }

    @Test
    public void historyLoadsItsNextPageAtTheEndThenStops() {
        // Comic c is opened at chapter c * 100 + 1 (for example, comic 3 at 301), leaving 5
        // history entries.
        for (int c = 2; c <= 6; c++) start(ChapterReadActivityV2.class, ChapterReadTest.reader(c, c * 100 + 1)); // 5 read, a page holds 4
        View history = fragment(tab(2), HistoryFragment.class).getView();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertTrue(shown(history), rows.getData().size() == 4 && shown(history).contains("夏日便当"));
        list.scrollToPosition(rows.getItemCount() - 1); // the last row and the load-more footer
        run(2000);
        assertEquals(5, rows.getData().size());
        list.scrollToPosition(rows.getItemCount() - 1); // page 3 is past the end: load-more ends, its footer goes
        run(2000);
        // When the item count equals the data size of 5, the load-more footer row is gone.
        assertEquals(5, rows.getItemCount());
        assertTrue(shown(history), shown(history).endsWith("樱花校园   续看 看至第1话 作者：小鹿 "));
    }
}
