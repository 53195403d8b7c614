/*
 * View-type codes for the home list's items. Each constant is distinct, TYPE_NONE is -1, 6 is not
 * assigned, and TYPE_GUESSULIKE sits apart at 99; new types must avoid these numbers.
 */
package com.z.pro.app.ui.discover.adapter;

public class HomeAdapterConstant {
    public static final int TYPE_NONE = -1;
    public static final int TYPE_SIX_TWO = 1;
    public static final int TYPE_BANNER = 0;
    public static final int TYPE_SIX = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_THREEFULL = 4;
    public static final int TYPE_AD = 5;
    public static final int TYPE_TOCLASSIFICATION = 7;
    public static final int TYPE_FOUR = 8;
    public static final int TYPE_COMIC = 9;
    public static final int TYPE_AD_FEED = 10;
    
    public static final int TYPE_GUESSULIKE = 99;
}
