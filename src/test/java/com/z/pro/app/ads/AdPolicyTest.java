/*
 * Checks how the app picks an ad source from the cached policy, and how the splash screen moves on
 * around that choice. policy builds a splash placement with one CSJ source (sktype 3) and one GDT
 * source (sktype 1) at the given weights. Tests write it with NetDataHelper.updateDataCache, then
 * either start EnterActivity and wait for InterestActivity, or query PolicyController directly.
 * forgetPolicy resets the cache to an empty object after each test.
 */
package com.z.pro.app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.z.pro.app.AppTestBase;
import com.z.pro.app.advert.httpwork.helper.NetDataHelper;
import com.z.pro.app.advert.strategy.PolicyController;
import com.z.pro.app.general.enter.EnterActivity;
import com.z.pro.app.general.enter.InterestActivity;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;

public class AdPolicyTest extends AppTestBase {
    /** A decoded policy as the app caches it: the splash placement split between CSJ and GDT. */
    static String policy(int csjScale, int gdtScale) {
        return "{\"code\":0,\"ad_list\":[{\"adid\":\"KP00000001\",\"adset\":{\"slist\":["
                + "{\"skid\":\"csj1\",\"sktype\":3,\"skscale\":" + csjScale + ",\"appid\":\"5000001\",\"posid\":\"800001\"},"
                + "{\"skid\":\"gdt1\",\"sktype\":1,\"skscale\":" + gdtScale + ",\"appid\":\"1100001\",\"posid\":\"900001\"}]}}]}";
    }

    @After
    public void forgetPolicy() {
        NetDataHelper.updateDataCache("{}");
    }

    @Test
    public void splashWithCachedPolicyTriesEachSdkThenGoesOnBeforeTheNoAdTimeout() {
        NetDataHelper.updateDataCache(policy(1, 1));
        start(EnterActivity.class, new Intent());
        // policy read at 1.5 s, both SDKs answer no ad, the 2 s minimum passes: on before the 5 s fallback
        run(2500);
        assertEquals(InterestActivity.class, next().getClass());
    }

    @Test
    public void splashWithAnSdkTheAppDoesNotKnowGoesOnAtTheDeadline() {
        // Replacing sktype 3 with 4 gives the CSJ source a type the app does not handle. With GDT
        // at weight 0, no SDK is asked.
        NetDataHelper.updateDataCache(policy(1, 0).replace("\"sktype\":3", "\"sktype\":4"));
        start(EnterActivity.class, new Intent());
        // policy read at 1.5 s, no SDK asked, the splash's 5 s deadline
        run(5500);
        assertEquals(InterestActivity.class, next().getClass());
    }

    @Test
    public void policyPicksPlacementSdkByWeightAndSkipsFailedOnes() {
        NetDataHelper.updateDataCache(policy(1, 0));
        // With weights 1 and 0, CSJ is the only pick, and a placement missing from the policy
        // yields null.
        assertEquals(3, PolicyController.getAdConfigInfo("KP00000001").getSkSet().getSktype());
        assertNull(PolicyController.getAdConfigInfo("IF00000001"));
        // With csj1 removed, only the zero-weight GDT source is left, so nothing is returned.
        assertNull(PolicyController.getAdConfigInfoByRemoved("KP00000001", new ArrayList<>(Collections.singletonList("csj1"))));
        NetDataHelper.updateDataCache(policy(1, 1));
        // With both weights at 1, removing csj1 leaves gdt1 as the pick.
        assertEquals("gdt1", PolicyController.getAdConfigInfoByRemoved("KP00000001", Collections.singletonList("csj1")).getSkSet().getSkid());
    }
}
