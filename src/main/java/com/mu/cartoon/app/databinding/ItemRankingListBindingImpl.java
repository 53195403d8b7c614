/*
 * Concrete ranking-row binding that shows the item's cartoon name and category in two text views.
 * setItem stores the item, sets dirty bit 0x1, fires property change 1 and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under the lock
 * and, if either bit is set, writes both texts. The other eight views are only located, never
 * written.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.mu.cartoon.app.R;

public class ItemRankingListBindingImpl extends ItemRankingListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression get fixed slots 3 to 9. Slots 1 and 2 hold the bound
        // title and category views, and slot 0 holds the root.
        sViewsWithIds.put(R.id.ll_choose, 3);
        sViewsWithIds.put(R.id.fl_comic_img, 4);
        sViewsWithIds.put(R.id.eiv_comic_img, 5);
        sViewsWithIds.put(R.id.bt_ranking_number, 6);
        sViewsWithIds.put(R.id.lt_history_lt, 7);
        sViewsWithIds.put(R.id.tv_ranking_author, 8);
        sViewsWithIds.put(R.id.tv_ranking_update, 9);
    }

    public ItemRankingListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots cover the root, two bound text views and seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemRankingListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes arfHistoryBase. tvComicTitle comes from slot 1 and
        // tvRankingCollect from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings read to find the root and the two bound views.
        this.arfHistoryBase.setTag(null);
        this.tvComicTitle.setTag(null);
        this.tvRankingCollect.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes both texts even before an item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test in executeBindings, so the flags can simply be
                // replaced.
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
        // Id 1 is the item property. Any other id returns false. A value of the wrong type fails
        // the cast with a ClassCastException.
        if (1 == variableId) {
            setItem((com.z.pro.app.ych.mvp.response.ListResponse.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.z.pro.app.ych.mvp.response.ListResponse.DataBean Item) {
        // The field is written before the flag is set, so the pass that sees the flag also sees
        // this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 1 that the item changed. The views are refreshed only by the
        // scheduled rebind.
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
        // Copies and clears the flags under the lock, so a setItem during this pass raises a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cartoonName = null;
        java.lang.String category = null;
        com.z.pro.app.ych.mvp.response.ListResponse.DataBean item = mItem;

        // With a null item both strings stay null, and both text views are given null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.cartoon_name
                    cartoonName = item.getCartoon_name();
                    // read item.category
                    category = item.getCategory();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // tvComicTitle shows the item's cartoon_name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvComicTitle, cartoonName);
            // tvRankingCollect shows the item's category.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRankingCollect, category);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
