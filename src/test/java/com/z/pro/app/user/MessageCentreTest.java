/*
 * Opens the message centre as a logged-in user and expects all three new-item dots once it has
 * loaded, together with result code 1. It then opens the replies, likes and fans lists from their
 * rows and checks each for an item from the backend. After a pause and resume, the reply dot is
 * expected to be INVISIBLE.
 */
package com.z.pro.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.mu.cartoon.app.R;
import com.z.pro.app.AppTestBase;
import com.z.pro.app.ui.userinfo.MyMessageActivity;
import com.z.pro.app.ych.mvp.ui.myfanslist.MyFansListActivity;
import com.z.pro.app.ych.mvp.ui.mycommentlist.MyCommentListActivity;
import com.z.pro.app.ych.mvp.ui.mypraiselist.MyPraiseListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The message centre with its new-item dots, replies to me, likes of mine, my fans. */
public class MessageCentreTest extends AppTestBase {

    @Test
    public void newRepliesLikesAndFansOpenTheirLists() {
        login("13800000000");
        // The controller is kept so the test can drive pause and resume on the same instance
        // later.
        ActivityController<MyMessageActivity> screen = Robolectric.buildActivity(MyMessageActivity.class).setup();
        Activity messages = screen.get();
        run(2000);
        assertEquals(View.VISIBLE, messages.findViewById(R.id.share_msg).getVisibility());
        assertEquals(View.VISIBLE, messages.findViewById(R.id.share_prise).getVisibility());
        assertEquals(View.VISIBLE, messages.findViewById(R.id.share_fans).getVisibility());
        assertEquals(1, shadowOf(messages).getResultCode()); // first visit: the messageNotice points task

        messages.findViewById(R.id.ll_comment).performClick();
        Activity replies = next();
        assertTrue(replies instanceof MyCommentListActivity);
        assertTrue(texts(replies).toString(), texts(replies).contains("快了快了"));

        messages.findViewById(R.id.ll_praise).performClick();
        Activity likes = next();
        assertTrue(likes instanceof MyPraiseListActivity);
        assertTrue(texts(likes).toString(), texts(likes).toString().contains("断剑的伏笔什么时候揭开？"));

        messages.findViewById(R.id.ll_fans).performClick();
        Activity fans = next();
        assertTrue(fans instanceof MyFansListActivity);
        assertTrue(texts(fans).toString(), texts(fans).contains("追漫达人"));

        // Pausing and resuming reruns onResume; once the replies list has been opened, its dot is
        // expected to be INVISIBLE, not GONE. Only share_msg is checked.
        screen.pause().resume();
        run(2000);
        assertEquals(View.INVISIBLE, messages.findViewById(R.id.share_msg).getVisibility());
    }
}
