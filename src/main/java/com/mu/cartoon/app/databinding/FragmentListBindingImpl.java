/*
 * Binds fragment_list: the constructor maps eight views, passes seven to the base class and
 * schedules a full first bind. Only rvList takes bound values. setAdapter and setLayoutmanager
 * store a value, set a bit in mDirtyFlags under this object's lock and request a rebind.
 * executeBindings then takes and clears the bits and reapplies only the values they select. Calls
 * can come in any order, because each one marks its own bit and a rebind pass reads the latest
 * stored values.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.z.pro.app.ych.utils.HomeClassicsHeader;

/**
 * Finds the views of fragment_list by tag and id, binds its variables.
 */
public class FragmentListBindingImpl extends FragmentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six views are found by id and given fixed slots 2 to 7. Slot 0 (the root) and slot 1
        // (rvList) are found by binding tag instead, which makes the eight slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 2);
        sViewsWithIds.put(R.id.ll_title_animator, 3);
        sViewsWithIds.put(R.id.rv_rank_title, 4);
        sViewsWithIds.put(R.id.ll_animator, 5);
        sViewsWithIds.put(R.id.sw_layout, 6);
        sViewsWithIds.put(R.id.header, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order: slot 7 becomes
        // header and slot 1 becomes rvList. If a view's type in the layout no longer matches its
        // cast, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (HomeClassicsHeader) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[4]
            , (View) bindings[2]
            , (SmartRefreshLayout) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and rvList carried binding tags, so only these two tags are cleared.
        this.rvList.setTag(null);
        setRootTag(root);
        // Sets just the invalidateAll bit (0x4), which both masks in executeBindings contain, so
        // the first pass applies the adapter and the layout manager, even if they are null.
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
        // Any set bit, including one set by a setter whose rebind has not run yet, counts as
        // pending.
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
        // Ids 2 and 5 match the notifyPropertyChanged calls in the two setters. An unknown id
        // returns false without touching any state.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass sets its bit again and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.Adapter adapter = mAdapter;
        RecyclerView.LayoutManager layoutmanager = mLayoutmanager;
        // Example: setLayoutmanager alone leaves 0x2; 0x2 & 0x5 is 0, so the adapter is skipped,
        // and 0x2 & 0x6 is 2, so setLayoutManager runs. After invalidateAll (0x4) both calls run.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rvList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.rvList.setLayoutManager(layoutmanager);
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * the first bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): layoutmanager
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
