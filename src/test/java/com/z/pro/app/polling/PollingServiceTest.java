/*
 * Lets the splash screen run until it moves on to InterestActivity. It then clears the cached IP
 * and latitude, gives the GPS provider a known fix, and runs every service the app had scheduled
 * through Services.deliver. The IP and latitude seen afterwards therefore come from those polls.
 * The test also checks that no ad policy was cached.
 */
package com.z.pro.app.polling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.z.common.tools.RxSPTool;
import com.z.pro.app.AppTestBase;
import com.z.pro.app.advert.httpwork.helper.MobileUserHelper;
import com.z.pro.app.advert.httpwork.request.MobileUser;
import com.z.pro.app.general.enter.EnterActivity;
import com.z.pro.app.general.enter.InterestActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PollingServiceTest extends AppTestBase {
    @Test
    public void enterSchedulesIpLocationAndAdPolicyPolls() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled before the splash starts, so the location path can read a fix.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        start(EnterActivity.class, new Intent());
        // Gives the splash its full delay before it starts the next screen.
        run(7000);
        assertEquals(InterestActivity.class, next().getClass());
        // the splash records these itself too: start from none to see what the polls record
        MobileUser user = MobileUserHelper.getMobileUser();
        // Blanking these two values means any value read after deliver was written by the polls,
        // not left over from the splash.
        user.setCip("");
        user.setLat(0);
        MobileUserHelper.updateMobileUserCache(user);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        // The location poll reads this last known fix: latitude 31.23, longitude 121.47.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        // Starts every service queued so far, including those fired through scheduled
        // PendingIntents, and waits for their work.
        new Services().deliver();
        run(1000);
        assertEquals("127.0.0.1", MobileUserHelper.getMobileUser().getCip());
        assertEquals(31.23, MobileUserHelper.getMobileUser().getLat(), 1e-9);
        // the policy request cannot be encoded (its key is hidden): no-ad path, nothing cached
        assertNull(RxSPTool.readJSONCache(app, "adcofig"));
    }
}
