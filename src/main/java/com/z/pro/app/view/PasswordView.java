/*
 * Collects a fixed number of digits by acting as its own text editor. A tap focuses the view and
 * shows the number keyboard, onCreateInputConnection makes the keyboard deliver key events, and
 * onKeyDown edits the digit buffer. Every change goes through changed(), which redraws and reports
 * the buffer; filling the last box also fires passwordComplete, and enter reports the entry with
 * whether it is full. onMeasure sizes a row of boxes with half-box gaps, and onDraw fills one dot
 * per digit.
 */
package com.z.pro.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.view.View;

/**
 * A 4-digit password entry (or android:maxLength digits: a 6-digit SMS code) drawn as boxes; typed
 * digits show as dots. Digits come from the soft (number) keyboard or hardware keys; the listener
 * hears every change and the completed entry.
 */
public class PasswordView extends View {
    /**
     * Number of boxes, read once from android:maxLength in the constructor; 4 when no attribute
     * set is given or it lacks maxLength.
     */
    private final int mLength;

    /**
     * Holds only digits and never grows past mLength, since onKeyDown is the only place that
     * appends to it.
     */
    private final StringBuilder mPassword = new StringBuilder();
    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private PasswordListener mListener;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The raw attribute is read by namespace and name, so a layout's android:maxLength="6"
        // gives six boxes.
        mLength = attrs == null ? 4 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 4);
        mDensity = context.getResources().getDisplayMetrics().density;
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(mDensity);
        mDotPaint.setColor(Color.BLACK);
        // Focus in touch mode lets the tap in onTouchEvent take focus, which the keyboard needs to
        // attach to this view.
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setPasswordListener(PasswordListener listener) {
        mListener = listener;
    }

    public String getPassword() {
        return mPassword.toString();
    }

    /**
     * Clears the entry, so the next 4 digits start a new password.
     */
    public void delete() {
        mPassword.setLength(0);
        changed();
    }

    private void changed() {
        invalidate();
        if (mListener != null) {
            mListener.passwordChange(getPassword());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        // Returning true for every event keeps the rest of each gesture coming here; only the
        // press acts.
        return true;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER;
        // BaseInputConnection turns the done action into an enter key event, which onKeyDown
        // reports through keyEnterPress.
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        // a non-editor connection turns committed text into key events for onKeyDown
        return new BaseInputConnection(this, false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // Delete on an empty entry is consumed but reports nothing.
            if (mPassword.length() > 0) {
                mPassword.deleteCharAt(mPassword.length() - 1);
                changed();
            }
            return true;
        }
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            // Digits past the full length are swallowed without a change callback.
            if (mPassword.length() < mLength) {
                // The key codes for 0 to 9 are consecutive, so KEYCODE_7 minus KEYCODE_0 is 7 and
                // appends the char '7'.
                mPassword.append((char) ('0' + keyCode - KeyEvent.KEYCODE_0));
                changed();
                // Fires once, on the digit that fills the last box, after passwordChange has
                // already reported the full entry.
                if (mPassword.length() == mLength && mListener != null) {
                    mListener.passwordComplete();
                }
            }
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (mListener != null) {
                mListener.keyEnterPress(getPassword(), mPassword.length() == mLength);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Boxes plus gaps take mLength + (mLength - 1) / 2 box widths: with 4 boxes that is 5.5,
        // so a 330px content width allows 60px boxes, then capped at 50dp. The height asks for one
        // box plus vertical padding.
        int box = Math.min((int) (50 * mDensity), (int) ((width - getPaddingLeft() - getPaddingRight()) / (mLength + (mLength - 1) * 0.5f)));
        setMeasuredDimension(width, resolveSize(box + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Recomputed from the actual size, since the parent may give a height other than the
        // measured one; the content height caps the box.
        float box = Math.min(height, (getWidth() - getPaddingLeft() - getPaddingRight()) / (mLength + (mLength - 1) * 0.5f));
        float gap = box / 2;
        // Centres the row of boxes across the full width and the box vertically within the content
        // height.
        float left = (getWidth() - box * mLength - gap * (mLength - 1)) / 2;
        float top = getPaddingTop() + (height - box) / 2;
        for (int i = 0; i < mLength; i++) {
            float x = left + i * (box + gap);
            // the box taking the next digit is drawn darker
            mBoxPaint.setColor(i == mPassword.length() && hasFocus() ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawRect(x, top, x + box, top + box, mBoxPaint);
            if (i < mPassword.length()) {
                canvas.drawCircle(x + box / 2, top + box / 2, box / 8, mDotPaint);
            }
        }
    }

    public interface PasswordListener {
        /** The entry changed (a digit typed or removed). */
        void passwordChange(String password);

        /** All digits are in. */
        void passwordComplete();

        /** The keyboard's enter/done key was pressed; {@code complete} is true when all digits are in. */
        void keyEnterPress(String password, boolean complete);
    }
}
