package com.z.pro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.mu.cartoon.app.R;
import com.z.pro.app.general.enter.EnterActivity;
import com.z.pro.app.general.enter.InterestActivity;
import com.z.pro.app.ui.main.MainActivity;
import com.z.pro.app.ui.main.view.BottomImgBar;
import com.z.pro.app.ych.mvp.ui.cartoondetail.CartoonDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import standin.backend.BackendServer;

/** Launch, first-run interests, the main screen's four tabs. */
public class LaunchTest extends AppTestBase {

    /** Launches the app as the launcher does and lets the splash's own timers run. */
    private static Activity launch() {
        // The intent only has to look like the launcher's: EnterActivity is started directly with
        // it, not resolved from it.
        return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    private static Activity launch(Intent intent) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        start(EnterActivity.class, intent);
        // Gives the splash's timers 5 s of app time to choose and request the next screen; next()
        // then starts it as Android would and runs it for another 1.5 s.
        run(5000);
        return next();
    }

    /** How many starts of cls the app asked for since the last look. */
    private static int starts(Class<?> cls) {
        int n = 0;
        Intent i;
        // The queue is consumed as it is counted, so a call also forgets every earlier start; a
        // second call counts only what came after the first.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) n++;
        }
        return n;
    }

    /** Whether the app sent a request to path whose parameters hold all of params ("k=v"). */
    private static boolean posted(String path, String... params) {
        for (String r : BackendServer.requests()) {
            // The path must be followed by a space, and each parameter must sit between "{" or a
            // space and "," or "}": "type=launch" matches "{type=launch}" or " type=launch," but
            // not "subtype=launch" or "type=launcher".
            if (r.startsWith(path + " ") && Arrays.stream(params).allMatch(p -> r.matches(".*[{ ]" + p + "[,}].*"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean badge(Activity main) {
        // Item 3 is the fourth tab; its child at index 1 is the dot, which counts as shown only
        // while VISIBLE.
        ViewGroup tab = ((BottomImgBar) main.findViewById(R.id.bottomBar)).getItem(3);
        return tab.getChildAt(1).getVisibility() == android.view.View.VISIBLE;
    }

    @Test
    public void firstLaunchPicksInterestsThenMain() {
        Activity interest = launch();
        assertEquals(InterestActivity.class, interest.getClass());
        assertTrue(posted("v8/getIp") && posted("v8/userSign") && posted("v8/logRecord", "type=launch") && posted("v8/getHomeUpdateCartoon"));
        assertTrue(texts(interest).containsAll(Arrays.asList("热血", "恋爱", "古风", "治愈")));

        // Going on with nothing picked only says so.
        interest.findViewById(R.id.bt_selected_interest).performClick();
        assertEquals("您还没有选择哦～", ShadowToast.getTextOfLatestToast());
        // The empty pick shows only the toast and starts nothing.
        assertNull(shadowOf(interest).getNextStartedActivity());

        RecyclerView tags = interest.findViewById(R.id.rv_interest);
        // Picks the first and third tags on the list; the firstIn request must then carry them as
        // user_sign=1,3.
        tags.getChildAt(0).findViewById(R.id.tv_interest).performClick();
        tags.getChildAt(2).findViewById(R.id.tv_interest).performClick();
        run(200);
        interest.findViewById(R.id.bt_selected_interest).performClick();
        run(1000);
        assertTrue(posted("v8/firstIn", "user_sign=1,3"));
        // Submitting finishes the interest screen and asks for MainActivity, which next() starts.
        assertTrue(interest.isFinishing());
        Activity main = next();
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(texts(main).containsAll(Arrays.asList("首页", "分类", "书架", "我的")));
    }

    @Test
    public void skippingInterestsOpensMainAndLaterLaunchesGoStraightThere() {
        Activity interest = launch();
        interest.findViewById(R.id.tv_skip).performClick();
        assertEquals(MainActivity.class, next().getClass());
        // Skipping sends no firstIn request at all.
        assertFalse(posted("v8/firstIn"));

        // Within the same test the first run is now over, so a second launch skips the interest
        // screen.
        assertEquals(MainActivity.class, launch().getClass());
    }

    @Test
    public void aLaunchWithoutAdsOpensMainOnce() {
        launch().findViewById(R.id.tv_skip).performClick();
        // Called only to throw away the starts queued so far; its count is ignored.
        starts(MainActivity.class);
        // Built by hand instead of with start() so the controller can take it through pause, stop
        // and destroy once it finishes.
        ActivityController<EnterActivity> enter = Robolectric.buildActivity(EnterActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        assertTrue(runUntil(() -> enter.get().isFinishing(), 5000));
        enter.pause().stop().destroy();
        // Five more seconds of app time, so any timer the destroyed splash left behind would have
        // fired and asked for MainActivity again before the count.
        run(5000);
        // Exactly one MainActivity start may come from the second launch.
        assertEquals(1, starts(MainActivity.class));
    }

    @Test
    public void linksWithoutNumbersOpenTheAppAsUsual() {
        // A link with no type still goes the first-run way, to the interest screen.
        assertEquals(InterestActivity.class, launch(new Intent(Intent.ACTION_VIEW, Uri.parse("cartoon://com.mu.cartoon.app?cartoonId=3"))).getClass());
        Activity main = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("cartoon://com.mu.cartoon.app?type=1&cartoonId=x&authId=501")));
        assertEquals(MainActivity.class, main.getClass());
        // A cartoonId that is not a number leaves MainActivity with type 0.
        assertEquals(0, main.getIntent().getIntExtra("type", -1));

        start(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("cartoon://com.mu.cartoon.app?type=2&cartoonId=3")));
        // Started with the link as its data, MainActivity asks for no detail screen.
        assertEquals(0, starts(CartoonDetailActivity.class));
    }

    @Test
    public void eachTabShowsServerDataAndLogsItsSwitch() {
        login("13800000000");
        Activity main = start(MainActivity.class, new Intent());
        BottomImgBar bar = main.findViewById(R.id.bottomBar);
        assertTrue(texts(main).contains("剑影江湖"));
        String[][] tabs = {{"tab_cate", "机甲少年"}, {"bookself", "星海旅人"}, {"my", "漫友小明"}, {"tab_home", "剑影江湖"}};
        // (i + 1) % 4 taps items 1, 2, 3 and then 0, so the loop ends back on home and that switch
        // is checked too; row i of tabs pairs the logRecord type expected with a text of the
        // server's data for that tab.
        for (int i = 0; i < 4; i++) {
            bar.getItem((i + 1) % 4).performClick();
            run(1500);
            List<String> texts = texts(main);
            assertTrue(tabs[i][1] + " in " + texts, texts.contains(tabs[i][1]));
            assertTrue(tabs[i][0], posted("v8/logRecord", "type=" + tabs[i][0]));
        }
    }

    @Test
    public void unreadBadgeFollowsMyMessage() {
        login("13800000000");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        run(1500);
        // The server holds unread messages for the first number, so the dot shows.
        assertTrue(badge(controller.get()));

        controller.pause();
        login("13700000000");
        // Resuming after the other user logged in must hide the dot.
        controller.resume();
        run(1500);
        assertFalse(badge(controller.get()));
    }

    @Test
    public void backGoesHomeThenExitsOnASecondPress() {
        Activity main = start(MainActivity.class, new Intent());
        BottomImgBar bar = main.findViewById(R.id.bottomBar);
        bar.getItem(2).performClick();
        main.onBackPressed();
        // Back from another tab first returns to home, item 0.
        assertEquals(0, bar.getCurrentItemPosition());
        main.onBackPressed();
        assertEquals("再次点击退出应用", ShadowToast.getTextOfLatestToast());
        // The first back on home only warns with the toast; the second finishes.
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
