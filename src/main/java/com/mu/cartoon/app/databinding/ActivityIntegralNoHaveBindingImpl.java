/*
 * Attaches an ActivityIntegralNoHaveBinding to an inflated activity_integral_no_have tree. Slot 1
 * of that tree is the included comment_header_view layout, bound as its own
 * CommentHeaderViewBinding. invalidateAll, hasPendingBindings, setLifecycleOwner and the binding
 * pass are each passed on to the header, and the pass ends with executeBindingsOn(commentHeader).
 * The header is also watched as local field 0: a change reported for it sets dirty bit 0x1, while
 * invalidateAll uses bit 0x2.
 */
package com.mu.cartoon.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
 * Finds the views of activity_integral_no_have by tag and id.
 */
public class ActivityIntegralNoHaveBindingImpl extends ActivityIntegralNoHaveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 11 is one entry per slot, 0 to 10. The include record says the root in slot 0
        // contains comment_header_view, placed at slot 1 and bound with that layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"comment_header_view"},
            new int[] {1},
            new int[] {R.layout.comment_header_view});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 10 follow the root and the include, which matches the array size of 11 passed
        // below.
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_task_name, 3);
        sViewsWithIds.put(R.id.tv_task_score, 4);
        sViewsWithIds.put(R.id.tv_discount_integral, 5);
        sViewsWithIds.put(R.id.tv_current_score, 6);
        sViewsWithIds.put(R.id.tv_go_do_task, 7);
        sViewsWithIds.put(R.id.rl_ad, 8);
        sViewsWithIds.put(R.id.tv_lood_ad, 9);
        sViewsWithIds.put(R.id.tv_read_chapter, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityIntegralNoHaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityIntegralNoHaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives this binding one watched local field, the header, which onFieldChange
        // handles as id 0.
        super(bindingComponent, root, 1
            , (CommentHeaderViewBinding) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the header too, so a full rebind of this screen also refreshes the header's
        // bindings.
        commentHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are zero.
        if (commentHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the header observes with the same lifecycle as this screen.
        commentHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Changes from local field 0 map to bit 0x1. Any other local field id returns
                // false and marks nothing.
                return onChange(fieldId, 0x1L);
        }
        return false;
    }

    private boolean onChange(int fieldId, long flag) {
        // Only a field id of 0 marks the bit and returns true; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are cleared under the lock. None of them drives a view update in this class;
            // the pass only runs the header's pending bindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's bindings in the same pass, after this binding's own flags have been
        // cleared.
        executeBindingsOn(commentHeader);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentHeader
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
