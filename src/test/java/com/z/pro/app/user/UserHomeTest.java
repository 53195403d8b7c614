/*
 * Tests other users' home pages, following a user, the fans and follows lists, the "now reading"
 * list and deleting one's own post. The helpers inRow and all walk the view tree so that a test
 * can reach a control in the same row as a given text, such as a post's delete button.
 */
package com.z.pro.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.pro.app.AppTestBase;
import com.z.pro.app.ych.mvp.ui.myattention.MyAttentionListActivity;
import com.z.pro.app.ych.mvp.ui.myfanslist.MyFansListActivity;
import com.z.pro.app.ych.mvp.ui.myhomepage.MyHomePageActivity;
import com.z.pro.app.ych.mvp.ui.nowread.NowReadActivity;
import com.z.pro.app.ych.mvp.ui.otherhomepage.OtherHomePageActivity;

import org.junit.Test;

/** User home pages, following a user, fans and follows, "now reading". */
public class UserHomeTest extends AppTestBase {

    /** The view with the id inside the row that shows the text. */
    static View inRow(Activity a, String text, int id) {
        // Checks each TextView whose text equals the given text exactly, then climbs its parents
        // until one holds a view with the id. If the text's own row has none, the climb can go up
        // to the decor view and return the first view with that id anywhere. Throws with the
        // screen's texts when no match is found.
        View v = a.getWindow().getDecorView();
        for (View t : all(v)) {
            if (t instanceof TextView && ((TextView) t).getText().toString().equals(text)) {
                for (View p = t; p.getParent() instanceof View; p = (View) p.getParent()) {
                    if (p.findViewById(id) != null) return p.findViewById(id);
                }
            }
        }
        throw new AssertionError(text + " not in " + texts(a));
    }

    /**
     * Pre-order list of the view and all its descendants, hidden ones included.
     */
    static java.util.List<View> all(View v) {
        java.util.List<View> l = new java.util.ArrayList<>();
        l.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) l.addAll(all(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return l;
    }

    @Test
    public void followingAUserShowsInTheirFans() {
        login("13800000000");
        // The user id is passed as the String "2".
        Activity other = start(OtherHomePageActivity.class, new Intent().putExtra("OTHER_USERID", "2"));
        // The latest toast is added to the failure message, so a failed load shows why.
        assertTrue(texts(other) + " " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), texts(other).contains("追漫达人"));
        TextView follow = other.findViewById(R.id.btn_attention);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        run(3000);
        // After the follow, the button reads 已关注 and the fans count is expected to be "1", with
        // the logged-in user 漫友小明 in the fans list.
        assertEquals("已关注", follow.getText().toString());
        assertEquals("1", ((TextView) other.findViewById(R.id.tv_fans_count)).getText().toString());
        other.findViewById(R.id.ll_fans).performClick();
        Activity fans = next();
        assertTrue(fans instanceof MyFansListActivity);
        assertTrue(texts(fans).toString(), texts(fans).contains("漫友小明"));

        Activity mine = start(MyHomePageActivity.class, new Intent());
        // The follows count is expected to be 2, and the list must hold both 追漫达人, just followed,
        // and 画师青木.
        assertEquals("2", ((TextView) mine.findViewById(R.id.tv_concern_count)).getText().toString());
        mine.findViewById(R.id.ll_concern).performClick();
        Activity follows = next();
        assertTrue(follows instanceof MyAttentionListActivity);
        assertTrue(texts(follows).toString(), texts(follows).containsAll(java.util.Arrays.asList("追漫达人", "画师青木")));
    }

    @Test
    public void myHomePageNowReadingAndDeletePost() {
        login("13800000000");
        Activity mine = start(MyHomePageActivity.class, new Intent());
        assertTrue(texts(mine).toString(), texts(mine).contains("断剑的伏笔什么时候揭开？"));
        mine.findViewById(R.id.tv_now_read_num).performClick();
        Activity reading = next();
        assertTrue(reading instanceof NowReadActivity);
        assertTrue(texts(reading).toString(), texts(reading).contains("星海旅人"));

        // Clicks the rl_delete found in the row of that post's text; after the request the post
        // must be gone from the page.
        inRow(mine, "断剑的伏笔什么时候揭开？", R.id.rl_delete).performClick();
        run(3000);
        assertFalse(texts(mine).toString(), texts(mine).contains("断剑的伏笔什么时候揭开？"));
    }
}
