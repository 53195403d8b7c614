/*
 * Builds the binding for the sign-in rule screen, whose only views are a status bar and a title
 * bar split into left, center and right parts. mapBindings fills a nine-slot array with the root
 * LinearLayout in slot 0 and eight id-tagged views in slots 1 to 8. The constructor passes those
 * eight slots to the parent in its parameter order. With no variables, the flag cycle only runs
 * the single invalidate bit.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;

/**
 * Finds the views of activity_sign_in_rule by tag and id.
 */
public class ActivitySignInRuleBindingImpl extends ActivitySignInRuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow the title bar's nesting: each container id comes directly before the
        // view inside it.
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.rl_titlebar_left, 3);
        sViewsWithIds.put(R.id.tv_titlebar_left, 4);
        sViewsWithIds.put(R.id.rl_titlebar_center, 5);
        sViewsWithIds.put(R.id.tv_titlebar_center, 6);
        sViewsWithIds.put(R.id.rl_titlebar_right, 7);
        sViewsWithIds.put(R.id.tv_titlebar_right, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySignInRuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids above, so index 8 is the highest read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivitySignInRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order differs from slot order: for example, slot 5 (rl_titlebar_center) is passed first
        // and slot 1 (status_bar_view) fourth. Slot 4, tv_titlebar_left, is cast to ImageView, so
        // that id must name an ImageView in the layout or this cast throws.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[7]
            , (View) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[6]
            , (ImageView) bindings[4]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's lookup tag; setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x1, the only flag defined.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing anything, since there are no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags is the whole pass; no view reads a variable.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set at first; the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
