/*
 * Binds item_select_download, which has one variable, item, whose number string is shown in tvNum.
 * setItem and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes the bits and rewrites tvNum when either bit is set. The other views are only looked
 * up here and receive no bound values.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.pro.app.ych.mvp.response.SelectDownloadResponse;

/**
 * Finds the views of item_select_download by tag and id, binds its variables.
 */
public class ItemSelectDownloadBindingImpl extends ItemSelectDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rl_select and iv_state take slots 2 and 3. The root (slot 0) and tvNum (slot 1) are not
        // listed because they are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_select, 2);
        sViewsWithIds.put(R.id.iv_state, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemSelectDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, numbered 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSelectDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the base parameters: ivState from 3, rlSelect from 2 and tvNum
        // from 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvNum was found through its tag, which is cleared now that it has a field.
        this.tvNum.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2, so the first pass writes tvNum even before any item is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than or-ing drops a pending item bit. That is harmless, because the
            // 0x3 mask in executeBindings covers both bits.
            mDirtyFlags = 0x2L;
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
        // Id 1 is the same id setItem announces through notifyPropertyChanged. A value of another
        // type throws ClassCastException at the cast, and any other id returns false.
        if (1 == variableId) {
            setItem((SelectDownloadResponse.ResponseBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable SelectDownloadResponse.ResponseBean Item) {
        // The field is written before the bit is set, so the pass requested below reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 1 changed, then schedules the rebind.
        notifyPropertyChanged(1);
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
        // Read after the flags are cleared. A setItem arriving after the clear sets 0x1 again and
        // leaves hasPendingBindings true.
        SelectDownloadResponse.ResponseBean item = mItem;
        // 0x3 combines the item bit 0x1 and the invalidateAll bit 0x2. For example, after setItem
        // alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so tvNum is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemNum = null;
            // A null item yields null text instead of a NullPointerException.
            if (item != null) {
                itemNum = item.getNum();
            }
            TextViewBindingAdapter.setText(this.tvNum, itemNum);
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
