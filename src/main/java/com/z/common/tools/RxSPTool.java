package com.z.common.tools;

import android.content.Context;

/**
 * Caches JSON text under a key.
 */
public class RxSPTool {

    private static final String JSON_CACHE = "json_cache";

    public static void putJSONCache(Context context, String key, String content) {
        context.getSharedPreferences(JSON_CACHE, Context.MODE_PRIVATE).edit().putString(key, content).apply();
    }

    /** The cached text, or null when nothing is cached under key. */
    public static String readJSONCache(Context context, String key) {
        return context.getSharedPreferences(JSON_CACHE, Context.MODE_PRIVATE).getString(key, null);
    }
}
