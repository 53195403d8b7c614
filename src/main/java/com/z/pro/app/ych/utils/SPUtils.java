/*
 * Reads and writes boolean and long values in one private preferences file. Every call fetches the
 * file through the application context, so an Activity passed in is not kept.
 */
package com.z.pro.app.ych.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small flags and times kept in the app's "config" preferences.
 */
public class SPUtils {

    private static final String NAME = "config";

    private static SharedPreferences sp(Context context) {
        // Each call looks the file up by NAME again; all methods share the same file.
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        sp(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Returns defValue when the key is absent.
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void saveLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return sp(context).getLong(key, defValue);
    }
}
