/*
 * Holds a single int constant, TYPE_GUESS, set to zero.
 */
package com.z.pro.app.ui.fragment.adapter;

public class ComicDetailConstant {
    public static final int TYPE_GUESS = 0;
}
