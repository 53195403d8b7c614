/*
 * Shows one CartoonDetailResponse.DataBean.CommentDataBean.ComicTopicBean in the comment item
 * views: the praise icon, the comment and praise counts, and the user number, date and comic info
 * texts. setItem, or setVariable with id 1, stores the record, sets dirty bit 0x1 and asks for a
 * rebind. invalidateAll sets bit 0x2 instead. executeBindings later takes and clears those bits
 * under the object lock, reads the record once and writes the views. mDirtyFlags is the state
 * these methods share, read and written inside synchronized(this).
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
import com.z.pro.app.ych.mvp.response.CartoonDetailResponse;

public class ItemCommentBindingImpl extends ItemCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views found by id rather than by binding tag to slots 7 to 13 of the bindings
     * array; each number must match the index the private constructor casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_user_home_page, 7);
        sViewsWithIds.put(R.id.iv_item_photo, 8);
        sViewsWithIds.put(R.id.tv_item_describe, 9);
        sViewsWithIds.put(R.id.nineGrid, 10);
        sViewsWithIds.put(R.id.rl_item_describe_num, 11);
        sViewsWithIds.put(R.id.iv_item_describe_logo, 12);
        sViewsWithIds.put(R.id.rl_praise, 13);
    }

    public ItemCommentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length, slots 0 to 13, one more than the largest index in sViewsWithIds;
        // slots 0 to 6 hold the root and the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the ItemCommentBinding constructor's parameter order, so a wrong slot
        // or order puts the wrong view in a field or throws ClassCastException; 0 observable local
        // fields is why onFieldChange has no work.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (com.z.pro.app.ych.custom.ninegridview.NineGridView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on the root and the six views written in executeBindings, now
        // that mapBindings has located them.
        this.ivItemPraiseLogo.setTag(null);
        this.llComment.setTag(null);
        this.tvItemDescribeNum.setTag(null);
        this.tvItemNum.setTag(null);
        this.tvItemPraiseNum.setTag(null);
        this.tvItemTime.setTag(null);
        this.tvItemUse.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Sets bit 0x2 so a first pass runs even if setItem is never called, showing the null-item
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: an earlier 0x1 bit is dropped, which changes nothing because
                // executeBindings tests both bits with one mask.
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
        // Only id 1, the item, is accepted; any other id returns false and is ignored, and a value
        // of another type throws ClassCastException in the cast.
        if (1 == variableId) {
            setItem((CartoonDetailResponse.DataBean.CommentDataBean.ComicTopicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CartoonDetailResponse.DataBean.CommentDataBean.ComicTopicBean Item) {
        // Only the flag change is locked; mItem itself is written outside the lock.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Asks for a rebind rather than binding now, so several setItem calls before the next pass
        // bind only the last record.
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
            // Copies and clears the flags in one locked step, so a setItem during this pass sets a
            // fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCommentDate = null;
        // Read once so every view in this pass comes from the same record.
        CartoonDetailResponse.DataBean.CommentDataBean.ComicTopicBean item = mItem;
        int itemPraiseNum = 0;
        int itemIsPraise = 0;
        java.lang.String itemComicInfo = null;
        java.lang.String itemUserNum = null;
        int itemCommentNum = 0;
        java.lang.String javaLangStringValueOfItemGetPraiseNum = null;
        boolean itemGetIsPraiseInt1 = false;
        java.lang.String javaLangStringValueOfItemGetCommentNum = null;
        Drawable itemGetIsPraiseInt1Drawable = null;

        // 0x3 covers the item bit and the invalidate-all bit; only these lead to view updates.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stand: both counts become "0", isPraise 0 picks
                // praise_logo, and the three texts are set to null.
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
            // Records in the local copy which drawable branch applies: 0x8 when isPraise is 1, 0x4
            // for any other value.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemGetIsPraiseInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.getIsPraise() == 1 ? @drawable/light_praise_logo : @drawable/praise_logo
                itemGetIsPraiseInt1Drawable = ((itemGetIsPraiseInt1) ? (getDrawableFromResource(ivItemPraiseLogo, R.drawable.light_praise_logo)) : (getDrawableFromResource(ivItemPraiseLogo, R.drawable.praise_logo)));
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // For praiseNum 12, commentNum 3 and isPraise 1, this pass shows
                // light_praise_logo, "3" in tvItemDescribeNum and "12" in tvItemPraiseNum;
                // isPraise 0 or 2 gives praise_logo.
                ImageViewBindingAdapter.setImageDrawable(this.ivItemPraiseLogo, itemGetIsPraiseInt1Drawable);
                TextViewBindingAdapter.setText(this.tvItemDescribeNum, javaLangStringValueOfItemGetCommentNum);
            TextViewBindingAdapter.setText(this.tvItemNum, itemUserNum);
            TextViewBindingAdapter.setText(this.tvItemPraiseNum, javaLangStringValueOfItemGetPraiseNum);
            TextViewBindingAdapter.setText(this.tvItemTime, itemCommentDate);
            TextViewBindingAdapter.setText(this.tvItemUse, itemComicInfo);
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
