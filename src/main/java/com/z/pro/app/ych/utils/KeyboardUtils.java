/*
 * Wraps InputMethodManager to show and hide the soft keyboard, tests whether a touch falls outside
 * an EditText, and watches the keyboard height. The watcher measures the gap between the decor
 * view's bottom and the window's visible frame on every global layout pass, and reports only
 * changes from the height it saw at registration.
 */
package com.z.pro.app.ych.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Soft keyboard helpers.
 */
public class KeyboardUtils {

    public interface OnSoftInputChangedListener {
        /**
         * height is the keyboard height in px, 0 when it closed.
         */
        void onSoftInputChanged(int height);
    }

    /**
     * Looks the service up on each call, so a view's context and an activity both work.
     */
    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showSoftInput(View view) {
        // The view is made focusable, also in touch mode, before requestFocus, because
        // requestFocus does nothing on a view that cannot take focus, and the keyboard would then
        // have no target.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, unlike the
        // SHOW_IMPLICIT request used in showSoftInputFromWindow.
        imm(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Focuses editText and asks the window to show the keyboard with it.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Also asks the window itself for a visible keyboard, so it can still appear when the
        // window gains focus even if the direct request below has no effect.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        imm(activity).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(View view) {
        // Uses the view's window token; a view not attached to a window has a null token.
        imm(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view, the decor view still belongs to the window, so its token can be
        // used.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideSoftInput(view);
    }

    /**
     * True when v is an EditText and the touch falls outside it.
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (!(v instanceof EditText)) {
            return false;
        }
        // Window coordinates of the view's top-left corner. Edges are excluded: with left 100 and
        // width 200, only 100 < x < 300 counts as inside.
        int[] l = {0, 0};
        v.getLocationInWindow(l);
        int left = l[0];
        int top = l[1];
        return !(event.getX() > left && event.getX() < left + v.getWidth()
                && event.getY() > top && event.getY() < top + v.getHeight());
    }

    /**
     * Calls listener whenever the keyboard height changes, judged from the window's visible frame.
     */
    public static void registerSoftInputChangedListener(final Activity activity,
                                                        final OnSoftInputChangedListener listener) {
        final View decor = activity.getWindow().getDecorView();
        // One-element array because the anonymous listener can only capture final locals yet must
        // update the last height; seeding it with the current height means a layout pass with no
        // change reports nothing.
        final int[] last = {keyboardHeight(decor)};
        // The listener is never removed here, so it stays on the decor view's tree observer as
        // long as that tree lives.
        decor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = keyboardHeight(decor);
                if (height != last[0]) {
                    last[0] = height;
                    listener.onSoftInputChanged(height);
                }
            }
        });
    }

    private static int keyboardHeight(View decor) {
        Rect r = new Rect();
        decor.getWindowVisibleDisplayFrame(r);
        // Example: decor bottom 2000 and visible bottom 1200 give 800. That is at least 2000 / 5 =
        // 400, so 800 is reported, while a 120 px gap gives 0.
        int delta = Math.abs(decor.getBottom() - r.bottom);
        // small gaps are the navigation bar, not a keyboard
        return delta < decor.getHeight() / 5 ? 0 : delta;
    }
}
