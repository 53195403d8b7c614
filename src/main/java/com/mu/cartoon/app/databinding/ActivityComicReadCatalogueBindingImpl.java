/*
 * Holds the view references for the comic catalogue layout, which has no variables or bound
 * expressions. The constructor has mapBindings fill a 13-slot array, with slot 0 the root
 * LinearLayout and slots 1 to 12 the views listed in sViewsWithIds. It hands those views to the
 * superclass and then calls invalidateAll; after that the dirty flag only tracks whether that one
 * pending pass has run.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;

public class ActivityComicReadCatalogueBindingImpl extends ActivityComicReadCatalogueBinding {

    /**
     * Null because this layout includes no other layouts that carry their own bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; the superclass
        // constructor call below reads the views back by these slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_left, 1);
        sViewsWithIds.put(R.id.tv_tittle, 2);
        sViewsWithIds.put(R.id.rl_comicdetail_order, 3);
        sViewsWithIds.put(R.id.tv_comicdetail_amount, 4);
        sViewsWithIds.put(R.id.rl_sort, 5);
        sViewsWithIds.put(R.id.tv_comicdetail_order, 6);
        sViewsWithIds.put(R.id.iv_comicdetail_order, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
        sViewsWithIds.put(R.id.tv_bottom, 9);
        sViewsWithIds.put(R.id.iv_scroll_bottom, 10);
        sViewsWithIds.put(R.id.iv_scroll_top, 11);
        sViewsWithIds.put(R.id.iv_current, 12);
    }
    private final LinearLayout mboundView0;

    public ActivityComicReadCatalogueBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityComicReadCatalogueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[12]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, so the binding already counts as pending; this
        // call narrows the flags to 0x1 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses, since it has no variables or observed
                // fields.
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
        // Stores nothing and reports every id as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only clears the flags, which turns hasPendingBindings
        // false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
