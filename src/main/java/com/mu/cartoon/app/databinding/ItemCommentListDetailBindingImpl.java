/*
 * Renders one comment entry into a row. The constructor turns the inflated view tree into a
 * 13-slot array, hands the slots to the superclass view fields and queues a first pass. setItem
 * stores the bean, marks dirty bit 0x1 and requests a rebind. executeBindings later takes and
 * clears mDirtyFlags under the object lock. When bit 0x1 or the invalidate bit 0x2 is set, it
 * writes the sender name, creation time, praise count and praise icon. mDirtyFlags is the only
 * state shared between the setters and the binding pass, and after its initializer it is touched
 * only inside synchronized(this).
 */
package com.mu.cartoon.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.mu.cartoon.app.R;

public class ItemCommentListDetailBindingImpl extends ItemCommentListDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that have an id but no expression are listed, each keyed to its array slot.
        // Slots 0 to 4 are not listed; they hold the root and the four views that executeBindings
        // writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_item, 5);
        sViewsWithIds.put(R.id.iv_item_one_photo, 6);
        sViewsWithIds.put(R.id.tv_item_one_describe, 7);
        sViewsWithIds.put(R.id.ll_detail, 8);
        sViewsWithIds.put(R.id.tv_one, 9);
        sViewsWithIds.put(R.id.tv_two, 10);
        sViewsWithIds.put(R.id.tv_more, 11);
        sViewsWithIds.put(R.id.rl_praise, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemCommentListDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, covering slots 0 through 12 as used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCommentListDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so changes made inside the bean do not
        // reach this binding, and onFieldChange below just returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The bound views have been located by mapBindings by this point, so their tags are
        // cleared.
        this.ivItemOnePraiseLogo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemOneNum.setTag(null);
        this.tvItemOnePraiseNum.setTag(null);
        this.tvItemOneTime.setTag(null);
        setRootTag(root);
        // Queues an initial pass so the row is filled even before setItem is called, using the
        // null-item defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests the mask 0x3, so either
                // this bit or the item bit 0x1 refreshes all four views.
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
        // Id 1 is the item variable, the same id notified in setItem. A bean of another type
        // throws ClassCastException, and an unknown id returns false and changes nothing.
        if (1 == variableId) {
            setItem((com.z.pro.app.ych.mvp.response.CommentListDetailResponse.DataBean.CommentDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.z.pro.app.ych.mvp.response.CommentListDetailResponse.DataBean.CommentDataBean Item) {
        this.mItem = Item;
        // The flags are set under the lock because executeBindings reads and clears the same
        // field.
        synchronized(this) {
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
            // Copying and then zeroing under the lock means a setItem that lands during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.z.pro.app.ych.mvp.response.CommentListDetailResponse.DataBean.CommentDataBean item = mItem;
        java.lang.String stringValueOfPraiseNum = null;
        java.lang.String fromUname = null;
        android.graphics.drawable.Drawable itemIsPraise1DrawableLightPraiseLogoDrawablePraiseLogo = null;
        java.lang.String createTime = null;
        int itemPraiseNum = 0;
        int itemIsPraise = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item the defaults stand: praise count 0 is shown as "0", name and
                // time are bound as null text, and isPraise 0 selects praise_logo.
                if (item != null) {
                    // read item.praiseNum
                        itemPraiseNum = item.getPraiseNum();
                    // read item.from_uname
                        fromUname = item.getFrom_uname();
                    // read item.isPraise
                        itemIsPraise = item.getIsPraise();
                    // read item.create_time
                        createTime = item.getCreate_time();
                }


                // read String.valueOf(item.praiseNum)
                stringValueOfPraiseNum = java.lang.String.valueOf(itemPraiseNum);
                // read item.isPraise == 1
                boolean itemIsPraise1 = (itemIsPraise) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsPraise1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.isPraise == 1 ? @drawable/light_praise_logo : @drawable/praise_logo
                itemIsPraise1DrawableLightPraiseLogoDrawablePraiseLogo = itemIsPraise1 ? (getDrawableFromResource(ivItemOnePraiseLogo, R.drawable.light_praise_logo)) : (getDrawableFromResource(ivItemOnePraiseLogo, R.drawable.praise_logo));
        }
        // Example: isPraise 1 with praiseNum 12 shows light_praise_logo and "12"; any isPraise
        // other than 1 shows praise_logo.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivItemOnePraiseLogo, itemIsPraise1DrawableLightPraiseLogoDrawablePraiseLogo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOneNum, fromUname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOnePraiseNum, stringValueOfPraiseNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOneTime, createTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
