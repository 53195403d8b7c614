/*
 * Locates the four chapter-row views and the root for item_menu_detail_chapter and keeps the
 * chapter item, but binds no item data to any view. setItem only stores the item, and
 * executeBindings only takes and clears the dirty mask, so its passes change no view. The
 * constructor still ends with invalidateAll, which sets bit 0x2 and requests one pass.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.mu.cartoon.app.R;

public class ItemMenuDetailChapterBindingImpl extends ItemMenuDetailChapterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // All four views carry only ids and take slots 1 to 4. Slot 0 is the root, which gives the
        // five slots below.
        sViewsWithIds.put(R.id.tv_contengs_num, 1);
        sViewsWithIds.put(R.id.tv_contengs_title, 2);
        sViewsWithIds.put(R.id.iv_comicdetail_lock, 3);
        sViewsWithIds.put(R.id.tv_contengs_hint, 4);
    }
    private final android.widget.LinearLayout mboundView0;

    public ItemMenuDetailChapterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMenuDetailChapterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root LinearLayout from slot 0. It is kept in a private field because the base class
        // has no handle for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules a pass even though executeBindings here only clears the mask.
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
            // The value passed for id 1 is cast to ChapterBean. A non-null value of another type
            // throws ClassCastException here.
            setItem((com.z.pro.app.ych.mvp.response.MenuDetailResponse.DataBean.ChapterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.z.pro.app.ych.mvp.response.MenuDetailResponse.DataBean.ChapterBean Item) {
        // Stores the reference only. Neither the dirty mask nor the rebind is touched, so getItem
        // returns the new item at once.
        this.mItem = Item;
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
            // Clearing the mask is the only effect of a pass here, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
