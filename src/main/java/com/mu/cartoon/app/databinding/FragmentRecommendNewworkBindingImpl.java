/*
 * Pushes a bindable adapter and layout manager onto rvNewWork in the fragment_recommend_newwork
 * tree. Each setter stores its value, sets its bit in mDirtyFlags, notifies listeners and requests
 * a rebind. executeBindings snapshots and clears the flags under the object's lock and reapplies
 * only the values whose bit, or the invalidate-all bit, is set. The constructor maps three views
 * and ends with invalidateAll, so the first pass applies both values.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mu.cartoon.app.R;

public class FragmentRecommendNewworkBindingImpl extends FragmentRecommendNewworkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only status_bar_view has a table entry (slot 2); the root refresh layout fills slot 0
        // and the RecyclerView fills slot 1 without one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 2);
    }

    public FragmentRecommendNewworkBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is swLayout, 1 is rvNewWork and 2 is statusBarView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendNewworkBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Clears the tags of the two views that were mapped without a table entry.
        this.rvNewWork.setTag(null);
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
        // These ids match the ones given to notifyPropertyChanged in the setters; unknown ids
        // return false.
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
            // Set under the same lock that executeBindings uses for its snapshot, so a bit set
            // during a pass survives to the next one.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind request; the view itself changes only in
        // executeBindings.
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

        // Example: setLayoutmanager alone leaves the flags at 0x2. 0x2 & 0x5 = 0, so the adapter
        // is not reset, while 0x2 & 0x6 = 2 applies the layout manager.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rvNewWork.setAdapter(adapter);
        }
        // Flags of 0x4 from invalidateAll match this mask and the one above, so both values are
        // applied.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rvNewWork.setLayoutManager(layoutmanager);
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
