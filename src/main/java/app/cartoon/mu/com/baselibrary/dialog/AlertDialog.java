/*
 * Title-less dialog whose layout, position, size, animation, dimming, cancelability and auto-close
 * delay are collected by the nested Builder and applied to the window in create. Callers then
 * reach views in the layout by id through getView, setText and setOnClickListener; the last two do
 * nothing when the id is not found. Builder.show is create followed by Dialog.show.
 */
package app.cartoon.mu.com.baselibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Dialog built from a layout id, placed and sized through its Builder.
 */
public class AlertDialog extends Dialog {

    /**
     * Private, so dialogs come only from Builder. requestWindowFeature must run before
     * setContentView, which create calls afterwards.
     */
    private AlertDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // Unchecked cast: a wrong T fails with ClassCastException in the caller; the result is
        // null when the id is absent.
        return (T) findViewById(viewId);
    }

    public void setText(int viewId, CharSequence text) {
        // An id that names a view other than a TextView throws ClassCastException here.
        TextView view = getView(viewId);
        if (view != null) {
            view.setText(text);
        }
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public static class Builder {
        private final Context mContext;
        /**
         * Zero until setContentView is called; create always passes it to the dialog.
         */
        private int mLayoutId;
        /**
         * Width and height default to WRAP_CONTENT and are written into the window attributes in
         * create.
         */
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mGravity = Gravity.CENTER;
        /**
         * Zero means no custom window animation.
         */
        private int mAnimation;
        /**
         * True keeps the window's dim flag; only formBottom can set it to false.
         */
        private boolean mDim = true;
        private boolean mCancelable = true;
        /**
         * Zero or less means the dialog stays open until closed some other way.
         */
        private long mDuration;
        private DialogInterface.OnKeyListener mOnKeyListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setContentView(int layoutId) {
            mLayoutId = layoutId;
            return this;
        }

        public Builder fullWidth() {
            mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            return this;
        }

        public Builder fullHeight() {
            mHeight = ViewGroup.LayoutParams.MATCH_PARENT;
            return this;
        }

        /**
         * Takes pixel sizes or the LayoutParams constants, since both are written into the window
         * attributes as they are.
         */
        public Builder setWidthAndHeight(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        /** Shows at the bottom, sliding in when isAnimation; dimBehind keeps the dimmed backdrop. */
        public Builder formBottom(boolean isAnimation, boolean dimBehind) {
            mGravity = Gravity.BOTTOM;
            mDim = dimBehind;
            if (isAnimation) {
                mAnimation = android.R.style.Animation_InputMethod;
            }
            return this;
        }

        public Builder formTop(boolean isAnimation) {
            mGravity = Gravity.TOP;
            return this;
        }

        public Builder formRight(boolean isAnimation) {
            mGravity = Gravity.RIGHT;
            return this;
        }

        /** Closes the dialog this many milliseconds after each show. */
        public Builder setDuration(long duration) {
            mDuration = duration;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener listener) {
            mOnKeyListener = listener;
            return this;
        }

        public AlertDialog create() {
            final AlertDialog dialog = new AlertDialog(mContext);
            // The content is set before the window is adjusted.
            dialog.setContentView(mLayoutId);
            dialog.setCancelable(mCancelable);
            dialog.setOnKeyListener(mOnKeyListener);
            final Window window = dialog.getWindow();
            // A transparent window background lets the layout's own background and shape show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(mGravity);
            if (mAnimation != 0) {
                window.setWindowAnimations(mAnimation);
            }
            if (!mDim) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            // The attributes are read, changed and written back, because the size takes effect
            // only through setAttributes.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = mWidth;
            params.height = mHeight;
            window.setAttributes(params);
            // For example, setDuration(2000) closes the dialog two seconds after each show. The
            // delay is posted on the decor view, so it runs on the main thread.
            if (mDuration > 0) {
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface d) {
                        window.getDecorView().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                            }
                        }, mDuration);
                    }
                });
            }
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
