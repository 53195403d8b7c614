/*
 * Holds the names of custom permissions declared for this application as string constants, so code
 * can refer to them by name instead of repeating the literals; the nested permission class only
 * groups them.
 */
package com.mu.cartoon.app;

public final class Manifest {
  public static final class permission {
    public static final String PROCESS_PUSH_MSG = "com.mu.cartoon.app.permission.PROCESS_PUSH_MSG";

    public static final String app = "getui.permission.GetuiService.com.mu.cartoon.app";

    public static final String C2D_MESSAGE = "com.mu.cartoon.app.permission.C2D_MESSAGE";

    public static final String MESSAGE = "com.mu.cartoon.app.push.permission.MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.mu.cartoon.app.permission.MIPUSH_RECEIVE";

    public static final String JPUSH_MESSAGE = "com.mu.cartoon.app.permission.JPUSH_MESSAGE";
  }
}
