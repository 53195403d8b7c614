/*
 * Keeps two rectangles in view coordinates: mImage, where the bitmap lands after the image matrix
 * and padding, and mCrop, the frame. updateImageRect recomputes mImage before each draw, touch and
 * crop, and places mCrop over the middle half of the picture whenever it is empty, which
 * setImageBitmap and onSizeChanged cause. onTouchEvent keeps the frame inside mImage and at least
 * mMinSize on each side, onDraw shades the picture outside it, and getCroppedBitmap maps it back
 * to bitmap pixels.
 */
package com.z.pro.app.ych.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows a bitmap with a crop frame, centred over half of the picture at first. Dragging inside the
 * frame moves it, dragging a corner resizes it; getCroppedBitmap() cuts the framed part out.
 */
public class CropImageView extends ImageView {
    private Bitmap mBitmap;
    private final RectF mCrop = new RectF();
    private final RectF mImage = new RectF();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShadePaint = new Paint();
    private final Path mShade = new Path();
    /**
     * Half-width of the square around each corner that counts as grabbing it.
     */
    private final float mTouchSlop;
    private final float mMinSize;
    // -1 none, 0..3 corners (left-top, right-top, right-bottom, left-bottom), 4 moving
    private int mMode = -1;
    private float mLastX;
    private float mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mTouchSlop = 24 * density;
        mMinSize = 48 * density;
        // Scales the whole picture into the view keeping its aspect ratio, so mImage may leave
        // bars on two sides that the shade does not cover.
        setScaleType(ScaleType.FIT_CENTER);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStrokeWidth(2 * density);
        mShadePaint.setColor(0x99000000);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        mBitmap = bm;
        mCrop.setEmpty();
        super.setImageBitmap(bm);
    }

    /**
     * The part of the bitmap inside the frame, or null without a bitmap.
     */
    public Bitmap getCroppedBitmap() {
        if (mBitmap == null) {
            return null;
        }
        if (!updateImageRect()) {
            // Before layout there is no frame, so the whole bitmap is returned uncut.
            return mBitmap;
        }
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        RectF src = new RectF(mCrop);
        // mCrop includes the padding that updateImageRect added; removing it gives the image
        // matrix's space, and the inverse maps that to drawable units.
        src.offset(-getPaddingLeft(), -getPaddingTop());
        inverse.mapRect(src);
        // drawable units to bitmap pixels (a BitmapDrawable is scaled by screen density)
        float sx = mBitmap.getWidth() * 1f / getDrawable().getIntrinsicWidth();
        float sy = mBitmap.getHeight() * 1f / getDrawable().getIntrinsicHeight();
        // A 400px-wide bitmap whose drawable reports an intrinsic width of 200 gives sx = 2, so
        // drawable x 50 becomes bitmap pixel 100.
        src.set(src.left * sx, src.top * sy, src.right * sx, src.bottom * sy);
        // Rounding and clamping keep the rectangle inside the bitmap, as createBitmap requires: a
        // left of -0.4 becomes 0 and the width is cut to what remains before the right edge.
        int x = Math.max(0, Math.round(src.left));
        int y = Math.max(0, Math.round(src.top));
        int w = Math.min(mBitmap.getWidth() - x, Math.round(src.width()));
        int h = Math.min(mBitmap.getHeight() - y, Math.round(src.height()));
        if (w <= 0 || h <= 0) {
            return mBitmap;
        }
        return Bitmap.createBitmap(mBitmap, x, y, w, h);
    }

    /** Maps the bitmap onto the view; false until laid out. */
    private boolean updateImageRect() {
        if (mBitmap == null || getDrawable() == null || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        mImage.set(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        // With no padding, a 200x100 drawable in a 400x400 view maps to 0,100 to 400,300, and a
        // fresh frame is inset by 100 and 50 to 100,150 to 300,250.
        getImageMatrix().mapRect(mImage);
        mImage.offset(getPaddingLeft(), getPaddingTop());
        if (mCrop.isEmpty()) {
            mCrop.set(mImage);
            mCrop.inset(mImage.width() / 4, mImage.height() / 4);
        }
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size moves the picture, so the frame is emptied and placed again on the next draw.
        mCrop.setEmpty();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!updateImageRect()) {
            return;
        }
        mShade.reset();
        // Even-odd filling of the two rectangles shades only the area between them, leaving the
        // inside of the frame clear.
        mShade.setFillType(Path.FillType.EVEN_ODD);
        mShade.addRect(mImage, Path.Direction.CW);
        mShade.addRect(mCrop, Path.Direction.CW);
        canvas.drawPath(mShade, mShadePaint);
        canvas.drawRect(mCrop, mFramePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!updateImageRect()) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Corners are tested before the interior, so a press near a corner resizes rather
                // than moves.
                mMode = hitCorner(x, y);
                if (mMode < 0 && mCrop.contains(x, y)) {
                    mMode = 4;
                }
                mLastX = x;
                mLastY = y;
                if (mMode >= 0 && getParent() != null) {
                    // Keeps a scrolling parent from taking over once the frame or a corner is
                    // grabbed.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Returning false for a press outside the frame means the rest of that gesture is
                // not delivered here.
                return mMode >= 0;
            case MotionEvent.ACTION_MOVE:
                if (mMode < 0) {
                    return false;
                }
                float dx = x - mLastX;
                float dy = y - mLastY;
                mLastX = x;
                mLastY = y;
                if (mMode == 4) {
                    // Clamps the step so the whole frame stays inside mImage: with 10px left
                    // before the image's right edge, a 30px drag right moves only 10.
                    dx = Math.max(mImage.left - mCrop.left, Math.min(mImage.right - mCrop.right, dx));
                    dy = Math.max(mImage.top - mCrop.top, Math.min(mImage.bottom - mCrop.bottom, dy));
                    mCrop.offset(dx, dy);
                } else {
                    if (mMode == 0 || mMode == 3) {
                        // Corners 0 and 3 move the left edge and 1 and 2 the right; each edge
                        // stops at the image border and mMinSize from the opposite edge.
                        mCrop.left = Math.max(mImage.left, Math.min(mCrop.right - mMinSize, mCrop.left + dx));
                    } else {
                        mCrop.right = Math.min(mImage.right, Math.max(mCrop.left + mMinSize, mCrop.right + dx));
                    }
                    // Corners 0 and 1 move the top edge and 2 and 3 the bottom, with the same two
                    // limits.
                    if (mMode == 0 || mMode == 1) {
                        mCrop.top = Math.max(mImage.top, Math.min(mCrop.bottom - mMinSize, mCrop.top + dy));
                    } else {
                        mCrop.bottom = Math.min(mImage.bottom, Math.max(mCrop.top + mMinSize, mCrop.bottom + dy));
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ends any drag; the release is claimed only if this view was handling the
                // gesture.
                boolean was = mMode >= 0;
                mMode = -1;
                return was;
            default:
                return mMode >= 0;
        }
    }

    private int hitCorner(float x, float y) {
        float[] xs = {mCrop.left, mCrop.right, mCrop.right, mCrop.left};
        float[] ys = {mCrop.top, mCrop.top, mCrop.bottom, mCrop.bottom};
        for (int i = 0; i < 4; i++) {
            if (Math.abs(x - xs[i]) <= mTouchSlop && Math.abs(y - ys[i]) <= mTouchSlop) {
                return i;
            }
        }
        return -1;
    }
}
