package com.z.pro.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

/**
 * The start command (README): runs the app in its host, Robolectric, against the backend stand-in:
 * the manifest's launcher, then every screen the app's own timers and navigation reach, printing
 * each (activity, visible texts) and writing a PNG of it under target/screens.
 * Not a test: run it with {@code mvn -B -ntp test -Dtest=AppStart}.
 */
public class AppStart extends AppTestBase {
    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // The first launch of this version stops at the interest screen, which waits for the user;
        // a later launch goes on to the main screen.
        for (int launch = 1; launch <= 2; launch++) {
            Activity screen = start(cls, launcher);
            Set<Class<?>> seen = new HashSet<>();
            for (int i = 1; screen != null && seen.add(screen.getClass()); i++) {
                run(6000);
                System.out.println("LAUNCH " + launch + " SCREEN " + i + ": " + screen.getClass().getName() + " " + texts(screen));
                System.out.println("  picture: " + screenshot(screen, launch + "-" + i + "-" + screen.getClass().getSimpleName()));
                screen = next();
            }
        }
    }
}
