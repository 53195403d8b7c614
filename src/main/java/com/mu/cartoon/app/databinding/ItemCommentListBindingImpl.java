/*
 * Shows one CommentListResponse.DataBeanX.DataBean in the list item views: the praise icon, the
 * comment and praise counts, and the user number, date and comic info texts. setItem, or
 * setVariable with id 1, stores the record, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2. executeBindings swaps the flags to zero under the object lock, reads
 * the record once and updates the views. The root RelativeLayout is kept in the private
 * mboundView0 rather than in the parent class, and llItem is a child found by id.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mu.cartoon.app.R;
import com.z.pro.app.ych.mvp.response.CommentListResponse;

public class ItemCommentListBindingImpl extends ItemCommentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views located by id to slots 7 to 14; each number must match the index the
     * private constructor casts, so llItem comes from slot 7, not the root slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_item, 7);
        sViewsWithIds.put(R.id.ll_user_home_page, 8);
        sViewsWithIds.put(R.id.iv_item_one_photo, 9);
        sViewsWithIds.put(R.id.tv_item_one_describe, 10);
        sViewsWithIds.put(R.id.nineGrid, 11);
        sViewsWithIds.put(R.id.iv_item_one_describe_logo, 12);
        sViewsWithIds.put(R.id.rl_one_praise, 13);
        sViewsWithIds.put(R.id.ll_one_praise, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemCommentListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, slots 0 to 14, one past the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemCommentListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow ItemCommentListBinding's parameter order; slot 0 is not passed here
        // because the root is kept separately below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (com.z.pro.app.ych.custom.ninegridview.NineGridView) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivItemOnePraiseLogo.setTag(null);
        // The root RelativeLayout lives only in this class; the parent class has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears binding tags on the root and the views written in executeBindings after
        // mapBindings has found them.
        this.tvItemOneDescribeNum.setTag(null);
        this.tvItemOneNum.setTag(null);
        this.tvItemOnePraiseNum.setTag(null);
        this.tvItemOneTime.setTag(null);
        this.tvItemOneUse.setTag(null);
        setRootTag(root);
        // Marks bit 0x2 so the first pass runs and shows null-item defaults before any setItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1; the single 0x3 mask in executeBindings treats both
                // bits alike.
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
        // Id 1 is the item; other ids return false, and a value of another type throws
        // ClassCastException.
        if (1 == variableId) {
            setItem((CommentListResponse.DataBeanX.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CommentListResponse.DataBeanX.DataBean Item) {
        // mItem is written outside the lock; only the flag update is synchronized.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Rebinding is requested, not run now, so the next pass reads whichever item was set last.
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
            // Taking and zeroing the flags together means a setItem during the pass sets a new bit
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCommentDate = null;
        // One read of mItem keeps all views in this pass consistent with the same record.
        CommentListResponse.DataBeanX.DataBean item = mItem;
        int itemPraiseNum = 0;
        int itemIsPraise = 0;
        java.lang.String itemComicInfo = null;
        java.lang.String itemUserNum = null;
        int itemCommentNum = 0;
        java.lang.String javaLangStringValueOfItemGetPraiseNum = null;
        boolean itemGetIsPraiseInt1 = false;
        java.lang.String javaLangStringValueOfItemGetCommentNum = null;
        Drawable itemGetIsPraiseInt1Drawable = null;

        // Runs when the item changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves counts at 0, shown as "0", isPraise at 0 so praise_logo is
                // used, and the three texts null.
                if (item != null) {
                    // read item.getCommentDate()
                    itemCommentDate = item.getCommentDate();
                    // read item.getPraiseNum()
                    itemPraiseNum = item.getPraiseNum();
                    // read item.getIsPraise()
                    itemIsPraise = item.getIsPraise();
                    // read item.getComicInfo()
                    itemComicInfo = item.getComicInfo();
                    // read item.getUserNum()
                    itemUserNum = item.getUserNum();
                    // read item.getCommentNum()
                    itemCommentNum = item.getCommentNum();
                }


                // read String.valueOf(item.getPraiseNum())
                javaLangStringValueOfItemGetPraiseNum = String.valueOf(itemPraiseNum);
                // read item.getIsPraise() == 1
                itemGetIsPraiseInt1 = (itemIsPraise) == (1);
                // read String.valueOf(item.getCommentNum())
                javaLangStringValueOfItemGetCommentNum = String.valueOf(itemCommentNum);
            // In the local copy, 0x8 marks isPraise == 1 and 0x4 any other value.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemGetIsPraiseInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.getIsPraise() == 1 ? @drawable/light_praise_logo : @drawable/praise_logo
                itemGetIsPraiseInt1Drawable = ((itemGetIsPraiseInt1) ? (getDrawableFromResource(ivItemOnePraiseLogo, R.drawable.light_praise_logo)) : (getDrawableFromResource(ivItemOnePraiseLogo, R.drawable.praise_logo)));
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // For praiseNum 5, commentNum 0 and isPraise 1: light_praise_logo, "0" in
                // tvItemOneDescribeNum and "5" in tvItemOnePraiseNum.
                ImageViewBindingAdapter.setImageDrawable(this.ivItemOnePraiseLogo, itemGetIsPraiseInt1Drawable);
                TextViewBindingAdapter.setText(this.tvItemOneDescribeNum, javaLangStringValueOfItemGetCommentNum);
            TextViewBindingAdapter.setText(this.tvItemOneNum, itemUserNum);
            TextViewBindingAdapter.setText(this.tvItemOnePraiseNum, javaLangStringValueOfItemGetPraiseNum);
            TextViewBindingAdapter.setText(this.tvItemOneTime, itemCommentDate);
            TextViewBindingAdapter.setText(this.tvItemOneUse, itemComicInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.getIsPraise() == 1 ? @drawable/light_praise_logo : @drawable/praise_logo
        flag 3 (0x8L): item.getIsPraise() == 1 ? @drawable/light_praise_logo : @drawable/praise_logo
    flag mapping end*/
}
