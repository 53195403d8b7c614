/*
 * Feeds the app push messages as the two push SDKs deliver them and checks what follows. Getui
 * messages go in as a payload to GTPushIntentService, and JPush messages as broadcasts restricted
 * to the app's package. The tests check the notification, the screen a tap opens, the local relay
 * to MainActivity and the update check. After each test the update version is set back to 173, so
 * the test that raises it to 174 does not affect others.
 */
package com.z.pro.app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.z.pro.app.AppTestBase;
import com.z.pro.app.general.enter.EnterActivity;
import com.z.pro.app.ui.main.MainActivity;
import com.z.pro.app.update.CustomsUpdateActivity;
import com.z.pro.app.gtpush.GTPushIntentService;
import com.z.pro.app.ui.fragment.ComicDetailActivity;
import com.z.pro.app.ui.userinfo.AboutWeActivity;
import com.z.pro.app.ych.mvp.ui.cartoondetail.CartoonDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendServer;

public class PushTest extends AppTestBase {
    /** A Getui pass-through message as the push service hands it to the app, then a tap on its notification. */
    static Notification getui(String payload) throws Exception {
        // Runs the intent service with the JSON payload as if the SDK had passed it on, then reads
        // the notification it posted.
        Robolectric.buildService(GTPushIntentService.class, new Intent().putExtra("gt_payload", payload))
                .create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by id 234; a notification posted under any other id is not
        // found here.
        Notification notification = shadowOf(nm).getNotification(234);
        // Sending the content intent stands for the user tapping the notification. run(300) lets
        // the started screen come up.
        notification.contentIntent.send();
        run(300);
        return notification;
    }

    @Test
    public void getuiMessageShowsNotificationThatOpensItsComic() throws Exception {
        // A type 1 payload for cartoon 3 must set the notification title from top_title and open
        // CartoonDetailActivity.
        Notification n = getui("{\"cartoon_id\":3,\"author_id\":501,\"type\":1,\"requestID\":\"r1\",\"keywords\":\"\","
                + "\"refer\":\"push_notice\",\"cate\":\"\",\"rate\":\"\",\"top_title\":\"更新啦\",\"content\":\"剑影江湖更新了\"}");
        assertEquals("更新啦", shadowOf(n).getContentTitle());
        Activity detail = next();
        assertEquals(CartoonDetailActivity.class, detail.getClass());
        // The detail screen loads its data after starting; the title is checked only after this
        // run.
        run(1500);
        assertTrue(texts(detail).toString(), texts(detail).contains("剑影江湖"));
    }

    @Test
    public void getuiAboutMessageOpensAboutPage() throws Exception {
        // A type 3 payload with no cartoon must open AboutWeActivity.
        getui("{\"cartoon_id\":0,\"author_id\":0,\"type\":3,\"requestID\":\"\",\"keywords\":\"\","
                + "\"refer\":\"push_notice\",\"cate\":\"\",\"rate\":\"\",\"top_title\":\"公告\",\"content\":\"关于我们\"}");
        assertEquals(AboutWeActivity.class, next().getClass());
    }

    @Test
    public void jpushNotificationOpenedStartsAppThenTheScreenOfItsType() {
        Application app = RuntimeEnvironment.getApplication();
        // An opened type 2 notification starts two screens in order: ComicDetailActivity with mId
        // 2 and refer "JPush_2", then EnterActivity. The order matters, because each
        // getNextStartedActivity takes the next start off the queue.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":2,\"cartoon_id\":2,\"authId\":502}"));
        run(300);
        Intent comic = shadowOf(app).getNextStartedActivity();
        assertEquals(ComicDetailActivity.class.getName(), comic.getComponent().getClassName());
        assertEquals(2, comic.getIntExtra("mId", 0));
        assertEquals("JPush_2", comic.getStringExtra("REFER"));
        assertEquals(EnterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // An opened type 3 notification starts MainActivity with extra "in" set to 1.
        jpush("NOTIFICATION_OPENED", "{\"type\":3}"); // an update: the main screen, which then checks for one
        run(300);
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("in", 0));
    }

    @After
    public void latestVersion() {
        // Puts back the version the other tests expect the server to report.
        BackendServer.setUpdateVersion(173);
    }

    /** A JPush broadcast as the SDK sends it to the app's receiver. */
    static void jpush(String action, String extra) {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits delivery to the app's own receivers, as the SDK's broadcasts are.
        app.sendBroadcast(new Intent("cn.jpush.android.intent." + action).setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.MESSAGE", "新章节").putExtra("cn.jpush.android.EXTRA", extra)
                .putExtra("cn.jpush.android.ALERT", "更新啦").putExtra("cn.jpush.android.MSG_ID", "m1")
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "漫画").putExtra("cn.jpush.android.NOTIFICATION_ID", 7));
    }

    @Test
    public void jpushCustomMessageIsPassedOnLocallyOnlyWhileMainIsInFront() {
        // Collects every local broadcast the app relays with MainActivity's message action.
        List<Intent> got = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got.add(intent);
            }
        }, new IntentFilter(MainActivity.MESSAGE_RECEIVED_ACTION));
        // setup brings MainActivity to the resumed state, which the relay depends on.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        jpush("MESSAGE_RECEIVED", "{\"type\":1,\"cartoon_id\":3}");
        run(300);
        // The message text and the extra JSON must be passed on unchanged under MainActivity's
        // keys.
        assertEquals("新章节", got.get(0).getStringExtra(MainActivity.KEY_MESSAGE));
        assertEquals("{\"type\":1,\"cartoon_id\":3}", got.get(0).getStringExtra(MainActivity.KEY_EXTRAS));
        // Once MainActivity is paused, a new custom message must not be relayed, so the count
        // stays at 1.
        main.pause();
        jpush("MESSAGE_RECEIVED", "{}");
        run(300);
        assertEquals(1, got.size());
    }

    @Test
    public void jpushUpdateNotificationChecksForUpdateAndOffersTheNewerVersion() {
        // With the server reporting version 174, a received update notification must check for
        // updates and open the update screen offering 1.7.4.
        BackendServer.setUpdateVersion(174);
        jpush("NOTIFICATION_RECEIVED", "{\"type\":3}");
        // Leaves time for the check request and for the update screen to start.
        run(3000);
        Activity update = next();
        assertEquals(CustomsUpdateActivity.class, update.getClass());
        assertTrue(texts(update).toString(), texts(update).contains("发现新版本 1.7.4"));
    }
}
