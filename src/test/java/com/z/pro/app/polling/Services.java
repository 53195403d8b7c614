/*
 * Drains the queue of services started through the application and runs them the way the platform
 * would. The first intent for a class creates a controller, which is kept, and every intent,
 * including the first, gets startCommand with a rising start id. Afterwards the main looper is
 * idled, so results posted back from background work are handled before the caller checks them.
 */
package com.z.pro.app.polling;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.HashMap;
import java.util.Map;

/** Runs the services the app started (PendingIntents included) as Android would: one instance per class. */
public class Services {
    /**
     * Keyed by class name and kept across deliver calls, so a later intent reaches the instance
     * that already exists instead of creating it again.
     */
    private final Map<String, ServiceController<? extends Service>> running = new HashMap<>();
    /**
     * Shared by all services and never reset, so start ids run 1, 2, 3 across the whole test.
     */
    private int startId;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void deliver() throws Exception {
        Intent intent;
        // Loops until the queue is empty, so a service started while another is being handled is
        // delivered in the same call.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            ServiceController controller = running.get(name);
            if (controller == null) {
                // The class is loaded by the name in the intent; onCreate runs only on first
                // delivery.
                controller = Robolectric.buildService((Class) Class.forName(name), intent).create();
                running.put(name, controller);
            }
            // Each delivery, including the first, replaces the intent and calls onStartCommand
            // with flags 0.
            controller.withIntent(intent).startCommand(0, ++startId);
        }
        // The short sleep gives background work time to post its results before the looper runs
        // the queued callbacks.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
