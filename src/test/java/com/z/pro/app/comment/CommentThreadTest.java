/*
 * Walks a comic's comments end to end: the list, a like, a thread, a reply, and the reply's own
 * page, switching users to act as each author. The static helpers row, shown and has find views by
 * text or id, and other tests reuse them. They throw AssertionError naming what was missing, so a
 * failure shows the screen's text. Order matters: each later screen is opened from the one before
 * it through next(), and each user switch clears the cache before logging in the other number.
 */
package com.z.pro.app.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.pro.app.AppTestBase;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.ych.mvp.ui.commentdetail.CommentDetailActivity;
import com.z.pro.app.ych.mvp.ui.commentlist.CommentListActivity;
import com.z.pro.app.ych.mvp.ui.commentlistdetail.CommentListDetailActivity;
import com.z.pro.app.ych.mvp.ui.mycommentlist.MyCommentListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A comic's comments, like, a thread, a reply, a reply's own page. */
public class CommentThreadTest extends AppTestBase {

    /** The row of a list that shows the text. */
    static View row(Activity a, int list, String text) {
        // Only the list's attached children are searched, so the row must be on screen.
        RecyclerView rv = a.findViewById(list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i);
            if (has(v, text)) return v;
        }
        throw new AssertionError(text + " not in " + texts(a));
    }

    /** The shown view with the id (a screen may hold a hidden one of the same id). */
    static View shown(Activity a, int id) {
        // Walks the views breadth-first from the decor view; the first view with the id that
        // isShown is returned, so hidden views with the same id are passed over.
        java.util.ArrayDeque<View> q = new java.util.ArrayDeque<>();
        q.add(a.getWindow().getDecorView());
        while (!q.isEmpty()) {
            View v = q.poll();
            if (v.getId() == id && v.isShown()) return v;
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) q.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        throw new AssertionError("no shown view " + id);
    }

    static boolean has(View v, String text) {
        // A TextView matches on a substring; for a group, its children are searched depth-first.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (has(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void likeOpenThreadAndReply() {
        login("13800000000");
        Activity list = start(CommentListActivity.class, new Intent()
                .putExtra("CARTOONID", 1).putExtra("TITLE", "星际"));
        assertTrue(texts(list).toString(), texts(list).contains("谢谢大家支持，下周更新。"));
        View row = row(list, R.id.rv_comment, "谢谢大家支持");
        TextView likes = row.findViewById(R.id.tv_item_one_praise_num);
        assertEquals("0", likes.getText().toString());
        row.findViewById(R.id.rl_one_praise).performClick();
        run(3000);
        // The row is looked up again after the like, because the list may have rebound it.
        assertEquals("1", ((TextView) row(list, R.id.rv_comment, "谢谢大家支持").findViewById(R.id.tv_item_one_praise_num)).getText().toString());

        row(list, R.id.rv_comment, "飞船的设定").findViewById(R.id.ll_item).performClick();
        Activity thread = next();
        assertTrue(thread instanceof CommentListDetailActivity);
        assertTrue(texts(thread).toString(), texts(thread).contains("同感"));
        // Sending with an empty box is refused with a toast.
        shown(thread, R.id.tv_send).performClick();
        assertEquals("请输入要发送的内容", ShadowToast.getTextOfLatestToast());
        ((EditText) thread.findViewById(R.id.et_send)).setText("我也觉得");
        shown(thread, R.id.tv_send).performClick();
        run(1500);
        assertTrue(texts(thread).toString(), texts(thread).contains("我也觉得"));

        row(thread, R.id.rv_all_comment, "同感").findViewById(R.id.ll_detail).performClick();
        Activity reply = next();
        assertTrue(reply instanceof CommentDetailActivity);
        assertTrue(texts(reply).toString(), texts(reply).contains("同感"));
        ((EditText) reply.findViewById(R.id.et_send)).setText("再顶");
        shown(reply, R.id.tv_send).performClick();
        // Replying to one's own comment is refused on the reply page.
        assertEquals("不可以回复自己呦", ShadowToast.getTextOfLatestToast());

        AccountHelper.clearUserCache();
        login("13900000000"); // the comment's author, on the reply's page: a reply lands in its thread, a like counts
        // Restarting the page with its own intent makes it load as the newly logged-in user.
        reply = start(CommentDetailActivity.class, reply.getIntent());
        ((EditText) reply.findViewById(R.id.et_send)).setText("谢谢");
        shown(reply, R.id.tv_send).performClick();
        run(1500);
        assertTrue(texts(reply).toString(), texts(reply).contains("追漫达人：谢谢"));
        shown(reply, R.id.rl_praise).performClick();
        run(1500);
        // Reopening the page reads the like count back, which shows that the like was stored.
        reply = start(CommentDetailActivity.class, reply.getIntent());
        assertEquals("1", ((TextView) reply.findViewById(R.id.tv_item_one_praise_num)).getText().toString());

        AccountHelper.clearUserCache();
        login("13800000000"); // the reply's author: the answer to it opens from "replies to me" on the reply's page
        Activity mine = start(MyCommentListActivity.class, new Intent());
        // The answer shows in the user's comment list, and tapping it opens the reply's page
        // rather than the thread.
        row(mine, R.id.rv_my_comment, "谢谢").performClick();
        reply = next();
        assertTrue(reply instanceof CommentDetailActivity);
        assertTrue(texts(reply).toString(), texts(reply).contains("追漫达人：谢谢"));
    }
}
