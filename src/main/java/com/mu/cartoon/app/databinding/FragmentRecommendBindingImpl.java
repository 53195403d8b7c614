/*
 * Fills FragmentRecommendBinding's view fields from the inflated fragment_recommend tree and keeps
 * a dirty-flag word for pending bindings. A static table gives each view with an id a slot in the
 * array that mapBindings returns, and the private constructor casts those slots into the base
 * fields. The constructor's invalidateAll sets a flag and requests a pass, and executeBindings
 * clears it. The setters only store their values, so hasPendingBindings returns false after that
 * first pass.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mu.cartoon.app.R;

public class FragmentRecommendBindingImpl extends FragmentRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings fills; slot 0 is
        // left for the root SmartRefreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.status_bar_view, 2);
        sViewsWithIds.put(R.id.rv_recommend, 3);
        sViewsWithIds.put(R.id.ll_state_top, 4);
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.tv_suspension_update, 6);
        sViewsWithIds.put(R.id.tv_suspension_recommend, 7);
        sViewsWithIds.put(R.id.tv_suspension_list, 8);
        sViewsWithIds.put(R.id.rl_suspension_sign, 9);
        sViewsWithIds.put(R.id.tv_suspension_sign, 10);
        sViewsWithIds.put(R.id.iv_suspension_sign, 11);
        sViewsWithIds.put(R.id.rl_suspension_search, 12);
        sViewsWithIds.put(R.id.iv_suspension_search, 13);
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.rl_suspension_sign_bottom, 15);
        sViewsWithIds.put(R.id.tv_suspension_sign_bottom, 16);
        sViewsWithIds.put(R.id.iv_suspension_sign_bottom, 17);
    }

    /**
     * 18 slots: the root in slot 0 plus the 17 ids in the table, in slots 1 to 17.
     */
    public FragmentRecommendBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Reads slots back by index, so the table above and these casts must agree: for example, slot
     * 13 is ivSuspensionSearch and slot 0 is swLayout.
     */
    private FragmentRecommendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.z.pro.app.ych.utils.HomeClassicsHeader) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[14]
            );
        // Clears the root's tag after mapping and before setRootTag runs.
        this.swLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so that hasPendingBindings reports true until a pass runs.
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
        // True from construction until executeBindings clears the flags; the setters here never
        // set a bit.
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
        // 2 and 5 select the adapter and the layout manager; any other id returns false without
        // storing anything.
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

    /**
     * Stores the adapter for getAdapter; mDirtyFlags, property listeners and the views are left
     * untouched.
     */
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Stores the layout manager for getLayoutmanager and does nothing else.
     */
    public void setLayoutmanager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Layoutmanager) {
        this.mLayoutmanager = Layoutmanager;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is not used further: a pass only clears the flags and leaves every view as
        // inflated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): Layoutmanager
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
