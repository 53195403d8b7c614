/*
 * Pushes a bindable adapter and layout manager onto the one RecyclerView inside a root
 * LinearLayout. Each setter stores its value, sets that value's bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the flags under the object's lock and reapplies
 * only the values whose bit, or the invalidate-all bit, is set. The constructor maps both views
 * and ends with invalidateAll, so the first pass applies both values.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentNewPeopleBindingImpl extends FragmentNewPeopleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView1;

    /**
     * Asks mapBindings for two slots: slot 0 is the root LinearLayout and slot 1 is the
     * RecyclerView.
     */
    public FragmentNewPeopleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentNewPeopleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.mboundView1 = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag word with the invalidate-all bit and schedules the
        // first binding pass.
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
        // 2 and 5 are the same ids the setters pass to notifyPropertyChanged; any other id stores
        // nothing and returns false.
        if (2 == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else if (5 == variableId) {
            setLayoutmanager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setLayoutmanager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Layoutmanager) {
        this.mLayoutmanager = Layoutmanager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a setter that runs after this line sets
            // a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        android.support.v7.widget.RecyclerView.LayoutManager layoutmanager = mLayoutmanager;

        // 0x5 is the adapter bit (0x1) plus invalidate-all (0x4). After only setAdapter the flags
        // are 0x1: 0x1 & 0x5 = 1 applies the adapter, while 0x1 & 0x6 = 0 skips the layout
        // manager.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setAdapter(adapter);
        }
        // 0x6 is the layout manager bit (0x2) plus invalidate-all. Flags of 0x4 from invalidateAll
        // match both masks, so both values are applied.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setLayoutManager(layoutmanager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): Layoutmanager
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
