// Stand-in for the Getui GYSDK one-key (carrier) login, a host service that cannot be had here: carrier login is never available.
package com.g.gysdk;

public interface GyCallBack {
    void onSuccess(GYResponse response);

    void onFailed(GYResponse response);
}
