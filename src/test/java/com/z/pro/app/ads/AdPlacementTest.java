/*
 * Checks how screens behave when the cached ad policy names a single CSJ source for their
 * placement and no ad arrives. policy writes a one-source policy for a placement id into
 * NetDataHelper's cache, and each test then opens the screen that uses that id. forgetPolicy
 * empties the cache after every test, so the next test starts with no placements.
 */
package com.z.pro.app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mu.cartoon.app.R;
import com.z.pro.app.AppTestBase;
import com.z.pro.app.advert.httpwork.helper.NetDataHelper;
import com.z.pro.app.mvp.bean.CartoonBook;
import com.z.pro.app.ui.fragment.ChapterVideoActivity;
import com.z.pro.app.ui.main.MainActivity;
import com.z.pro.app.ych.mvp.adapter.RecommendPopularSerialAdapter;
import com.z.pro.app.ych.mvp.ui.cartoondetail.CartoonDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Placements as their screens use them, with a cached policy naming CSJ, whose SDK never fills. */
public class AdPlacementTest extends AppTestBase {
    /**
     * The single source has sktype 3 and skscale 1, so it is the only source the placement can
     * pick.
     */
    static void policy(String place) {
        NetDataHelper.updateDataCache("{\"code\":0,\"ad_list\":[{\"adid\":\"" + place + "\",\"adset\":{\"slist\":["
                + "{\"skid\":\"csj1\",\"sktype\":3,\"skscale\":1,\"appid\":\"5000001\",\"posid\":\"800001\"}]}}]}");
    }

    @After
    public void forgetPolicy() {
        NetDataHelper.updateDataCache("{}");
    }

    @Test
    public void detailBannerIsHiddenAndTheDetailGoesOn() {
        policy("XQ00000020");
        // Opens the detail screen for comic 3 with the extras the screen reads; apart from mId and
        // type, the values only need to be present.
        Activity detail = start(CartoonDetailActivity.class, new Intent().putExtra("mId", 3).putExtra("type", 0)
                .putExtra("REQUESTID", "r1").putExtra("KEYWORDS", "").putExtra("REFER", "test").putExtra("AUTHID_KEY", 503));
        // Gives the ad request time to fail before the test checks that the ad container is hidden
        // and the comic's title still shows.
        run(1000);
        assertEquals(View.GONE, detail.findViewById(R.id.rl_comicdetail_ad).getVisibility());
        assertTrue(texts(detail).toString(), texts(detail).contains("剑影江湖"));
    }

    @Test
    public void homeFeedRowsAddedOnLoadMoreStayEmpty() {
        policy("ST00000039");
        Activity main = start(MainActivity.class, new Intent());
        RecyclerView home = main.findViewById(R.id.rv_recommend);
        for (int i = 0; i < 2; i++) {
            // Two large scrolls trigger load-more, so rows added after the first page are included
            // in the check.
            home.scrollBy(0, 20000);
            run(1000);
        }
        RecyclerView serial = home.findViewById(R.id.rv_popular_serial);
        RecommendPopularSerialAdapter adapter = (RecommendPopularSerialAdapter) serial.getAdapter();
        int ads = 0;
        for (int i = 0; i < adapter.getData().size(); i++) {
            // Rows whose getGgao() is 1 are ad rows; every other row is skipped.
            if (((CartoonBook) adapter.getData().get(i)).getGgao() != 1) continue;
            ads++;
            View ad = serial.getLayoutManager().findViewByPosition(i).findViewById(R.id.rl_recommend_popular_ad);
            // An ad row counts as empty when its ad view is gone or has zero height.
            assertTrue(ad.getVisibility() == View.GONE || ad.getHeight() == 0);
        }
        assertTrue(ads > 0);
        // More than ads + 4 rows shows that real comics are still listed alongside the ad rows.
        assertTrue(texts(main).toString(), adapter.getData().size() > ads + 4);
    }

    @Test
    public void chapterVideoTakesTheNoVideoPath() {
        policy("SP00000011");
        Activity video = start(ChapterVideoActivity.class, new Intent().putExtra("REQUESTID", "r1")
                .putExtra("cartoonId", 1).putExtra("chapterId", 104).putExtra("authId", 501));
        // With no video ad, the screen finishes at once and shows its failure toast.
        assertTrue(video.isFinishing());
        assertEquals("广告失联了~请稍后再试", ShadowToast.getTextOfLatestToast());
    }
}
