/*
 * Drives ChapterReadActivityV2 with the extras the detail page passes. It covers loading a chapter
 * and scrolling into the next one while the reading history follows, picking a chapter from the
 * catalogue dialog, and a locked chapter that is either unlocked with points or refused when the
 * balance is too small. Peek reads the server's side: history, points and unlocks. The helpers
 * read the reader's adapter and toolbar title.
 */
package com.z.pro.app.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.pro.app.AppTestBase;
import com.z.pro.app.mvp.bean.ChapterReadItemBean;
import com.z.pro.app.ui.fragment.ChapterContentsActivity;
import com.z.pro.app.ui.fragment.ChapterReadActivityV2;
import com.z.pro.app.ui.fragment.ChapterVideoActivity;
import com.z.pro.app.ui.fragment.adapter.ChapterReadMultipleAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Peek;

public class ChapterReadTest extends AppTestBase {

    /** The extras the detail page passes (CartoonDetailActivity.goChapterRead). */
    public static Intent reader(int cartoonId, int chapterId) {
        // ARGS_KEY joins the cartoon and chapter with a slash; reader(1, 101) gives "1/101".
        return new Intent().putExtra("ARGS_KEY", cartoonId + "/" + chapterId).putExtra("REQUESTID", "r1")
                .putExtra("KEYWORDS", "").putExtra("REFER", "detail").putExtra("CATE", "").putExtra("RATE", "")
                .putExtra("SORT", "").putExtra("MODULEID", "").putExtra("AUTHID_KEY", 1);
    }

    public static ChapterReadMultipleAdapter pages(Activity a) {
        // The adapter behind the reader's list holds the loaded chapter items.
        return (ChapterReadMultipleAdapter) ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter();
    }

    static boolean has(Activity a, int chapterId) {
        for (ChapterReadItemBean b : pages(a).getData()) {
            // Only items of type 1 are matched against the chapter id; items of other types are
            // skipped.
            if (b.getItemType() == 1 && b.getChapter_id() == chapterId) return true;
        }
        return false;
    }

    static String title(Activity a) {
        // The toolbar title names the chapter currently being read.
        return ((TextView) a.findViewById(R.id.tv_reader_toolbar_title)).getText().toString();
    }

    @Test
    public void readsAChapterThenScrollsIntoTheNext() {
        // After loading, chapter 101 and the following chapter 102 are both in the adapter, and
        // the history records 101.
        ChapterReadActivityV2 a = start(ChapterReadActivityV2.class, reader(1, 101));
        run(2000);
        assertTrue(has(a, 101));
        assertTrue(has(a, 102));
        assertEquals(101, (int) Peek.history(null).get(1));
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Six scrolls of 500 px, each followed by a short run, move into chapter 2. The title and
        // the history then switch to it, and chapter 103 is added to the adapter.
        for (int i = 0; i < 6; i++) {
            rv.scrollBy(0, 500);
            run(300);
        }
        run(1000);
        assertEquals("第2话", title(a));
        assertEquals(102, (int) Peek.history(null).get(1));
        assertTrue(has(a, 103));
    }

    @Test
    public void catalogueOpensTheChosenChapter() {
        ChapterReadActivityV2 a = start(ChapterReadActivityV2.class, reader(1, 101));
        // The chapters control opens ChapterContentsActivity, which shows its list in a dialog.
        a.findViewById(R.id.ll_reader_controller_chapters).performClick();
        Activity contents = next();
        assertTrue(contents instanceof ChapterContentsActivity);
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView rv = menu.findViewById(R.id.rv_menu);
        // A 320×2000 px measure and layout is needed before view holders exist; without it,
        // findViewHolderForAdapterPosition has nothing to return.
        rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 320, 2000);
        // Position 2 is the third entry, so the reader that opens must receive "1/103".
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        Activity third = next();
        assertEquals("1/103", third.getIntent().getStringExtra("ARGS_KEY"));
        run(1500);
        assertTrue(has(third, 103));
        assertEquals("第3话", title(third));
    }

    @Test
    public void lockedChapterIsUnlockedWithPoints() {
        // The first account has 100 points. Opening locked chapter 104 unlocks it at once, shows a
        // toast, and leaves 100 − 20 = 80 with the unlock bar hidden.
        login("13800000000");
        ChapterReadActivityV2 a = start(ChapterReadActivityV2.class, reader(1, 104));
        run(1500);
        assertEquals("已消耗20积分解锁章节", ShadowToast.getTextOfLatestToast());
        assertTrue(has(a, 104));
        assertEquals(80, Peek.points("13800000000"));
        assertEquals(View.GONE, a.findViewById(R.id.rl_chapterread_bottom).getVisibility());
    }

    @Test
    public void lockedChapterIsRefusedWithTooFewPoints() {
        // The second account has only 5 points. The unlock bar stays visible and shows that
        // balance, and the server's count is unchanged.
        login("13900000000");
        ChapterReadActivityV2 a = start(ChapterReadActivityV2.class, reader(1, 104));
        run(1500);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_chapterread_bottom).getVisibility());
        assertTrue(texts(a).toString(), texts(a).contains("积分余额：5"));
        assertEquals(5, Peek.points("13900000000"));
        // The video button opens ChapterVideoActivity. With no ad available, it shows a toast and
        // finishes, and the chapter stays locked.
        a.findViewById(R.id.rl_chapterread_bottom_video).performClick();
        Activity video = next();
        assertTrue(video instanceof ChapterVideoActivity);
        run(3000);
        // no video ad to be had: the code's own failure path closes the screen
        assertEquals("广告失联了~请稍后再试", ShadowToast.getTextOfLatestToast());
        assertTrue(video.isFinishing());
        assertTrue(!Peek.unlocked("13900000000", 104));
    }
}
