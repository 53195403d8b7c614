// Stand-in for the Getui GYSDK one-key (carrier) login, a host service that cannot be had here: carrier login is never available.
// Pre-login and login answer onFailed on the main thread; no pre-login result is ever valid.
package com.g.gysdk;

import android.os.Handler;
import android.os.Looper;

import com.g.gysdk.cta.ELoginThemeConfig;

public class GYManager {
    /** Failure code used for every answer here. */
    public static final int CODE_UNAVAILABLE = -1;
    private static final GYManager INSTANCE = new GYManager();

    private GYManager() {
    }

    public static GYManager getInstance() {
        return INSTANCE;
    }

    private static void fail(final GyCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailed(new GYResponse(false, CODE_UNAVAILABLE,
                        "carrier one-key login not available (no SIM / service not reachable)", null));
            }
        });
    }

    public void ePreLogin(int timeoutMs, GyCallBack callBack) {
        fail(callBack);
    }

    public boolean isPreLoginResultValid() {
        return false;
    }

    public void eAccountLogin(ELoginThemeConfig config, GyCallBack callBack) {
        fail(callBack);
    }

    /** No auth page is ever opened, so there is none to close. */
    public void finishAuthActivity() {
    }
}
