package com.z.pro.app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.z.pro.app.AppTestBase;
import com.z.pro.app.general.enter.EnterActivity;
import com.z.pro.app.gtpush.GTPushIntentService;
import com.z.pro.app.ui.fragment.ComicDetailActivity;
import com.z.pro.app.ui.userinfo.AboutWeActivity;
import com.z.pro.app.ych.mvp.ui.cartoondetail.CartoonDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PushTest extends AppTestBase {
    /** A Getui pass-through message as the push service hands it to the app, then a tap on its notification. */
    static Notification getui(String payload) throws Exception {
        Robolectric.buildService(GTPushIntentService.class, new Intent().putExtra("gt_payload", payload))
                .create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(nm).getNotification(234);
        notification.contentIntent.send();
        run(300);
        return notification;
    }

    @Test
    public void getuiMessageShowsNotificationThatOpensItsComic() throws Exception {
        Notification n = getui("{\"cartoon_id\":3,\"author_id\":501,\"type\":1,\"requestID\":\"r1\",\"keywords\":\"\","
                + "\"refer\":\"push_notice\",\"cate\":\"\",\"rate\":\"\",\"top_title\":\"更新啦\",\"content\":\"剑影江湖更新了\"}");
        assertEquals("更新啦", shadowOf(n).getContentTitle());
        Activity detail = next();
        assertEquals(CartoonDetailActivity.class, detail.getClass());
        run(1500);
        assertTrue(texts(detail).toString(), texts(detail).contains("剑影江湖"));
    }

    @Test
    public void getuiAboutMessageOpensAboutPage() throws Exception {
        getui("{\"cartoon_id\":0,\"author_id\":0,\"type\":3,\"requestID\":\"\",\"keywords\":\"\","
                + "\"refer\":\"push_notice\",\"cate\":\"\",\"rate\":\"\",\"top_title\":\"公告\",\"content\":\"关于我们\"}");
        assertEquals(AboutWeActivity.class, next().getClass());
    }

    @Test
    public void jpushNotificationOpenedStartsAppThenComicOfItsType() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":2,\"cartoon_id\":2,\"authId\":502}"));
        run(300);
        Intent comic = shadowOf(app).getNextStartedActivity();
        assertEquals(ComicDetailActivity.class.getName(), comic.getComponent().getClassName());
        assertEquals(2, comic.getIntExtra("mId", 0));
        assertEquals("JPush_2", comic.getStringExtra("REFER"));
        assertEquals(EnterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
