/*
 * Binds the reader's comment block by scanning the inflated tree once through mapBindings into a
 * 37-slot array, casting 36 of those slots into the parent class's view fields and keeping slot 0,
 * the root LinearLayout, for itself. The layout has no variables or observed fields, so the only
 * state is mDirtyFlags, guarded by this object's monitor. invalidateAll sets it and calls
 * requestRebind, executeBindings clears it without touching any view, and hasPendingBindings
 * reports whether it is still set.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;

/**
 * Finds the views of comic_read_comment_bottom by tag and id.
 */
public class ComicReadCommentBottomBindingImpl extends ComicReadCommentBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are R.id view ids and values are slots in the bindings array. Slot 0 is left for
        // the root, so slots run 1 to 36, and the size passed to mapBindings, 37, has to stay one
        // above the largest slot whenever a view is added.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom, 1);
        sViewsWithIds.put(R.id.tv_comment_total, 2);
        sViewsWithIds.put(R.id.ll_one, 3);
        sViewsWithIds.put(R.id.iv_item_one_photo, 4);
        sViewsWithIds.put(R.id.tv_item_one_num, 5);
        sViewsWithIds.put(R.id.tv_item_one_time, 6);
        sViewsWithIds.put(R.id.tv_item_one_use, 7);
        sViewsWithIds.put(R.id.tv_item_one_describe, 8);
        sViewsWithIds.put(R.id.iv_item_one_describe_logo, 9);
        sViewsWithIds.put(R.id.tv_item_one_describe_num, 10);
        sViewsWithIds.put(R.id.rl_one_praise, 11);
        sViewsWithIds.put(R.id.iv_item_one_praise_logo, 12);
        sViewsWithIds.put(R.id.tv_item_one_praise_num, 13);
        sViewsWithIds.put(R.id.ll_two, 14);
        sViewsWithIds.put(R.id.iv_item_two_photo, 15);
        sViewsWithIds.put(R.id.tv_item_two_num, 16);
        sViewsWithIds.put(R.id.tv_item_two_time, 17);
        sViewsWithIds.put(R.id.tv_item_two_use, 18);
        sViewsWithIds.put(R.id.tv_item_two_describe, 19);
        sViewsWithIds.put(R.id.iv_item_two_describe_logo, 20);
        sViewsWithIds.put(R.id.tv_item_two_describe_num, 21);
        sViewsWithIds.put(R.id.rl_two_praise, 22);
        sViewsWithIds.put(R.id.iv_item_two_praise_logo, 23);
        sViewsWithIds.put(R.id.tv_item_two_praise_num, 24);
        sViewsWithIds.put(R.id.ll_three, 25);
        sViewsWithIds.put(R.id.iv_item_three_photo, 26);
        sViewsWithIds.put(R.id.tv_item_three_num, 27);
        sViewsWithIds.put(R.id.tv_item_three_time, 28);
        sViewsWithIds.put(R.id.tv_item_three_use, 29);
        sViewsWithIds.put(R.id.tv_item_three_describe, 30);
        sViewsWithIds.put(R.id.iv_item_three_describe_logo, 31);
        sViewsWithIds.put(R.id.tv_item_three_describe_num, 32);
        sViewsWithIds.put(R.id.rl_three_praise, 33);
        sViewsWithIds.put(R.id.iv_item_three_praise_logo, 34);
        sViewsWithIds.put(R.id.tv_item_three_praise_num, 35);
        sViewsWithIds.put(R.id.rl_more, 36);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ComicReadCommentBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the view tree under root, and the private constructor
        // then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private ComicReadCommentBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast has to match the view's class in the layout, and the argument order has to
        // match the parent constructor; otherwise a ClassCastException or a view in the wrong
        // field follows. The leading 0 is the observed-field count, which is why onFieldChange
        // never reacts.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[12]
            , (ImageView) bindings[31]
            , (ImageView) bindings[26]
            , (ImageView) bindings[34]
            , (ImageView) bindings[20]
            , (ImageView) bindings[15]
            , (ImageView) bindings[23]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[36]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[33]
            , (RelativeLayout) bindings[22]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[30]
            , (TextView) bindings[32]
            , (TextView) bindings[27]
            , (TextView) bindings[35]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[16]
            , (TextView) bindings[24]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once mapping is done the root's tag is cleared, and setRootTag then records this binding
        // on root so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag in use, and it is written under the same lock that
            // executeBindings reads and clears it under.
            mDirtyFlags = 0x1L;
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
        // No variables exist, so any id and value are ignored and the result is true in every
        // case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting in one locked step keeps an invalidateAll that races this pass
        // from being lost. No view is assigned, so the pass only clears the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * This initializer runs after super(...) returns, so the all-ones value counts as pending
     * until invalidateAll in the constructor replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
