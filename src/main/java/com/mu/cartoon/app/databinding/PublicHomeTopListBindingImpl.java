/*
 * Provides the concrete views for the public_home_top_list binding. The id table numbers seven
 * views from 1 to 7, and the constructor walks the inflated tree once into an eight-slot array. It
 * passes slots 1 to 7 to the parent and keeps the root, slot 0, in a private field because the
 * parent has none for it. No values are bound, so rebinding only clears the dirty flag.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;

public class PublicHomeTopListBindingImpl extends PublicHomeTopListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_update, 1);
        sViewsWithIds.put(R.id.tv_recommend, 2);
        sViewsWithIds.put(R.id.tv_list, 3);
        sViewsWithIds.put(R.id.rl_suspension_sign, 4);
        sViewsWithIds.put(R.id.iv_suspension_sign, 5);
        sViewsWithIds.put(R.id.rl_search, 6);
        sViewsWithIds.put(R.id.iv_search, 7);
    }
    // views
    private final RelativeLayout mboundView0;

    public PublicHomeTopListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 8 is the seven ids plus the root, so adding an id to the table needs this count
        // raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PublicHomeTopListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, from slot 7 (iv_search) first to slot 1
        // (tv_update) last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root was matched to slot 0 through its tag, which is cleared once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the dirty flags are cleared
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
