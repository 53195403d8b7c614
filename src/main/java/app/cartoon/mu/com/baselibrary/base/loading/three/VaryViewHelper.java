package app.cartoon.mu.com.baselibrary.base.loading.three;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Swaps a target view in its parent for a placeholder (loading, empty, error) and back.
 */
public class VaryViewHelper implements IVaryViewHelper {

    private final View view;
    private ViewGroup parentView;
    private int viewIndex;
    private ViewGroup.LayoutParams params;
    private View currentView;

    public VaryViewHelper(View view) {
        this.view = view;
        this.currentView = view;
    }

    @Override
    public View inflate(int layoutId) {
        return LayoutInflater.from(getContext()).inflate(layoutId, null);
    }

    @Override
    public void showLayout(View layout) {
        if (parentView == null) {
            parentView = (ViewGroup) view.getParent();
            if (parentView == null) {
                return;
            }
            params = view.getLayoutParams();
            viewIndex = parentView.indexOfChild(view);
        }
        currentView = layout;
        if (parentView.getChildAt(viewIndex) != layout) {
            if (layout.getParent() != null) {
                ((ViewGroup) layout.getParent()).removeView(layout);
            }
            parentView.removeViewAt(viewIndex);
            parentView.addView(layout, viewIndex, params);
        }
    }

    /**
     * Shows the hint over target, or restores target, through helper, which is made on first use.
     * Returns the helper to keep; null, with nothing shown, while there is neither helper nor target.
     */
    public static VaryViewHelper toggle(VaryViewHelper helper, View target, boolean show, boolean progress, String text, View.OnClickListener l) {
        if (helper == null) {
            if (target == null) {
                return null;
            }
            helper = new VaryViewHelper(target);
        }
        if (show) {
            helper.showHint(progress, text, l);
        } else {
            helper.restoreView();
        }
        return helper;
    }

    /** Shows a centred hint: a spinner when progress, the text when given, clickable when l is set. */
    public void showHint(boolean progress, String text, View.OnClickListener l) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        if (progress) {
            layout.addView(new ProgressBar(getContext()));
        }
        if (text != null && text.length() > 0) {
            TextView tv = new TextView(getContext());
            tv.setText(text);
            layout.addView(tv);
        }
        layout.setOnClickListener(l);
        showLayout(layout);
    }

    @Override
    public void restoreView() {
        showLayout(view);
    }

    @Override
    public View getCurrentLayout() {
        return currentView;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public Context getContext() {
        return view.getContext();
    }
}
