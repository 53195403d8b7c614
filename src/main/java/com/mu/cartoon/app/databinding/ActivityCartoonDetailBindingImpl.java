/*
 * Concrete binding for activity_cartoon_detail: it finds every view by its slot index once, then
 * copies fields of a CartoonDetailResponse.DataBean into four views on each rebind. setItem stores
 * the item, sets the item bit in mDirtyFlags and asks for a rebind. The library later calls
 * executeBindings, which reads and clears the flags under the object lock and touches the views
 * only when the item bit or the full-refresh bit is set. The header and bottonData nested bindings
 * share this cycle: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * pass through to them.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mu.cartoon.app.BR;
import com.mu.cartoon.app.R;

public class ActivityCartoonDetailBindingImpl extends ActivityCartoonDetailBinding  {

    /**
     * Describes the two included layouts inside view slot 1, mapping each include to its slot (6
     * and 7) and its layout id. mapBindings uses this to create them as nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 45 is the total slot count and matches the size passed to mapBindings, so slots 0 to 44
        // hold every view this binding tracks.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(1, 
            new String[] {"cartoon_detail_header", "cartoon_detail_bottom_data"},
            new int[] {6, 7},
            new int[] {R.layout.cartoon_detail_header, R.layout.cartoon_detail_bottom_data});
        // Maps view ids to slots 8 to 44 for views found by id. Slots 0 to 5 are found through
        // binding tags, which the constructor later clears, and slots 6 and 7 are the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nes, 8);
        sViewsWithIds.put(R.id.arf_home_ad_base, 9);
        sViewsWithIds.put(R.id.eiv_contents_img, 10);
        sViewsWithIds.put(R.id.cardview, 11);
        sViewsWithIds.put(R.id.iv_small_icon, 12);
        sViewsWithIds.put(R.id.tv_cartoon_name, 13);
        sViewsWithIds.put(R.id.tv_author, 14);
        sViewsWithIds.put(R.id.rl_read, 15);
        sViewsWithIds.put(R.id.tv_contents_beginread, 16);
        sViewsWithIds.put(R.id.ll_collect_nowread, 17);
        sViewsWithIds.put(R.id.ll_contents_collect, 18);
        sViewsWithIds.put(R.id.tv_contents_collect, 19);
        sViewsWithIds.put(R.id.ll_down, 20);
        sViewsWithIds.put(R.id.iv_download, 21);
        sViewsWithIds.put(R.id.tv_download_num, 22);
        sViewsWithIds.put(R.id.ll_comment, 23);
        sViewsWithIds.put(R.id.iv_comment, 24);
        sViewsWithIds.put(R.id.tv_comment, 25);
        sViewsWithIds.put(R.id.ll_share, 26);
        sViewsWithIds.put(R.id.iv_share, 27);
        sViewsWithIds.put(R.id.tv_share_num, 28);
        sViewsWithIds.put(R.id.ll_intro, 29);
        sViewsWithIds.put(R.id.tv_contents_des, 30);
        sViewsWithIds.put(R.id.rl_comic_describe_more, 31);
        sViewsWithIds.put(R.id.tv_comic_describe_more, 32);
        sViewsWithIds.put(R.id.iv_comic_describe_more, 33);
        sViewsWithIds.put(R.id.rl_detail_top, 34);
        sViewsWithIds.put(R.id.iv_top, 35);
        sViewsWithIds.put(R.id.tv_top, 36);
        sViewsWithIds.put(R.id.rl_comicdetail_ad, 37);
        sViewsWithIds.put(R.id.width_view, 38);
        sViewsWithIds.put(R.id.rl_top, 39);
        sViewsWithIds.put(R.id.rl_top_one, 40);
        sViewsWithIds.put(R.id.rl_titlebar_back, 41);
        sViewsWithIds.put(R.id.tv_titlebar_back, 42);
        sViewsWithIds.put(R.id.tv_top_tittle, 43);
        sViewsWithIds.put(R.id.status_bar_view, 44);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the root's view tree once and fills a 45-entry array indexed by slot. The
     * private constructor then only casts the entries.
     */
    public ActivityCartoonDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityCartoonDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is header and slot 1 is bottonData,
        // matching the cases in onFieldChange. Each cast takes a parameter's view from its slot.
        // For example, arfHomeAdBase comes from slot 9, which sViewsWithIds assigns to
        // R.id.arf_home_ad_base.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[9]
            , (com.mu.cartoon.app.databinding.CartoonDetailBottomDataBinding) bindings[7]
            , (android.support.v7.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (com.mu.cartoon.app.databinding.CartoonDetailHeaderBinding) bindings[6]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.support.v4.widget.NestedScrollView) bindings[8]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.view.View) bindings[44]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[43]
            , (android.view.View) bindings[38]
            );
        // Clears the binding tags that mapBindings used to find the tagged views. setRootTag then
        // records this binding on the root view.
        this.ivContentsCollect.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvInterest.setTag(null);
        this.tvPopularity.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings fills every bound view even
        // before setItem is called.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, the full-refresh bit. Since 0x8 & 0xc is nonzero, the next
     * executeBindings rebinds all item views. The nested bindings are invalidated first, then one
     * rebind is requested for the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        bottonData.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any of this binding's own dirty bits is set, or if either nested binding has
     * pending work. The lock guards only mDirtyFlags; the nested checks run outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (bottonData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry point keyed by BR variable ids. Id 1 is item; any other id returns false so
     * the caller can tell the value was not applied. Passing a different type for id 1 makes the
     * cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is item
        if (1 == variableId) {
            setItem((com.z.pro.app.ych.mvp.response.CartoonDetailResponse.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored first, then bit 0x4 is set under the lock. notifyPropertyChanged(1) tells
     * observers of this binding that item changed, and requestRebind schedules executeBindings.
     */
    public void setItem(@Nullable com.z.pro.app.ych.mvp.response.CartoonDetailResponse.DataBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both nested bindings so they follow the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        bottonData.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is header and 1 is bottonData. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.mu.cartoon.app.databinding.CartoonDetailHeaderBinding) object, fieldId);
            case 1 :
                return onChangeBottonData((com.mu.cartoon.app.databinding.CartoonDetailBottomDataBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change of the whole nested binding (BR._all) sets bit 0x1 and returns true, which
     * makes the library request a rebind. Changes to a specific field return false.
     */
    private boolean onChangeHeader(com.mu.cartoon.app.databinding.CartoonDetailHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like onChangeHeader, but sets bit 0x2 for bottonData.
     */
    private boolean onChangeBottonData(com.mu.cartoon.app.databinding.CartoonDetailBottomDataBinding BottonData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step. A setItem that runs during this pass
        // sets its bit afterwards, so the next pass picks it up instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringItemHeatNum = null;
        int itemIfFavorite = 0;
        boolean itemIfFavoriteInt1 = false;
        android.graphics.drawable.Drawable ivContentsCollectAndroidJavaLangObjectNullMivContentsCollectAndroidDrawableCollectIconIvContentsCollectAndroidDrawableNoCollectIcon = null;
        com.z.pro.app.ych.mvp.response.CartoonDetailResponse.DataBean item = mItem;
        java.lang.String javaLangStringFormatTvPopularityResourcesGetStringRStringPeopleCountItemHeatNum = null;
        java.lang.String itemCartoonName = null;
        java.lang.String itemCategory = null;

        // Mask 0xc covers bit 0x4 (item set) and bit 0x8 (full refresh), so a pass triggered only
        // by header or bottonData skips the item work. For example, after setItem the flags are
        // 0x4, and 0x4 & 0xc = 0x4, so this block runs.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null item the locals keep their defaults: null strings and if_favorite 0,
                // so the icon falls back to no_collect_icon and heat_num is formatted as null.
                if (item != null) {
                    // read item.heat_num
                    javaLangStringItemHeatNum = item.getHeat_num();
                    // read item.if_favorite
                    itemIfFavorite = item.getIf_favorite();
                    // read item.cartoon_name
                    itemCartoonName = item.getCartoon_name();
                    // read item.category
                    itemCategory = item.getCategory();
                }


                // read @string/people_count formatted with item.heat_num
                javaLangStringFormatTvPopularityResourcesGetStringRStringPeopleCountItemHeatNum = tvPopularity.getResources().getString(R.string.people_count, javaLangStringItemHeatNum);
                // read (item.if_favorite == 1)
                itemIfFavoriteInt1 = (itemIfFavorite) == (1);
            // Sets 0x20 when if_favorite equals 1 and 0x10 otherwise, matching flags 5 and 4 in
            // the flag map below.
            if((dirtyFlags & 0xcL) != 0) {
                if(itemIfFavoriteInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (item.if_favorite == 1) ? @drawable/collect_icon : @drawable/no_collect_icon
                ivContentsCollectAndroidJavaLangObjectNullMivContentsCollectAndroidDrawableCollectIconIvContentsCollectAndroidDrawableNoCollectIcon = itemIfFavoriteInt1 ? getDrawableFromResource(ivContentsCollect, R.drawable.collect_icon) : getDrawableFromResource(ivContentsCollect, R.drawable.no_collect_icon);
        }
        // Applies the four values: the collect icon, the cartoon name in slot 3, the category in
        // tvInterest, and the people_count string filled with heat_num in tvPopularity.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivContentsCollect, ivContentsCollectAndroidJavaLangObjectNullMivContentsCollectAndroidDrawableCollectIconIvContentsCollectAndroidDrawableNoCollectIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCartoonName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInterest, itemCategory);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPopularity, javaLangStringFormatTvPopularityResourcesGetStringRStringPeopleCountItemHeatNum);
        }
        // Runs the nested bindings' work in the same pass, after this binding's own views have
        // been set.
        executeBindingsOn(header);
        executeBindingsOn(bottonData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): bottonData
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flag 4 (0x10L): if (item.if_favorite == 1) ? @drawable/collect_icon : @drawable/no_collect_icon
        flag 5 (0x20L): if (item.if_favorite == 1) ? @drawable/collect_icon : @drawable/no_collect_icon
    flag mapping end*/
}
