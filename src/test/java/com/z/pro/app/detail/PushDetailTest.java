package com.z.pro.app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.z.pro.app.AppTestBase;
import com.z.pro.app.receiver.JPushAllReceiver;
import com.z.pro.app.ui.fragment.ComicDetailActivity;
import com.z.pro.app.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class PushDetailTest extends AppTestBase {

    /** The legacy detail page among the screens the app started, started as Android would. */
    static Activity pushedDetail() {
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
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
    public void openedJPushNotificationOpensTheContentsTabOfItsComic() {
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
