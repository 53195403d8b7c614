/*
 * Connects the ranking-list layout's views to their binding and pushes the adapter and layout
 * manager into the ranking recycler. Each setter stores its value, ORs its own bit into
 * mDirtyFlags, notifies property observers and requests a rebind. executeBindings later takes the
 * mask under a lock and applies only the values whose own bit, or the full-rebind bit, is set.
 * setVariable routes two numeric variable ids to those setters.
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
import android.widget.TextView;

import com.mu.cartoon.app.R;

/**
 * 排行榜
 */
public class ActivityRankingListV2BindingImpl extends ActivityRankingListV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no include, so mapBindings receives null here.
        sIncludes = null;
        // The three text views found by id fill slots 2 to 4. Slot 0 is the root and slot 1 the
        // recycler, which is absent from this table and is found through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_recommend, 2);
        sViewsWithIds.put(R.id.tv_new_work, 3);
        sViewsWithIds.put(R.id.tv_popularity, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRankingListV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRankingListV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order: tvNewWork is slot 3, tvPopularity slot 4
        // and tvRecommend slot 2.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to find the recycler.
        this.rvRankList.setTag(null);
        setRootTag(root);
        // Leaves a full rebind pending, so the first pass applies both values even while they are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it passes both tests in executeBindings.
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
        // Id 2 goes to the adapter and id 5 to the layout manager, matching the ids each setter
        // passes to notifyPropertyChanged. A value of the wrong type throws ClassCastException.
        // Any other id returns false.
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
    public void setLayoutmanager(@Nullable RecyclerView.LayoutManager Layoutmanager) {
        this.mLayoutmanager = Layoutmanager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 5 are told at once, but the recycler itself changes only on the
        // later rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 marks only the adapter, so the next pass leaves the layout manager alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 local fields, so no field change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the same lock keeps a setter's bit that arrives during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.Adapter adapter = mAdapter;
        RecyclerView.LayoutManager layoutmanager = mLayoutmanager;
        // Example: after only setAdapter the mask is 0x1. Since 0x1 & 0x6 is 0, the layout manager
        // is skipped, and since 0x1 & 0x5 is 1, the adapter is set. After invalidateAll the mask
        // is 0x4, which passes both tests.
        if ((dirtyFlags & 0x6L) != 0) {
            // The layout manager is applied before the adapter within one pass.
            this.rvRankList.setLayoutManager(layoutmanager);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.rvRankList.setAdapter(adapter);
        }
    }
    /**
     * Starts as all ones so nothing is skipped until the constructor narrows the mask to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): layoutmanager
        flag 2 (0x4L): null
    flag mapping end*/
}
