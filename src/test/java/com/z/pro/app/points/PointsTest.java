/*
 * Follows points through the task screens, the reader and the ledger. Claiming the novice gift
 * raises the shown total from 100 to 150 and becomes the first income entry. Unlocking a chapter
 * in the reader debits 20 and appears on the use page. A ledger whose backend cannot be reached
 * reports it with a toast. next() picks up the activity the last click started, and fragment with
 * shown reads the visible texts of one fragment.
 */
package com.z.pro.app.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.mu.cartoon.app.R;
import com.z.pro.app.ui.fragment.ChapterReadActivityV2;
import com.z.pro.app.ui.integral.DayTaskFragment;
import com.z.pro.app.ui.integral.NewCartoonsActivity;
import com.z.pro.app.ui.integral.NewPeopleFragment;
import com.z.pro.app.ui.main.MainTabFragment3V2;
import com.z.pro.app.ych.mvp.ui.integral.IntegralDetailActivity;
import com.z.pro.app.ych.mvp.ui.integral.IntegralIncomeFragment;
import com.z.pro.app.ych.mvp.ui.integral.IntegralUseFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PointsTest extends TabsTestBase {
    @Test
    public void claimedTaskShowsInTasksAndLedger() {
        login("13800000000");
        // The task row of the mine tab opens the task screen that next() returns.
        click(fragment(tab(3), MainTabFragment3V2.class).getView(), R.id.ll_task);
        Activity tasks = next();
        String daily = shown(fragment(tasks, DayTaskFragment.class).getView());
        // The daily list must show the video task with its 0-of-5 progress, next to the message
        // task.
        assertTrue(daily, daily.contains("看视频领积分 完成可得10积分 去完成 (0/5)") && daily.contains("查看消息"));
        assertTrue(texts(tasks).toString(), texts(tasks).contains("100 积分"));

        // The novice tab is switched to by its visible label, since the click helper looks text up
        // by exact match.
        click(tasks.getWindow().getDecorView(), "新手任务");
        // clickInRow climbs from the row's text to the RecyclerView item, so the claim button
        // pressed is the one in that row only.
        clickInRow(fragment(tasks, NewPeopleFragment.class).getView(), "领取新人礼包", R.id.bt_task);
        run(3000); // the claim, then the list and the total again
        String novice = shown(fragment(tasks, NewPeopleFragment.class).getView());
        assertTrue(novice, novice.contains("领取新人礼包 完成可得50积分 +50 已完成"));
        // Before the claim the total was 100; adding the 50 from the novice gift gives 150.
        assertTrue(texts(tasks).contains("150 积分"));

        // This daily task's button opens NewCartoonsActivity rather than claiming points.
        clickInRow(fragment(tasks, DayTaskFragment.class).getView(), "阅读一部新漫画", R.id.bt_task);
        Activity fresh = next();
        assertEquals(NewCartoonsActivity.class, fresh.getClass());
        assertTrue(texts(fresh).contains("夏日便当"));
        // Tapping the collect control on the new-comics screen must switch it to the followed
        // state.
        click(fresh.getWindow().getDecorView(), R.id.rl_home_more_collect);
        assertTrue(texts(fresh).contains("已收藏"));

        // The title bar's right button opens the points ledger.
        click(tasks.getWindow().getDecorView(), R.id.rl_titlebar_right);
        Activity ledger = next();
        // The income list starts with the novice gift entry claimed above.
        assertTrue(shown(fragment(ledger, IntegralIncomeFragment.class).getView()).startsWith("新人礼包 "));
        click(ledger.getWindow().getDecorView(), "积分消耗");
        // No points have been spent, so the use page shows no text at all.
        assertEquals("", shown(fragment(ledger, IntegralUseFragment.class).getView()));
    }

    @Test
    public void spendingInTheReaderShowsOnTheUsePage() {
        login("13800000000");
        // the reader at locked chapter 104 of comic 1, started as the bookshelf's "continue" starts it
        start(ChapterReadActivityV2.class, new Intent().putExtra("ARGS_KEY", "1/104").putExtra("REQUESTID", "r")
                .putExtra("KEYWORDS", "").putExtra("REFER", "book_his").putExtra("CATE", "").putExtra("RATE", "")
                .putExtra("AUTHID_KEY", 501).putExtra("IS_VIDEO", 0));
        // The ledger is opened directly once the reader has spent points on chapter 104.
        Activity ledger = start(IntegralDetailActivity.class, new Intent());
        click(ledger.getWindow().getDecorView(), "积分消耗");
        // The first three texts of the ledger must be 80, 0 and 20. Here 80 is the starting 100
        // minus the 20 spent on the unlock.
        assertTrue(texts(ledger).subList(0, 3).toString(), texts(ledger).subList(0, 3).equals(java.util.Arrays.asList("80", "0", "20")));
        String use = shown(fragment(ledger, IntegralUseFragment.class).getView());
        // The newest use entry names the unlocked chapter and ends with its cost of 20.
        assertTrue(use, use.startsWith("解锁星海旅人第4话 ") && use.endsWith("20 "));
    }

    @Test
    public void aLedgerWhoseTotalFailsSaysSo() {
        login("13800000000");
        // The backend address is saved and pointed at port 1 on the loopback, and it is restored
        // in finally so that later tests reach the real backend again.
        String backend = System.getProperty("app.backend");
        System.setProperty("app.backend", "http://127.0.0.1:1");
        try {
            // Clearing older toasts ensures that only a toast raised by this ledger satisfies the
            // wait.
            ShadowToast.reset();
            start(IntegralDetailActivity.class, new Intent());
            // Waits up to 5000 ms for any toast to appear; the test fails if none appears in that
            // time.
            assertTrue(runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000));
        } finally {
            System.setProperty("app.backend", backend);
        }
    }
}
