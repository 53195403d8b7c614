package com.z.common.log;

import android.util.Log;

/**
 * Logcat helper: the tag is the calling class, the message starts with the calling method and
 * line. The no-argument forms only trace that the method was reached.
 */
public class TLog {

    public static void d(String msg) {
        log(Log.DEBUG, msg);
    }

    public static void e() {
        log(Log.ERROR, "");
    }

    public static void e(String msg) {
        log(Log.ERROR, msg);
    }

    public static void i() {
        log(Log.INFO, "");
    }

    public static void i(String msg) {
        log(Log.INFO, msg);
    }

    public static void w(String msg) {
        log(Log.WARN, msg);
    }

    private static void log(int priority, String msg) {
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String cls = caller.getClassName();
        String tag = cls.substring(cls.lastIndexOf('.') + 1);
        Log.println(priority, tag, caller.getMethodName() + "(" + caller.getFileName() + ":"
                + caller.getLineNumber() + ") " + msg);
    }
}
