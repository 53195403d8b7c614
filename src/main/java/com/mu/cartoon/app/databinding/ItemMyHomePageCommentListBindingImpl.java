/*
 * Fills one home-page comment row. It maps sixteen view slots, keeps the entry passed to setItem,
 * and in executeBindings turns that entry into text for six text views plus a praise icon. setItem
 * and invalidateAll record work in a dirty mask and request a rebind. executeBindings copies and
 * clears the mask under the object's lock, derives every value first, then writes them all in one
 * block. A null entry still binds, with zero counts, null strings and the plain praise icon.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.mu.cartoon.app.R;

/**
 * One of my comments on my home page: the same row as on another user's home page.
 */
public class ItemMyHomePageCommentListBindingImpl extends ItemMyHomePageCommentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 15 hold views found by id. Slots 1 to 7 hold the views whose tags are cleared
        // in the constructor, and slot 0 is the root, giving the sixteen slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_item, 8);
        sViewsWithIds.put(R.id.iv_item_one_photo, 9);
        sViewsWithIds.put(R.id.rl_delete, 10);
        sViewsWithIds.put(R.id.tv_item_one_describe, 11);
        sViewsWithIds.put(R.id.nineGrid, 12);
        sViewsWithIds.put(R.id.iv_item_one_describe_logo, 13);
        sViewsWithIds.put(R.id.rl_one_praise, 14);
        sViewsWithIds.put(R.id.ll_one_praise, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemMyHomePageCommentListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemMyHomePageCommentListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 13 is the describe
        // logo, 9 the photo, 6 the praise logo, and so on.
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
        // Clears the tags on the root and on the seven views that executeBindings writes, once the
        // views have been found.
        this.ivItemOnePraiseLogo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemOneComicInfo.setTag(null);
        this.tvItemOneDescribeNum.setTag(null);
        this.tvItemOneNum.setTag(null);
        this.tvItemOnePraiseNum.setTag(null);
        this.tvItemOneTime.setTag(null);
        this.tvItemOneUse.setTag(null);
        setRootTag(root);
        // Leaves the mask at 0x2, which passes the 0x3 test, so the first pass writes every bound
        // view even with no entry set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 matches notifyPropertyChanged(1) in setItem; other ids return false and change
        // nothing.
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
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the entry as changed; OR keeps an invalidateAll bit that may already
            // be set.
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
            // Copying and clearing inside the lock means a setItem that arrives during binding
            // sets bits for a later pass rather than having them wiped.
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
        // Either bit triggers a full recompute. With a null item the defaults above remain, so
        // both counts become "0".
        if ((dirtyFlags & 0x3L) != 0) {
                if(item != null) {
                    commentDate = item.getCommentDate();
                    userNum = item.getUserNum();
                    praiseNumInt = item.getPraiseNum();
                    isPraiseInt = item.getIsPraise();
                    commentNumInt = item.getCommentNum();
                    cartoonName = item.getCartoon_name();
                    chapterNum = item.getChapter_num();
                }
                // Example: a praise count of 12 gives "12" for tvItemOnePraiseNum, and a comment
                // count of 3 gives "3" for tvItemOneDescribeNum.
                isPraiseStr = java.lang.String.valueOf(praiseNumInt);
                // Only the exact value 1 counts as praised; 0, 2 or any other value selects the
                // plain praise_logo drawable below.
                isPraiseInt1 = (isPraiseInt)==(1);
                // Formats cartoonName into the cartoon_name string resource using
                // tvItemOneComicInfo's resources; chapterNum is later written unchanged to
                // tvItemOneUse.
                commentNumStr = tvItemOneComicInfo.getResources().getString(R.string.cartoon_name, cartoonName);
                commentDateStr = java.lang.String.valueOf(commentNumInt);
            if((dirtyFlags & 0x3L) != 0) {
                if(isPraiseInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: getIsPraise returning 1 loads light_praise_logo, and any other value
                // loads praise_logo; both are resolved against ivItemOnePraiseLogo.
                praiseDraw = isPraiseInt1 ? getDrawableFromResource(ivItemOnePraiseLogo, R.drawable.light_praise_logo) : getDrawableFromResource(ivItemOnePraiseLogo, R.drawable.praise_logo);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Writes run only after all values are derived; userNum goes to tvItemOneNum and
            // commentDate to tvItemOneTime as plain strings.
            ImageViewBindingAdapter.setImageDrawable(this.ivItemOnePraiseLogo, praiseDraw);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOneComicInfo, commentNumStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOneDescribeNum, commentDateStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOneNum, userNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOnePraiseNum, isPraiseStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOneTime, commentDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOneUse, chapterNum);
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
