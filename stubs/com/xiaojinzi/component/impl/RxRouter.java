// Small working replacement for the XiaoJinzi Component router 1.7 (not served): entry point whose
// navigator also offers intentCall() as an RxJava Single.
package com.xiaojinzi.component.impl;

import android.content.Context;
import android.support.v4.app.Fragment;

public class RxRouter {

    public static Navigator with(Context context) {
        return new Navigator(context, null);
    }

    public static Navigator with(Fragment fragment) {
        return new Navigator(null, fragment);
    }
}
