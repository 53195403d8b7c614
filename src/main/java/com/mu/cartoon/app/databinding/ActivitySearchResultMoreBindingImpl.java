/*
 * Wires the search-result-more layout's views into the binding's fields. A static table assigns
 * the 12 views with ids to slots 1 to 12, and mapBindings fills a 13-slot array from the inflated
 * tree. The constructor passes those slots to the base class in field order. Since no variables or
 * observed fields exist, the dirty mask only tracks whether a first pass is pending, and
 * executeBindings simply clears it.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 搜索结果
 */
public class ActivitySearchResultMoreBindingImpl extends ActivitySearchResultMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include exists in this layout, so mapBindings receives null.
        sIncludes = null;
        // Slot 0 is kept for the root; the views found by id take slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.rl_titlebar_left, 3);
        sViewsWithIds.put(R.id.tv_titlebar_left, 4);
        sViewsWithIds.put(R.id.rl_titlebar_center, 5);
        sViewsWithIds.put(R.id.tv_titlebar_center, 6);
        sViewsWithIds.put(R.id.rl_titlebar_right, 7);
        sViewsWithIds.put(R.id.tv_titlebar_right, 8);
        sViewsWithIds.put(R.id.ll_animator, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.rv_search_more, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySearchResultMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus the 12 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySearchResultMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered from slot order to field order: tvTitlebarCenter comes from slot
        // 6, tvTitlebarLeft from slot 4 and tvTitlebarRight from slot 8.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (ProgressBar) bindings[10]
            , (SmartRefreshLayout) bindings[11]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[7]
            , (RecyclerView) bindings[12]
            , (View) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones mask to 0x1 and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports any id as set while keeping no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 local fields, so no change is handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the mask is all a pass does here; hasPendingBindings then returns false
            // until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones at start, so a pass is pending from construction onward.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
