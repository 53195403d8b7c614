/*
 * Fills a guess-like card: the item's category goes into the language text view and its cartoon
 * name into the title, while the image, the hint views and the popularity row are only located.
 * setItem stores the item, sets bit 0x1 in the dirty mask under the lock and requests a rebind.
 * executeBindings later takes and clears the mask, and when bit 0x1 or the full-invalidate bit 0x2
 * is set, it writes both texts together. The constructor maps seven slots from the root and ends
 * with invalidateAll, so each new instance schedules its first pass.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.mu.cartoon.app.R;

public class ItemGuessLikeBindingImpl extends ItemGuessLikeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views. The value is the slot index, placed after slots 0 to 2, which the root,
        // the title and the language view use.
        sViewsWithIds.put(R.id.eiv_home_six_one_img, 3);
        sViewsWithIds.put(R.id.tv_top_hint, 4);
        sViewsWithIds.put(R.id.rl_popularity_hint, 5);
        sViewsWithIds.put(R.id.tv_popularity_hint, 6);
    }

    public ItemGuessLikeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGuessLikeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. For example, slot 5
        // becomes rlPopularityHint and slot 4 becomes tvTopHint.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the views that carry bound text once they have been found. The
        // id-only views keep their tags as they were.
        this.arfHomeSixOneBase.setTag(null);
        this.tvHomeSixOneLanguage.setTag(null);
        this.tvHomeSixOneTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 even if 0x1 was pending. Bit 0x2 alone still passes the 0x3 test in
                // executeBindings.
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
            setItem((com.z.pro.app.ych.mvp.response.CartoonDetailResponse.DataBean.GuessLikeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.z.pro.app.ych.mvp.response.CartoonDetailResponse.DataBean.GuessLikeBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // notifyPropertyChanged tells listeners about id 1. requestRebind then schedules
        // executeBindings instead of running it at once.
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
            // Zeroing the mask here makes hasPendingBindings return false until a setter or
            // invalidateAll sets a bit again.
            mDirtyFlags = 0;
        }
        com.z.pro.app.ych.mvp.response.CartoonDetailResponse.DataBean.GuessLikeBean item = mItem;
        java.lang.String itemCategory = null;
        java.lang.String itemCartoonName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // For a null item both strings stay null, and both text views are still written.
                if (item != null) {
                    // read item.category
                    itemCategory = item.getCategory();
                    // read item.cartoon_name
                    itemCartoonName = item.getCartoon_name();
                }


                // read item != null ? item.category : null

                // read item != null ? item.cartoon_name : null
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeSixOneLanguage, itemCategory);
            // Both texts come from the one local copy of mItem taken above, so a setItem during
            // this pass cannot mix the values of two items.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeSixOneTitle, itemCartoonName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
