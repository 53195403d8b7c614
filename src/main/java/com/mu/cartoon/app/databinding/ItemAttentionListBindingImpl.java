/*
 * Binds one list row to a DataBean item and shows only that item's user_name in tvTitle. The
 * image, content and button views are looked up by id but get no values. setItem stores the item,
 * sets a dirty bit and asks for a rebind. executeBindings later takes and clears the bits under
 * the object lock, then writes the name into the view. The constructor ends with invalidateAll, so
 * the first pass binds even if no item has been set yet.
 */
package com.mu.cartoon.app.databinding;

import android.view.View;

import com.mu.cartoon.app.R;

public class ItemAttentionListBindingImpl extends ItemAttentionListBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root and slot 1
     * the title; both are found by their binding tags instead of an id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.btn_attention, 4);
        sViewsWithIds.put(R.id.iv_arrows, 5);
    }
    // dirty flag bits, see the flag mapping below
    private long mDirtyFlags = -1L;

    public ItemAttentionListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 is the title, and 2 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAttentionListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.llItem.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings still
                // rebinds because it tests the combined 0x3 mask.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the item. A non-null value of another type makes the cast throw
        // ClassCastException.
        if (1 == variableId) {
            setItem((com.z.pro.app.ych.mvp.response.MyAttentionListResponse.DataBeanX.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.z.pro.app.ych.mvp.response.MyAttentionListResponse.DataBeanX.DataBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // The flags are cleared before the views are touched, so a setItem arriving during the
            // update sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // item.user_name
        java.lang.String itemUserName = null;

        // After setItem the flags are 0x1, and after invalidateAll they are 0x2; either way 0x3
        // masks to nonzero and the name is read. A null item leaves the name null, and the title
        // is set to null text.
        if ((dirtyFlags & 0x3L) != 0) {

            if (mItem != null) {
                itemUserName = mItem.getUser_name();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemUserName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
