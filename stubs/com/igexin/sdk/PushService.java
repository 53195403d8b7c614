// Stand-in for the Getui push SDK, a host service that cannot be had here: nothing is ever pushed from a server.
// The SDK's own service, which the app subclasses and declares; here it does nothing.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
