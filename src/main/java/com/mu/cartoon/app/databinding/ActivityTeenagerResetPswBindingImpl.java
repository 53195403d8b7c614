/*
 * Builds the binding for the teenager reset-password screen and ties the included header's binding
 * to its own. mapBindings fills four slots: the root LinearLayout in slot 0, the header binding in
 * slot 1, and the PasswordView and Button in slots 2 and 3. There are no variables, so its own
 * flags only record the invalidate bit. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to the header.
 */
package com.mu.cartoon.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.mu.cartoon.app.R;
import com.z.pro.app.view.PasswordView;

/**
 * Finds the views of activity_teenager_reset_psw by tag and id.
 */
public class ActivityTeenagerResetPswBindingImpl extends ActivityTeenagerResetPswBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots; the root (slot 0) includes comment_header_view, whose binding goes in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"comment_header_view"},
            new int[] {1},
            new int[] {R.layout.comment_header_view});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are found by id; they must match the indexes read in the constructor.
        sViewsWithIds.put(R.id.passwordView, 2);
        sViewsWithIds.put(R.id.btn_success, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTeenagerResetPswBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, header, password view and button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityTeenagerResetPswBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 provides the observed slot handled in onFieldChange.
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (CommentHeaderViewBinding) bindings[1]
            , (PasswordView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is this class's invalidate bit; 0x1 is kept for the header slot.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the header too, so one call rebinds both.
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
        // A pending header change counts even when this binding's own flags are zero.
        if (commentHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header binding.
        commentHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Observed slot 0 maps to flag 0x1.
                return onChange(fieldId, 0x1L);
        }
        return false;
    }

    private boolean onChange(int fieldId, long flag) {
        // Only field id 0 marks the flag and asks for a rebind by returning true.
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
            dirtyFlags = mDirtyFlags;
            // No view reads a variable, so clearing the flags is all this binding does itself.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the header in this same pass.
        executeBindingsOn(commentHeader);
    }

    /**
     * All bits set at start; the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentHeader
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
