/*
 * Binds the empty-list row to a HotFocusUserBean and writes its user_name into tvTitle. It uses
 * the same dirty-flag cycle as the non-empty row binding. setItem sets bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits under the
 * object lock before it touches the view. The photo, content, button and arrow views are mapped
 * but not bound.
 */
package com.mu.cartoon.app.databinding;

import android.view.View;

import com.mu.cartoon.app.R;

public class ItemAttentionListEmptyBindingImpl extends ItemAttentionListEmptyBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns the four id-bearing views to slots 2 to 5. Slot 0, the root, and slot 1, the title,
     * are located by their binding tags.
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

    public ItemAttentionListEmptyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots, matching the indexes cast in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAttentionListEmptyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Removes the layout's binding tags from the root and title now that they are resolved.
        this.llItem.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the title is set to null text even before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 1 is accepted. Any other id returns false, and a wrong object type for id 1
        // fails on the cast.
        if (1 == variableId) {
            setItem((com.z.pro.app.ych.mvp.response.MyAttentionListResponse.DataBeanX.HotFocusUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.z.pro.app.ych.mvp.response.MyAttentionListResponse.DataBeanX.HotFocusUserBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is announced to listeners before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered (the local field count passed
        // up is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a concurrent setItem is not lost: its bit
            // lands after the copy and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item.user_name
        java.lang.String itemUserName = null;

        // Mask 0x3 covers both the item bit and the full-invalidate bit. A null item leaves
        // itemUserName null.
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
