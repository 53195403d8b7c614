// Small working replacement for Glide's webp integration (not served): a drawable showing a WebP image's
// (first) frame together with the bitmap transformation applied to it. No animation.
package com.bumptech.glide.integration.webp.decoder;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.Transformation;

public class WebpDrawable extends BitmapDrawable {

    private final Transformation<Bitmap> frameTransformation;

    public WebpDrawable(Resources res, Bitmap firstFrame, Transformation<Bitmap> frameTransformation) {
        super(res, firstFrame);
        this.frameTransformation = frameTransformation;
    }

    public Bitmap getFirstFrame() {
        return getBitmap();
    }

    public Transformation<Bitmap> getFrameTransformation() {
        return frameTransformation;
    }

    public int getSize() {
        return getBitmap() == null ? 0 : getBitmap().getAllocationByteCount();
    }
}
