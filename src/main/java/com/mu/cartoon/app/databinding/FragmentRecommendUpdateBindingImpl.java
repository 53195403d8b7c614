/*
 * Keeps rvUpdate's adapter and layout manager in step with the bindable values of
 * FragmentRecommendUpdateBinding. Each setter records its value, sets its bit in mDirtyFlags,
 * notifies listeners and asks for a rebind. executeBindings swaps the flags for zero under the
 * object's lock and applies only the values whose bit, or the invalidate-all bit, is set. The
 * constructor maps three views and ends with invalidateAll, so both values reach rvUpdate on the
 * first pass.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mu.cartoon.app.R;

public class FragmentRecommendUpdateBindingImpl extends FragmentRecommendUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // status_bar_view is the only entry (slot 2); swLayout at slot 0 and rvUpdate at slot 1
        // are mapped without one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 2);
    }

    public FragmentRecommendUpdateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is swLayout, 1 is rvUpdate and 2 is statusBarView, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendUpdateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Clears the tags of the two views mapped without a table entry.
        this.rvUpdate.setTag(null);
        this.swLayout.setTag(null);
        setRootTag(root);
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
        // 2 and 5 are the ids the setters report through notifyPropertyChanged; other ids set
        // nothing and return false.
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
        // The bit is set under the lock that executeBindings uses, so a change made while a pass
        // runs is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, while rvUpdate is updated only when the requested
        // pass runs.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        android.support.v7.widget.RecyclerView.LayoutManager layoutmanager = mLayoutmanager;

        // Example: setAdapter alone leaves the flags at 0x1. 0x1 & 0x5 = 1 applies the adapter,
        // and 0x1 & 0x6 = 0 leaves the layout manager alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rvUpdate.setAdapter(adapter);
        }
        // After invalidateAll the flags are 0x4, which matches both 0x5 and 0x6, so both values
        // are reapplied.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rvUpdate.setLayoutManager(layoutmanager);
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
