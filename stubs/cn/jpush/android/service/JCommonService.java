// Stand-in for the JPush (Jiguang) SDK, a host service that cannot be had here: nothing is ever pushed from a server.
// The SDK's service, which the app subclasses and declares; here it does nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
