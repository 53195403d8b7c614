/*
 * Application base class that installs MultiDex while the base context is attached, so classes in
 * secondary dex files can load.
 */
package com.z.pro.app.modulebase.application;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

/**
 * 解决方法数超65535
 */

public class BaseApp extends MultiDexApplication {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
