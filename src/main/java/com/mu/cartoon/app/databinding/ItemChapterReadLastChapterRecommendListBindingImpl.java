/*
 * Maps the four views of item_chapter_read_last_chapter_recommend_list into a binding with no
 * variables. Three views are found by id in slots 1 to 3, and the tagged root LinearLayout fills
 * slot 0. The constructor reorders the slots to match the base class fields, clears the root's tag
 * and schedules one bind pass. That pass only clears mDirtyFlags, because nothing in this layout
 * is bound.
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
import android.widget.TextView;

import com.mu.cartoon.app.R;

/**
 * Finds the views of item_chapter_read_last_chapter_recommend_list by tag and id.
 */
public class ItemChapterReadLastChapterRecommendListBindingImpl extends ItemChapterReadLastChapterRecommendListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_hot_search, tv_hot_title and tv_hot_describe take slots 1, 2 and 3, and the root
        // takes slot 0, which makes the count of 4 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_hot_search, 1);
        sViewsWithIds.put(R.id.tv_hot_title, 2);
        sViewsWithIds.put(R.id.tv_hot_describe, 3);
    }

    public ItemChapterReadLastChapterRecommendListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemChapterReadLastChapterRecommendListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field order, not slot order: slot 1 is the image, slot 0 the root
        // container, slot 3 tvHotDescribe and slot 2 tvHotTitle. A type mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The root is the only view found by tag, so it is the only tag cleared. Here it is
        // reached through its base-class field llSearchFragmentHot.
        this.llSearchFragmentHot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, and it only marks that a pass is due.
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
        // Nothing is stored, and the method returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind pass, and it makes hasPendingBindings return false
        // until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
