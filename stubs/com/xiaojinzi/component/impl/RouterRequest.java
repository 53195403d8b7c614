// Small working replacement for the XiaoJinzi Component router 1.7 (not served): one navigation.
package com.xiaojinzi.component.impl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.xiaojinzi.component.Component;

public class RouterRequest {
    public final Context context;
    public final Fragment fragment;
    public final String host;
    public final String path;
    public final Integer requestCode;
    public final Bundle bundle;

    public RouterRequest(Context context, Fragment fragment, String host, String path,
                         Integer requestCode, Bundle bundle) {
        this.context = context;
        this.fragment = fragment;
        this.host = host;
        this.path = path;
        this.requestCode = requestCode;
        this.bundle = bundle;
    }

    public Activity getRawActivity() {
        if (fragment != null) return fragment.getActivity();
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** The caller's activity, or else the top activity (needs Component.init). */
    public Activity getRawOrTopActivity() {
        Activity activity = getRawActivity();
        return activity != null ? activity : Component.getTopActivity();
    }
}
