/*
 * Integer ids for bindable variable names; setVariable compares against them, and _all stands for
 * every field.
 */
package com.mu.cartoon.app;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int adapter = 2;

  public static final int btnState = 3;

  public static final int time = 4;

  public static final int layoutmanager = 5;
}
