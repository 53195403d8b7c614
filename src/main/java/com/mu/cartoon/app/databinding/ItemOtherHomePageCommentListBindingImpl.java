/*
 * Copies fields of one comment item into the row's text views and praise icon. setItem stores the
 * item, sets dirty bit 0x1, notifies observers and asks for a rebind; invalidateAll sets bit 0x2
 * instead, for a full refresh. When the rebind later runs executeBindings, it takes and clears the
 * flags under a lock. If either bit is set it reads the item's getters, builds the display strings
 * and the praise drawable, and writes all of them into seven views. Reads and writes of
 * mDirtyFlags are synchronized on the binding, while mItem is assigned outside the lock.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.mu.cartoon.app.R;

public class ItemOtherHomePageCommentListBindingImpl extends ItemOtherHomePageCommentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression get fixed slots 8 to 15. Slots 1 to 7 hold the seven
        // bound views, and slot 0 holds the root.
        sViewsWithIds.put(R.id.ll_item, 8);
        sViewsWithIds.put(R.id.iv_item_one_photo, 9);
        sViewsWithIds.put(R.id.rl_delete, 10);
        sViewsWithIds.put(R.id.tv_item_one_describe, 11);
        sViewsWithIds.put(R.id.nineGrid, 12);
        sViewsWithIds.put(R.id.iv_item_one_describe_logo, 13);
        sViewsWithIds.put(R.id.rl_one_praise, 14);
        sViewsWithIds.put(R.id.ll_one_praise, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemOtherHomePageCommentListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots cover the root, the seven bound views and the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemOtherHomePageCommentListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the order of the parent constructor's parameters. For example,
        // tvItemOneNum comes from slot 1, ivItemOnePraiseLogo from slot 6 and the nine-grid from
        // slot 12.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (com.z.pro.app.ych.custom.ninegridview.NineGridView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings read to find each bound view and the root.
        this.ivItemOnePraiseLogo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemOneComicInfo.setTag(null);
        this.tvItemOneDescribeNum.setTag(null);
        this.tvItemOneNum.setTag(null);
        this.tvItemOnePraiseNum.setTag(null);
        this.tvItemOneTime.setTag(null);
        this.tvItemOneUse.setTag(null);
        // Stores this binding on the root view, so the same view maps back to this binding.
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass fills every bound view even before any item
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them. Bit 0x2 on its own already passes
                // the 0x3 test in executeBindings.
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
        // Id 1 is the item property, the same id given to notifyPropertyChanged. Any other id
        // returns false to show the value was not taken. A value of the wrong type fails the cast
        // with a ClassCastException.
        if (1 == variableId) {
            setItem((com.z.pro.app.ych.mvp.response.MyHomePageListResponse.DataBeanX.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.z.pro.app.ych.mvp.response.MyHomePageListResponse.DataBeanX.DataBean Item) {
        // The field is written before the flag is set. executeBindings reads mItem only after it
        // has taken the flags, so that pass sees this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 1 that the item changed; the views themselves are not
        // touched yet.
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of updating views here, so several setItem calls in a
        // row lead to one rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setItem that arrives during this pass
        // raises a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int praiseNumInt = 0;
        int isPraiseInt = 0;
        int commentNumInt = 0;
        java.lang.String commentDate = null;
        com.z.pro.app.ych.mvp.response.MyHomePageListResponse.DataBeanX.DataBean item = mItem;
        java.lang.String isPraiseStr = null;
        android.graphics.drawable.Drawable praiseDraw = null;
        boolean isPraiseInt1 = false;
        java.lang.String chapterNum = null;
        java.lang.String commentNumStr = null;
        java.lang.String userNum = null;
        java.lang.String cartoonName = null;
        java.lang.String commentDateStr = null;

        // Bit 0x1 (the item changed) or bit 0x2 (a full refresh) triggers the reads. With a null
        // item every local keeps its default: the praise and comment counts show "0", the icon is
        // praise_logo and the plain text views get null.
        if ((dirtyFlags & 0x3L) != 0) {
                // Seven getters feed the views. For example, praiseNum 12 becomes "12" in
                // isPraiseStr, commentNum 3 becomes "3" in commentDateStr, and cartoon_name is
                // passed into the cartoon_name string resource to make commentNumStr.
                if(item != null) {
                    // read item.commentDate
                    commentDate = item.getCommentDate();
                    // read item.userNum
                    userNum = item.getUserNum();
                    // read item.praiseNum
                    praiseNumInt = item.getPraiseNum();
                    // read item.isPraise
                    isPraiseInt = item.getIsPraise();
                    // read item.commentNum
                    commentNumInt = item.getCommentNum();
                    // read item.cartoon_name
                    cartoonName = item.getCartoon_name();
                    // read item.chapter_num
                    chapterNum = item.getChapter_num();
                }


                // read String.valueOf(item.praiseNum)
                isPraiseStr = java.lang.String.valueOf(praiseNumInt);
                // read (item.isPraise) == (1)
                isPraiseInt1 = (isPraiseInt)==(1);
                // read @string/cartoon_name
                commentNumStr = tvItemOneComicInfo.getResources().getString(R.string.cartoon_name, cartoonName);
                // read String.valueOf(item.commentNum)
                commentDateStr = java.lang.String.valueOf(commentNumInt);
            if((dirtyFlags & 0x3L) != 0) {
                if(isPraiseInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (item.isPraise) == (1) ? @drawable/light_praise_logo : @drawable/praise_logo
                praiseDraw = isPraiseInt1 ? getDrawableFromResource(ivItemOnePraiseLogo, R.drawable.light_praise_logo) : getDrawableFromResource(ivItemOnePraiseLogo, R.drawable.praise_logo);
        }
        // All seven views are written together whenever either bit is set, even if only one field
        // of the item changed.
        if ((dirtyFlags & 0x3L) != 0) {
            // praiseDraw is light_praise_logo only when isPraise is exactly 1. Values such as 0 or
            // 2, or a null item, give praise_logo.
            ImageViewBindingAdapter.setImageDrawable(this.ivItemOnePraiseLogo, praiseDraw);
            // tvItemOneComicInfo gets the formatted cartoon_name string held in commentNumStr.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOneComicInfo, commentNumStr);
            // tvItemOneDescribeNum gets the comment count as text, held in commentDateStr.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOneDescribeNum, commentDateStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOneNum, userNum);
            // tvItemOnePraiseNum gets the praise count as text, held in isPraiseStr.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOnePraiseNum, isPraiseStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOneTime, commentDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOneUse, chapterNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
