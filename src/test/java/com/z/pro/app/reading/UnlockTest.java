package com.z.pro.app.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.mu.cartoon.app.R;
import com.z.pro.app.AppTestBase;
import com.z.pro.app.general.login.LoginByPhoneAcyivityV2;
import com.z.pro.app.mvp.bean.ChapterReadItemBean;
import com.z.pro.app.ui.fragment.ChapterReadActivity;
import com.z.pro.app.ui.fragment.adapter.ChapterReadMultipleAdapter;
import com.z.pro.app.ui.integral.IntegralTaskActivity;
import com.z.pro.app.ych.mvp.ui.cartoondetail.CartoonDetailActivity;
import com.z.pro.app.ych.mvp.ui.integralnohave.IntegralNoHaveActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Peek;

/** The unlock screen for a points-locked chapter, and the reader it opens. */
public class UnlockTest extends AppTestBase {

    /** The detail page of comic 1 with its chapters reversed, after a tap on a row (0: chapter 105, 1: 104). */
    static Activity tapLocked(int row) {
        Activity detail = start(CartoonDetailActivity.class, new Intent().putExtra("mId", 1).putExtra("type", 0).putExtra("REQUESTID", "r1")
                .putExtra("KEYWORDS", "").putExtra("REFER", "home").putExtra("CATE", "").putExtra("RATE", ""));
        detail.findViewById(R.id.tv_fall_sort).performClick();
        ((RecyclerView) detail.findViewById(R.id.rv_comic_book_chapter)).getChildAt(row).performClick();
        run(1000);
        return next();
    }

    /** The page images the reader shows, as the chapter ids in their addresses. */
    static boolean shows(Activity reader, int chapterId) {
        RecyclerView rv = reader.findViewById(R.id.recyclerView);
        for (ChapterReadItemBean b : ((ChapterReadMultipleAdapter) rv.getAdapter()).getData()) {
            if (b.getItemType() == 1 && b.getImage().contains("/" + chapterId + "/")) return true;
        }
        return false;
    }

    @Test
    public void tooFewPointsOfferTasksAndTheVideoButtonWithNoAdOpensTheChapterWithoutPages() {
        login("13900000000");
        Activity unlock = tapLocked(0);
        assertTrue(unlock instanceof IntegralNoHaveActivity);
        assertTrue(texts(unlock).toString(), texts(unlock).contains("积分余额：5"));
        unlock.findViewById(R.id.tv_go_do_task).performClick();
        Activity tasks = next();
        assertTrue(tasks instanceof IntegralTaskActivity);
        // no video ad was fetched: the code skips the ad and opens the chapter in the V1 reader, still locked: no pages
        unlock.findViewById(R.id.rl_ad).performClick();
        assertTrue(unlock.isFinishing());
        Activity reader = next();
        assertTrue(reader instanceof ChapterReadActivity);
        assertEquals("1/105", reader.getIntent().getStringExtra("ARGS_KEY"));
        assertTrue(!shows(reader, 105));
        assertEquals(5, Peek.points("13900000000"));
    }

    @Test
    public void guestWhoLogsInWithEnoughPointsGetsTheChapter() {
        Activity unlock = tapLocked(1);
        assertTrue(unlock instanceof IntegralNoHaveActivity);
        unlock.findViewById(R.id.tv_go_do_task).performClick();
        run(500);
        Activity gate = next();
        assertEquals(LoginByPhoneAcyivityV2.class, gate.getClass());
        phoneLogin(gate, "13800000000", R.id.btn_login);
        run(2000);
        // the login (event 25) makes the screen ask v8/userIntegral: 100 points, 50 or more unlock the chapter
        assertTrue(unlock.isFinishing());
        Activity reader = next();
        assertTrue(reader instanceof ChapterReadActivity);
        assertEquals("1/104", reader.getIntent().getStringExtra("ARGS_KEY"));
        assertTrue(shows(reader, 104));
        assertTrue(Peek.unlocked("13800000000", 104));
    }

    @Test
    public void readerOpenedByTheUnlockGoesToThePreviousChapterAndSpendsPointsOnTheNext() {
        login("13800000000");
        // the extras IntegralNoHaveActivity.goChapterRead passes
        Activity reader = start(ChapterReadActivity.class, new Intent().putExtra("ARGS_KEY", "1/104").putExtra("REQUESTID", "r1")
                .putExtra("KEYWORDS", "").putExtra("REFER", "homefavo").putExtra("CATE", "").putExtra("RATE", "")
                .putExtra("AUTHID_KEY", 501).putExtra("taskScore", 0).putExtra("currentScore", 0).putExtra("readChapters", 0)
                .putExtra("isHomeTabUpdate", false));
        run(3000);
        assertTrue(!shows(reader, 104)); // opened without an unlock: the locked chapter comes without its pages
        reader.findViewById(R.id.ll_reader_controller_pre).performClick();
        run(3000);
        assertTrue(shows(reader, 103));
        assertTrue(!shows(reader, 104));
        // 104 is locked (lock 2): the reader asks integralOperate, which spends 20 of the 100 points
        reader.findViewById(R.id.ll_reader_controller_next).performClick();
        run(3000);
        assertTrue(shows(reader, 104));
        assertEquals(80, Peek.points("13800000000"));
        // the toast comes when the loading countdown (4 s of real time) closes its dialog
        assertTrue(runUntil(() -> "已消耗20积分解锁章节".equals(ShadowToast.getTextOfLatestToast()), 6000));
    }
}
