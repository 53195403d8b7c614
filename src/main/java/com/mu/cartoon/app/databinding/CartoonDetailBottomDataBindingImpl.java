/*
 * Locates the views of cartoon_detail_bottom_data once, at construction, and hands them to the
 * parent class. sViewsWithIds gives each view id a slot from 1 to 18, and mapBindings walks the
 * tree to fill a 19-slot array. The private constructor then casts each slot to the parent's
 * matching field. There are no variables or observed fields, so the dirty-flag methods only track
 * whether the single invalidateAll flag is pending.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;

/**
 * Finds the views of cartoon_detail_bottom_data by tag and id.
 */
public class CartoonDetailBottomDataBindingImpl extends CartoonDetailBottomDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must be unique and below the array size passed to mapBindings. A slot
        // number here and the cast index in the constructor refer to the same view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_comic_state, 1);
        sViewsWithIds.put(R.id.tv_comic_update_state, 2);
        sViewsWithIds.put(R.id.rl_comicdetail_order, 3);
        sViewsWithIds.put(R.id.tv_comicdetail_order, 4);
        sViewsWithIds.put(R.id.rl_fall_sort, 5);
        sViewsWithIds.put(R.id.tv_fall_sort, 6);
        sViewsWithIds.put(R.id.rv_comic_book_chapter, 7);
        sViewsWithIds.put(R.id.rl_comic_book_chapter_more, 8);
        sViewsWithIds.put(R.id.iv_go_right, 9);
        sViewsWithIds.put(R.id.tv_describe, 10);
        sViewsWithIds.put(R.id.tv_comment_total, 11);
        sViewsWithIds.put(R.id.tv_discussion_people_count, 12);
        sViewsWithIds.put(R.id.rv_comment, 13);
        sViewsWithIds.put(R.id.rl_empty_comment, 14);
        sViewsWithIds.put(R.id.rl_more, 15);
        sViewsWithIds.put(R.id.iv_write, 16);
        sViewsWithIds.put(R.id.tv_write, 17);
        sViewsWithIds.put(R.id.rv_guess_like, 18);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public CartoonDetailBottomDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: slot 0 for the root plus the 18 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private CartoonDetailBottomDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in the parent's field order, so the indices jump: ivGoRight is
        // bindings[9] (iv_go_right) and tvCommentTotal is bindings[11] (tv_comment_total).
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[16]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[15]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[18]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[17]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on root so DataBindingUtil.getBinding(root) can return
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock; no view reads them, because this layout
            // binds no expressions.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
