/*
 * Opens the tapped picture in a full-screen Dialog holding one ImageView. Glide loads the big
 * image into it, or the thumbnail when the big image is null, and a tap on the image dismisses the
 * dialog.
 */
package com.z.pro.app.ych.custom.ninegridview.imagebig;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.z.pro.app.ych.custom.ninegridview.ImageInfo;
import com.z.pro.app.ych.custom.ninegridview.NineGridView;
import com.z.pro.app.ych.custom.ninegridview.NineGridViewAdapter;

import java.util.List;

/**
 * A NineGridViewAdapter whose tap shows the tapped picture's big image full screen; a tap on it
 * closes it.
 */
public class NineGridViewClickAdapter extends NineGridViewAdapter {

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        // index comes from NineGridView and so lies below the number of shown cells, which is at
        // most the list size.
        ImageInfo info = imageInfo.get(index);
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // MATCH_PARENT makes the image fill the dialog, and FIT_CENTER scales the whole picture to
        // fit, with black bars around it.
        dialog.setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            // Black behind the content as well, so the bars around the image match its background.
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
        // A missing big image falls back to the thumbnail.
        String url = info.getBigImageUrl() != null ? info.getBigImageUrl() : info.getThumbnailUrl();
        Glide.with(context).load(url).into(imageView);
        dialog.show();
    }
}
