/*
 * Binds one fan-list row: the held item's user name goes into the title text view, and the other
 * row views are only exposed as handles. setItem and invalidateAll set bits in a shared dirty mask
 * under the object lock and then request a rebind. executeBindings later takes and clears that
 * mask, and writes the title when bit 0x1 (item) or bit 0x2 (full invalidate) is set. The
 * constructor maps the views, clears their tags and sets the root tag before it calls
 * invalidateAll, so the first binding pass writes the title.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.mu.cartoon.app.R;

public class ItemFansListBindingImpl extends ItemFansListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no bound expression. The value is the view's slot in the array
        // that mapBindings returns, placed after slots 0 and 1, which hold the root and the title.
        sViewsWithIds.put(R.id.iv_photo, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.btn_attention, 4);
        sViewsWithIds.put(R.id.iv_arrows, 5);
    }

    public ItemFansListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root layout, 1 is the title, and 2 to 5 are the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFansListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // This assigns the mask instead of OR-ing into it, and 0x2 & 0x3 is nonzero, so
                // the next pass rereads the item even if the item never changed.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Only variable id 1 is handled. Any other id leaves the state as it was and returns
            // false, so the caller can tell the variable was not taken.
            setItem((com.z.pro.app.ych.mvp.response.MyFansListResponse.DataBeanX.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.z.pro.app.ych.mvp.response.MyFansListResponse.DataBeanX.DataBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps bit 0x2 if a full invalidate is still pending.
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
            // The mask is copied and cleared under the lock. A setItem on another thread after
            // this point sets a fresh bit and gets its own pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.z.pro.app.ych.mvp.response.MyFansListResponse.DataBeanX.DataBean item = mItem;
        java.lang.String itemUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves itemUserName null, and the title is still set from null
                // rather than skipped.
                if (item != null) {
                    // read item.user_name
                    itemUserName = item.getUser_name();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
