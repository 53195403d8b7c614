// Small working replacement for XhsEmoticonsKeyboard's AutoHeightLayout (not served): a RelativeLayout that
// watches the window's visible frame and reports the soft keyboard opening, closing and its height.
package sj.keyboard.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

public abstract class AutoHeightLayout extends RelativeLayout {

    protected int mSoftKeyboardHeight;
    protected boolean mIsSoftPop;
    private final Rect mFrame = new Rect();

    private final ViewTreeObserver.OnGlobalLayoutListener mLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            getWindowVisibleDisplayFrame(mFrame);
            int screenHeight = getRootView().getHeight();
            int keyboard = screenHeight - mFrame.bottom;
            // anything taller than a quarter of the screen is the keyboard, not a navigation bar
            if (screenHeight > 0 && keyboard > screenHeight / 4) {
                if (!mIsSoftPop || keyboard != mSoftKeyboardHeight) {
                    mIsSoftPop = true;
                    OnSoftPop(keyboard);
                }
            } else if (mIsSoftPop) {
                mIsSoftPop = false;
                OnSoftClose();
            }
        }
    };

    public AutoHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
        super.onDetachedFromWindow();
    }

    /** The keyboard opened, or changed height. */
    public void OnSoftPop(int height) {
        if (mSoftKeyboardHeight != height) {
            mSoftKeyboardHeight = height;
            onSoftKeyboardHeightChanged(height);
        }
    }

    public void OnSoftClose() {
    }

    public abstract void onSoftKeyboardHeightChanged(int height);
}
