/*
 * Binds one ranking-list row: the item's cartoon name goes into the comic title and its category
 * into tvRankingCollect, while the other twelve handles are only found. The root RelativeLayout is
 * kept in a private field rather than as a base handle. setItem and invalidateAll set bits in a
 * shared dirty mask under the object lock and request a rebind. executeBindings takes and clears
 * that mask, then writes both texts when bit 0x1 or bit 0x2 is set.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.mu.cartoon.app.R;

public class ItemListBindingImpl extends ItemListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Twelve id-only views take slots 3 to 14. Slots 0 to 2 are the root, the title and the
        // collect view, which is why mapBindings is told 15.
        sViewsWithIds.put(R.id.fl_comic_img, 3);
        sViewsWithIds.put(R.id.eiv_comic_img, 4);
        sViewsWithIds.put(R.id.eiv_ranking_top3, 5);
        sViewsWithIds.put(R.id.bt_ranking_number, 6);
        sViewsWithIds.put(R.id.tv_ranking_author, 7);
        sViewsWithIds.put(R.id.tv_ranking_update, 8);
        sViewsWithIds.put(R.id.ll_pepole, 9);
        sViewsWithIds.put(R.id.tv_people_num, 10);
        sViewsWithIds.put(R.id.ll_read_people, 11);
        sViewsWithIds.put(R.id.tv_hot, 12);
        sViewsWithIds.put(R.id.tv_person, 13);
        sViewsWithIds.put(R.id.tv_state, 14);
    }
    /**
     * The root view from slot 0. It is kept here so its tag can be cleared, since the base class
     * has no handle for it.
     */
    private final android.widget.RelativeLayout mboundView0;

    public ItemListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order. For example, slot 1 goes to tvComicTitle and
        // slot 2 goes to tvRankingCollect.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only slots 0 to 2 carry bound expressions, so only they have their tags cleared.
        this.mboundView0.setTag(null);
        this.tvComicTitle.setTag(null);
        this.tvRankingCollect.setTag(null);
        setRootTag(root);
        // Runs last, after the tags are settled, and schedules the first pass with the mask set to
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2. This still passes the 0x3 test, so both
                // texts are reread.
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
            setItem((com.z.pro.app.ych.mvp.response.ListResponse.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than 1, and leaves mItem unchanged.
            return variableSet;
    }

    public void setItem(com.z.pro.app.ych.mvp.response.ListResponse.DataBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Locked together with the clearing in executeBindings, so a bit set here is either
            // seen by the running pass or kept for the next one.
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
            // After this, hasPendingBindings returns false until another bit is set.
            mDirtyFlags = 0;
        }
        com.z.pro.app.ych.mvp.response.ListResponse.DataBean item = mItem;
        java.lang.String itemCartoonName = null;
        java.lang.String itemCategory = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // For a null item both values stay null. The later block runs anyway, because it
                // tests only the mask.
                if (item != null) {
                    // read item.cartoon_name
                    itemCartoonName = item.getCartoon_name();
                    // read item.category
                    itemCategory = item.getCategory();
                }


                // read item != null ? item.cartoon_name : null

                // read item != null ? item.category : null
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvComicTitle, itemCartoonName);
            // An item with category C and name N shows N in the comic title and C in this view,
            // both within the same pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRankingCollect, itemCategory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
