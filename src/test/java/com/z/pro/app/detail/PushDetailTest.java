/*
 * Checks the older detail screen, ComicDetailActivity, as reached from a push intent to
 * MainActivity, from a JPush notification-opened broadcast, or by a direct start. pushedDetail
 * drains the shadow application's queue of started intents, skipping every other screen, and
 * launches the first one aimed at the detail class with that same intent. If none was queued it
 * returns null, which the tests assert against. The tests then compare the visible texts with
 * expected titles and chapter labels.
 */
package com.z.pro.app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mu.cartoon.app.R;

import com.z.pro.app.AppTestBase;
import com.z.pro.app.receiver.JPushAllReceiver;
import com.z.pro.app.ui.fragment.ComicDetailActivity;
import com.z.pro.app.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

public class PushDetailTest extends AppTestBase {

    /** The legacy detail page among the screens the app started, started as Android would. */
    static Activity pushedDetail() {
        Intent i;
        // Each call removes its intent, so skipped starts are gone and a later call sees only
        // newer ones.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // Intents without a component are skipped rather than dereferenced.
            if (i.getComponent() != null && i.getComponent().getClassName().equals(ComicDetailActivity.class.getName())) {
                return start(ComicDetailActivity.class, i);
            }
        }
        return null;
    }

    @Test
    public void pushMessageOpensTheLegacyDetailOfItsComic() {
        // the extras a push notice carries through EnterActivity
        start(MainActivity.class, new Intent().putExtra("REFER", "push_notice").putExtra("TARGET", "ComicDetailActivity")
                .putExtra("type", "0").putExtra("mId", "3").putExtra("AUTHID", "501").putExtra("REQUESTID", "p1")
                .putExtra("KEYWORDS", "").putExtra("CATE", "").putExtra("RATE", ""));
        Activity detail = pushedDetail();
        assertNotNull(detail);
        List<String> texts = texts(detail);
        System.out.println("PUSH " + texts);
        assertTrue(texts.contains("剑影江湖"));
    }

    @Test
    public void aReaderWhoFollowsAComicStillGetsTheDetailOfAnother() {
        // the server suggests the five comics this reader does not follow
        login("13800000000");
        // The detail is started directly with an int id 1, bypassing any push routing.
        Activity detail = start(ComicDetailActivity.class, new Intent().putExtra("mId", 1));
        assertTrue(texts(detail).contains("星海旅人"));
    }

    @Test
    public void anotherComicWithFewerCommentsHidesTheRowsLeftOver() {
        // setup runs create, start and resume; the controller is kept so a new intent can be
        // delivered to the same instance later.
        ActivityController<ComicDetailActivity> detail = Robolectric.buildActivity(ComicDetailActivity.class, new Intent().putExtra("mId", 1)).setup();
        run(1500);
        // The view reference is held across the new intent, so the same row of the same activity
        // is checked after the reload.
        View two = detail.get().findViewById(R.id.ll_two);
        assertTrue(two.isShown());
        // Pause, new intent, resume follows the order Android uses to hand onNewIntent to a
        // running activity.
        detail.pause();
        detail.newIntent(new Intent().putExtra("mId", 3));
        detail.resume();
        run(1500);
        assertTrue(texts(detail.get()).contains("断剑的伏笔什么时候揭开？"));
        // isShown is false if the row or any ancestor is not visible, so the leftover second
        // comment row must be hidden after loading comic 3.
        assertFalse(two.isShown());
    }

    @Test
    public void openedJPushNotificationOpensTheContentsTabOfItsComic() {
        // The receiver is called directly rather than through a broadcast; the JSON extra carries
        // type 2, cartoon_id 2 and authId 502.
        new JPushAllReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":2,\"cartoon_id\":2,\"authId\":502}"));
        Activity detail = pushedDetail();
        assertNotNull(detail);
        List<String> texts = texts(detail);
        System.out.println("JPUSH " + texts);
        assertTrue(texts.contains("樱花校园"));
        assertTrue(texts.contains("第4话"));
    }
}
