/*
 * Checks the app's update prompt against the version BackendServer advertises, both from the about
 * screen's update button and from the once-a-day check in MainActivity. started polls the shadow
 * application's queue of started activities for one class. sameVersion puts the server back to 173
 * after each test.
 */
package com.z.pro.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.mu.cartoon.app.R;
import com.z.pro.app.AppTestBase;
import com.z.pro.app.ui.main.MainActivity;
import com.z.pro.app.ui.userinfo.AboutWeActivity;
import com.z.pro.app.update.CustomsUpdateActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendServer;

/** The update check against the server's update_release.txt. */
public class UpdateTest extends AppTestBase {

    /**
     * Runs after every test, so a newer version set by one test does not make another test see an
     * update.
     */
    @After
    public void sameVersion() {
        BackendServer.setUpdateVersion(173);
    }

    /** The start of cls the app asks for within ms, or null. */
    static Intent started(Class<?> cls, long ms) {
        // A one-element array lets the lambda store the match, since a lambda can only capture
        // effectively final locals.
        Intent[] hit = {null};
        runUntil(() -> {
            Intent i;
            // Each poll empties the queue, so intents for other classes are dropped. If the class
            // was started more than once, the last intent is kept.
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) hit[0] = i;
            }
            return hit[0] != null;
        }, ms);
        return hit[0];
    }

    @Test
    public void aboutFindsNewerVersion() {
        BackendServer.setUpdateVersion(174);
        Activity about = start(AboutWeActivity.class, new Intent());
        Button update = about.findViewById(R.id.bt_update);
        assertTrue(runUntil(() -> update.getText().toString().equals("更新至v1.7.4"), 5000));
        update.performClick();
        Intent prompt = started(CustomsUpdateActivity.class, 10000);
        // The prompt is only requested and never created, so the test starts CustomsUpdateActivity
        // itself with the captured Intent.
        Activity shown = start(CustomsUpdateActivity.class, prompt);
        assertTrue(ProfileTest.find(shown.getWindow().getDecorView(), "发现新版本 1.7.4") != null);
    }

    @Test
    public void aboutSaysNoneForSameVersion() {
        Activity about = start(AboutWeActivity.class, new Intent());
        View update = about.findViewById(R.id.bt_update);
        // When the server reports the same version, 173, the button is hidden rather than
        // relabelled.
        assertTrue(runUntil(() -> update.getVisibility() == View.GONE, 5000));
        assertNull(started(CustomsUpdateActivity.class, 1000));
    }

    @Test
    public void mainChecksOnceADay() {
        BackendServer.setUpdateVersion(175);
        start(MainActivity.class, new Intent());
        assertTrue(started(CustomsUpdateActivity.class, 5000) != null);
        // A second start on the same day must not prompt again, even though the server still
        // offers 175.
        start(MainActivity.class, new Intent());
        assertNull(started(CustomsUpdateActivity.class, 2000));
    }
}
