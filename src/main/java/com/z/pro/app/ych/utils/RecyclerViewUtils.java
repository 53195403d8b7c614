package com.z.pro.app.ych.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Helpers for RecyclerView screens.
 */
public class RecyclerViewUtils {

    /**
     * Inflates an empty-list layout with the parent's layout params, without attaching it.
     */
    public static View getEmptyView(Context context, int layoutId, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }
}
