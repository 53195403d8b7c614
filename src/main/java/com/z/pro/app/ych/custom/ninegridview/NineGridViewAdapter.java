package com.z.pro.app.ych.custom.ninegridview;

import android.content.Context;

import java.util.List;

/**
 * Supplies the pictures of a NineGridView and handles taps on them.
 */
public class NineGridViewAdapter {
    protected Context context;
    private List<ImageInfo> imageInfo;

    public NineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    /**
     * Called when picture {@code index} is tapped; does nothing by default.
     */
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
    }
}
