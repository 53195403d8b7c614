/*
 * Binds the layout fragment_integraluse, whose only bound views are a root LinearLayout and one
 * RecyclerView. The constructor pulls both views out of the inflated tree and schedules a full
 * first bind. The two setters store an adapter or a layout manager, set a dirty bit under this
 * object's lock and request a rebind. executeBindings then copies onto rvIntegralUse only the
 * values whose bits are set, or both after invalidateAll. mDirtyFlags is the state shared by every
 * method, and it is always read and changed inside synchronized(this).
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.mu.cartoon.app.R;

/**
 * Finds the views of fragment_integraluse by tag and id, binds its variables.
 */
public class FragmentIntegraluseBindingImpl extends FragmentIntegraluseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so mapBindings locates both views through their binding tags
        // alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentIntegraluseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are used: slot 0 is the root layout and slot 1 is the RecyclerView that
        // becomes rvIntegralUse.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentIntegraluseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find each view, so the views carry no binding
        // tag once they are mapped.
        this.mboundView0.setTag(null);
        this.rvIntegralUse.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find this
        // instance.
        setRootTag(root);
        // Sets only the invalidateAll bit, which both masks in executeBindings include. The first
        // pass therefore applies both variables, even as null if no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the adapter and id 5 the layout manager, the same ids the setters send to
        // notifyPropertyChanged. Any other id changes nothing and returns false.
        if (2 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (5 == variableId) {
            setLayoutmanager((RecyclerView.LayoutManager) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLayoutmanager(@Nullable RecyclerView.LayoutManager Layoutmanager) {
        this.mLayoutmanager = Layoutmanager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count is 0), so no field change can
        // mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step. A setter that runs after this point
            // sets its bit again and causes another pass, so its value is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.Adapter adapter = mAdapter;
        RecyclerView.LayoutManager layoutmanager = mLayoutmanager;
        // Mask 0x5 is the adapter bit plus the invalidateAll bit. Example: after setAdapter alone
        // the flags are 0x1; 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, so only the adapter is
        // reapplied. After invalidateAll (0x4) both branches run.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rvIntegralUse.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.rvIntegralUse.setLayoutManager(layoutmanager);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): layoutmanager
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
