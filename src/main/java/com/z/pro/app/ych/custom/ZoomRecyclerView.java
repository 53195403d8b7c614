/*
 * Lets the list be pinch-zoomed and panned through one shared scale and translation. dispatchDraw
 * applies them to the children, and dispatchTouchEvent undoes them on each forwarded event, so
 * rows and scrolling work in unzoomed coordinates. Every event first passes both detectors: one
 * changes the zoom around the pinch focus, the other pans while zoomed and sorts single taps by
 * third of the view.
 */
package com.z.pro.app.ych.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * A RecyclerView the reader can pinch-zoom (1x to 3x) and pan while zoomed. A single tap in the
 * top third asks the listener to scroll up, in the bottom third to scroll down, and in the middle
 * to show or hide the menu.
 */
public class ZoomRecyclerView extends RecyclerView {
    /**
     * Upper zoom limit; the lower limit of 1 is written into onScale.
     */
    private static final float MAX_SCALE = 3f;

    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;
    private OnTouchListener mTouchListener;
    private float mScale = 1f;
    private float mTranX;
    private float mTranY;

    public ZoomRecyclerView(Context context) {
        this(context, null);
    }

    public ZoomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the new scale, e.g. mScale 2.5 times a factor of 1.5 gives 3.75, cut to
                // 3.
                float scale = Math.max(1f, Math.min(MAX_SCALE, mScale * detector.getScaleFactor()));
                // The factor actually applied after clamping, so at a limit it is 1 and the
                // translation does not drift.
                float factor = scale / mScale;
                // keeps the point under the fingers in place
                mTranX = detector.getFocusX() - (detector.getFocusX() - mTranX) * factor;
                // Worked: focus x 100, mTranX 0, factor 2 gives mTranX = 100 - 100 * 2 = -100, and
                // content point 100 is drawn at 100 * 2 - 100 = 100.
                mTranY = detector.getFocusY() - (detector.getFocusY() - mTranY) * factor;
                mScale = scale;
                clampTranslation();
                invalidate();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At scale 1 nothing pans and the list scrolls as usual; the distances are old
                // minus new position, so subtracting moves the content with the finger.
                if (mScale > 1f) {
                    mTranX -= distanceX;
                    mTranY -= distanceY;
                    clampTranslation();
                    invalidate();
                }
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mTouchListener == null) {
                    return false;
                }
                int height = getHeight();
                // Reads the untransformed event, so the thirds are of the view on screen at any
                // zoom; e.g. height 900: y below 300 calls scrollTop, above 600 scroolBottom,
                // otherwise showController.
                if (e.getY() < height / 3f) {
                    mTouchListener.scrollTop();
                } else if (e.getY() > height * 2 / 3f) {
                    mTouchListener.scroolBottom();
                } else {
                    mTouchListener.showController();
                }
                return true;
            }
        });
    }

    public void setTouchListener(OnTouchListener touchListener) {
        mTouchListener = touchListener;
    }

    private void clampTranslation() {
        // Width 1000 at scale 2 allows mTranX from -1000 to 0; at scale 1 both bounds are 0, so
        // zooming out resets the offset.
        mTranX = Math.min(0f, Math.max(getWidth() * (1f - mScale), mTranX));
        mTranY = Math.min(0f, Math.max(getHeight() * (1f - mScale), mTranY));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mScaleDetector.onTouchEvent(ev);
        mGestureDetector.onTouchEvent(ev);
        // Pinch and multi-finger events are consumed here and never reach the list, so a pinch
        // neither scrolls nor taps a row.
        if (mScaleDetector.isInProgress() || ev.getPointerCount() > 1) {
            return true;
        }
        if (mScale == 1f) {
            return super.dispatchTouchEvent(ev);
        }
        // children and scrolling see the event in unzoomed coordinates
        MotionEvent event = MotionEvent.obtain(ev);
        Matrix matrix = new Matrix();
        matrix.setTranslate(-mTranX, -mTranY);
        // Inverse of the drawing transform: view point p maps to (p - tran) / scale; e.g. scale 2,
        // mTranX -200, touch x 300 gives 250.
        matrix.postScale(1f / mScale, 1f / mScale);
        event.transform(matrix);
        boolean handled = super.dispatchTouchEvent(event);
        event.recycle();
        return handled;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        // Translate then scale draws child point c at tran + scale * c, the reverse of the touch
        // mapping; restore keeps it off later drawing.
        canvas.translate(mTranX, mTranY);
        canvas.scale(mScale, mScale);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    /**
     * Tap actions of the reader.
     */
    public interface OnTouchListener {
        void scrollTop();

        void scroolBottom();

        void showController();
    }
}
