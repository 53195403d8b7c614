package com.z.common.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * SharedPreferences helper: values live in the preference file named by fileName. Whole objects
 * are kept as JSON in a file named after their class.
 */
public class RxSPTool_PreferenceHelper {

    private static final String KEY_OBJECT = "object";

    private static SharedPreferences sp(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static void write(Context context, String fileName, String key, String value) {
        sp(context, fileName).edit().putString(key, value).apply();
    }

    public static void write(Context context, String fileName, String key, int value) {
        sp(context, fileName).edit().putInt(key, value).apply();
    }

    public static void write(Context context, String fileName, String key, boolean value) {
        sp(context, fileName).edit().putBoolean(key, value).apply();
    }

    public static String readString(Context context, String fileName, String key) {
        return readString(context, fileName, key, null);
    }

    public static String readString(Context context, String fileName, String key, String defValue) {
        return sp(context, fileName).getString(key, defValue);
    }

    public static int readInt(Context context, String fileName, String key) {
        return readInt(context, fileName, key, 0);
    }

    public static int readInt(Context context, String fileName, String key, int defValue) {
        return sp(context, fileName).getInt(key, defValue);
    }

    public static boolean readBoolean(Context context, String fileName, String key, boolean defValue) {
        return sp(context, fileName).getBoolean(key, defValue);
    }

    /** Stores the object as JSON; true when written. */
    public static boolean save(Context context, Object object) {
        return sp(context, object.getClass().getName()).edit()
                .putString(KEY_OBJECT, new Gson().toJson(object)).commit();
    }

    /** The object last stored by save for this class, or null when none is stored. */
    public static <T> T loadFormSource(Context context, Class<T> clazz) {
        String json = sp(context, clazz.getName()).getString(KEY_OBJECT, null);
        return json == null ? null : new Gson().fromJson(json, clazz);
    }
}
