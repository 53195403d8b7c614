/*
 * Exercises the comic detail screen, CartoonDetailActivity. Every test opens it through open with
 * a comic id, clicks views by id, and then checks one of three things: the visible texts, the
 * follow icon's fill color, or the intents the screen fires. started pops the next recorded start,
 * so a test calls it once beforehand to discard earlier starts and then once per click to read the
 * screen that click launched. Follows made on one page are checked again on freshly opened pages
 * of the same comic, so the state lives beyond a single activity.
 */
package com.z.pro.app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.pro.app.AppTestBase;
import com.z.pro.app.general.login.LoginByPhoneAcyivityV2;
import com.z.pro.app.ui.download.SelectDownLoadActivity;
import com.z.pro.app.ui.fragment.ChapterReadActivityV2;
import com.z.pro.app.ych.mvp.ui.cartoondetail.CartoonDetailActivity;
import com.z.pro.app.ych.mvp.ui.commentlist.CommentListActivity;
import com.z.pro.app.ych.mvp.ui.integralnohave.IntegralNoHaveActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;


public class CartoonDetailTest extends AppTestBase {

    /** The detail page as a cover in a list starts it. */
    static Activity open(int id) {
        // Only mId varies between calls; the other extras are fixed so every test opens the page
        // with the same referrer and request id.
        return start(CartoonDetailActivity.class, new Intent().putExtra("mId", id).putExtra("type", 0).putExtra("REQUESTID", "r1")
                .putExtra("KEYWORDS", "").putExtra("REFER", "home").putExtra("CATE", "").putExtra("RATE", ""));
    }

    static Intent started() {
        // getNextStartedActivity removes the intent it returns from the shadow's queue and gives
        // null once the queue is empty, so each call sees a later start than the previous one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static boolean followed(Activity a) {
        // The drawable is cast to GradientDrawable, which throws ClassCastException for any other
        // drawable type; followed means the fill color equals the exact ARGB value below, and any
        // other color, including another alpha, counts as not followed.
        GradientDrawable icon = (GradientDrawable) ((ImageView) a.findViewById(R.id.iv_contents_collect)).getDrawable();
        return icon.getColor().getDefaultColor() == 0xFFF57C00;
    }

    @Test
    public void openShowsTheComicAndAFollowIsKeptOnReopen() {
        // This user already follows comic 1, which is why the page must show followed before any
        // click.
        login("13900000000");
        Activity a = open(1);
        List<String> texts = texts(a);
        System.out.println("DETAIL " + texts);
        assertTrue(texts.contains("星海旅人"));
        assertTrue(texts.contains("简介:少年驾驶旧飞船穿越星海，寻找失踪的父亲。"));
        assertTrue(texts.contains("第1话"));
        assertTrue(followed(a));

        // The click turns the follow off; finishing and reopening then shows the unfollow was
        // stored and not only drawn, and the second click must survive another reopen.
        a.findViewById(R.id.ll_contents_collect).performClick();
        run(1000);
        assertTrue(!followed(a));
        a.finish();
        Activity b = open(1);
        assertTrue(!followed(b));
        b.findViewById(R.id.ll_contents_collect).performClick();
        run(1000);
        assertTrue(followed(open(1)));
    }

    @Test
    public void loggedOutFollowGoesThroughTheLoginGateThenFollows() {
        // Nobody is logged in, so comic 2 starts unfollowed.
        Activity a = open(2);
        assertTrue(!followed(a));
        a.findViewById(R.id.ll_contents_collect).performClick();
        run(500);
        // The follow click starts the phone login screen instead of following; after logging in
        // there, the original page shows followed without a second click.
        Activity gate = next();
        assertEquals(LoginByPhoneAcyivityV2.class, gate.getClass());
        phoneLogin(gate, "13800000000", R.id.btn_login);
        run(1500);
        assertTrue(followed(a));

        // like the newest comment
        RecyclerView comments = a.findViewById(R.id.rv_comment);
        // Child 0 is the first comment row drawn; its count is parsed as an integer before and
        // after, so a count shown in any non-numeric form would throw NumberFormatException.
        TextView likes = comments.getChildAt(0).findViewById(R.id.tv_item_praise_num);
        String before = likes.getText().toString();
        comments.getChildAt(0).findViewById(R.id.rl_praise).performClick();
        run(1000);
        assertEquals(Integer.parseInt(before) + 1, Integer.parseInt(likes.getText().toString()));
    }

    @Test
    public void orderButtonReversesTheChapters() {
        Activity a = open(1);
        List<String> texts = texts(a);
        // Before any click the summary lists chapters in ascending order.
        assertTrue(texts.indexOf("第1话") < texts.indexOf("第3话"));
        a.findViewById(R.id.tv_fall_sort).performClick();
        run(300);
        texts = texts(a);
        System.out.println("REVERSED " + texts);
        // With five chapters, the reversed summary starts at chapter 5 and no longer reaches
        // chapter 1, so it shows fewer than five rows.
        assertTrue(texts.contains("第5话"));
        assertTrue(texts.indexOf("第5话") < texts.indexOf("第4话"));
        assertTrue(!texts.contains("第1话"));
    }

    @Test
    public void readDownloadCommentsAndALockedChapterOpenTheirScreens() {
        login("13900000000");
        Activity a = open(1);
        assertTrue(texts(a).contains("开始阅读"));
        // Drops any start queued while the page opened, so the next started() returns the reader.
        started();
        a.findViewById(R.id.tv_contents_beginread).performClick();
        Intent read = started();
        assertEquals(ChapterReadActivityV2.class.getName(), read.getComponent().getClassName());
        // The key joins the comic id and the chapter id with a slash: comic 1, chapter 101.
        assertEquals("1/101", read.getStringExtra("ARGS_KEY"));
        a.findViewById(R.id.ll_down).performClick();
        Intent down = started();
        assertEquals(SelectDownLoadActivity.class.getName(), down.getComponent().getClassName());
        // The comic id travels as an int extra; the default 0 would mean it was missing.
        assertEquals(1, down.getIntExtra("id", 0));
        a.findViewById(R.id.tv_discussion_people_count).performClick();
        assertEquals(CommentListActivity.class.getName(), started().getComponent().getClassName());

        // chapter 5 costs 20 points, user 2 has 5
        a.findViewById(R.id.tv_fall_sort).performClick();
        RecyclerView chapters = a.findViewById(R.id.rv_comic_book_chapter);
        // After the reversal row 0 is chapter 5, and its id 105 follows the same pattern as 101
        // for chapter 1; the user lacks the points, so the unlock screen opens instead of the
        // reader.
        chapters.getChildAt(0).performClick();
        run(1000);
        Intent unlock = started();
        assertEquals(IntegralNoHaveActivity.class.getName(), unlock.getComponent().getClassName());
        assertEquals(105, unlock.getIntExtra("chapterId", 0));
    }

    /** Reversing the full chapter menu does not change which chapter a tap in the summary list opens. */
    @Test
    public void reversedMenuStillOpensTheTappedChapter() {
        Activity a = open(1);
        a.findViewById(R.id.rl_comic_book_chapter_more).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.tv_menu_fall_sort).performClick();
        // The menu is closed before the summary list is tapped, and started() then clears any
        // start queued so far.
        menu.dismiss();
        started();
        RecyclerView chapters = a.findViewById(R.id.rv_comic_book_chapter);
        // The summary list keeps its ascending order, so row 0 must open chapter 101, exactly as
        // in the unreversed case.
        chapters.getChildAt(0).performClick();
        Intent read = started();
        assertEquals(ChapterReadActivityV2.class.getName(), read.getComponent().getClassName());
        assertEquals("1/101", read.getStringExtra("ARGS_KEY"));
    }

    @Test
    public void shareGoesToTheShareServiceWhichIsNotInstalled() {
        Activity a = open(1);
        a.findViewById(R.id.ll_share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        // Picks a share target in the dialog; because the service behind it is absent, the page
        // reports failure with the toast text checked below.
        share.findViewById(R.id.active_detail_sharewx).performClick();
        run(500);
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownComicLeavesThePageEmpty() {
        Activity a = open(99);
        System.out.println("UNKNOWN " + texts(a));
        // Only the absence of the start-reading text is asserted; nothing else about the page is
        // checked.
        assertTrue(!texts(a).contains("开始阅读"));
    }
}
