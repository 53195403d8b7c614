/*
 * Maps the views of item_cartoon_chapter into a binding that has no variables and does no data
 * binding. The static table gives 48 view ids fixed slots 1 to 48, and mapBindings fills a 49-slot
 * array, with the tagged root in slot 0. The constructor casts each slot and hands them to the
 * base class in slot order, then clears the root's tag and marks the binding dirty.
 * executeBindings only clears mDirtyFlags, so a bind pass ends pending state and changes no view.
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
 * Finds the views of item_cartoon_chapter by tag and id.
 */
public class ItemCartoonChapterBindingImpl extends ItemCartoonChapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array filled by mapBindings, so a view without a
     * binding tag can still be placed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 48 with no gaps. Adding a view means a new slot, a larger count in the
        // constructor and a new constructor argument, all kept in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hot_comment, 1);
        sViewsWithIds.put(R.id.iv_bookread_pic, 2);
        sViewsWithIds.put(R.id.iv_chapteritem_one_commentimg, 3);
        sViewsWithIds.put(R.id.iv_chapteritem_one_head, 4);
        sViewsWithIds.put(R.id.iv_chapteritem_one_praiseimg, 5);
        sViewsWithIds.put(R.id.iv_chapteritem_three_commentimg, 6);
        sViewsWithIds.put(R.id.iv_chapteritem_three_head, 7);
        sViewsWithIds.put(R.id.iv_chapteritem_three_praiseimg, 8);
        sViewsWithIds.put(R.id.iv_chapteritem_two_commentimg, 9);
        sViewsWithIds.put(R.id.iv_chapteritem_two_head, 10);
        sViewsWithIds.put(R.id.iv_chapteritem_two_praiseimg, 11);
        sViewsWithIds.put(R.id.iv_empty, 12);
        sViewsWithIds.put(R.id.iv_go_right, 13);
        sViewsWithIds.put(R.id.ll_bottom, 14);
        sViewsWithIds.put(R.id.ll_chapteritem_one, 15);
        sViewsWithIds.put(R.id.ll_chapteritem_one_praise, 16);
        sViewsWithIds.put(R.id.ll_chapteritem_three, 17);
        sViewsWithIds.put(R.id.ll_chapteritem_three_praise, 18);
        sViewsWithIds.put(R.id.ll_chapteritem_two, 19);
        sViewsWithIds.put(R.id.ll_chapteritem_two_praise, 20);
        sViewsWithIds.put(R.id.rl_chapteritem_more, 21);
        sViewsWithIds.put(R.id.rl_chapteritem_one_praise, 22);
        sViewsWithIds.put(R.id.rl_chapteritem_send, 23);
        sViewsWithIds.put(R.id.rl_chapteritem_three_praise, 24);
        sViewsWithIds.put(R.id.rl_chapteritem_two_praise, 25);
        sViewsWithIds.put(R.id.rl_empty_comment, 26);
        sViewsWithIds.put(R.id.rl_image, 27);
        sViewsWithIds.put(R.id.tv_bookread_num, 28);
        sViewsWithIds.put(R.id.tv_chapteritem_commenttotal, 29);
        sViewsWithIds.put(R.id.tv_chapteritem_one_chapter, 30);
        sViewsWithIds.put(R.id.tv_chapteritem_one_commentnum, 31);
        sViewsWithIds.put(R.id.tv_chapteritem_one_describe, 32);
        sViewsWithIds.put(R.id.tv_chapteritem_one_phone, 33);
        sViewsWithIds.put(R.id.tv_chapteritem_one_praisenum, 34);
        sViewsWithIds.put(R.id.tv_chapteritem_one_time, 35);
        sViewsWithIds.put(R.id.tv_chapteritem_send, 36);
        sViewsWithIds.put(R.id.tv_chapteritem_three_chapter, 37);
        sViewsWithIds.put(R.id.tv_chapteritem_three_commentnum, 38);
        sViewsWithIds.put(R.id.tv_chapteritem_three_describe, 39);
        sViewsWithIds.put(R.id.tv_chapteritem_three_phone, 40);
        sViewsWithIds.put(R.id.tv_chapteritem_three_praisenum, 41);
        sViewsWithIds.put(R.id.tv_chapteritem_three_time, 42);
        sViewsWithIds.put(R.id.tv_chapteritem_two_chapter, 43);
        sViewsWithIds.put(R.id.tv_chapteritem_two_commentnum, 44);
        sViewsWithIds.put(R.id.tv_chapteritem_two_describe, 45);
        sViewsWithIds.put(R.id.tv_chapteritem_two_phone, 46);
        sViewsWithIds.put(R.id.tv_chapteritem_two_praisenum, 47);
        sViewsWithIds.put(R.id.tv_chapteritem_two_time, 48);
    }

    public ItemCartoonChapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the 48 id slots plus slot 0 for the root, which mapBindings finds by its binding
        // tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the filled slot array. A slot stays null when the inflated layout lacks that id.
     */
    private ItemCartoonChapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order 0 to 48, and each cast has to match the view's class in the
        // layout. For example, slot 1 (hot_comment) must be a TextView, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[25]
            , (RelativeLayout) bindings[26]
            , (RelativeLayout) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (TextView) bindings[44]
            , (TextView) bindings[45]
            , (TextView) bindings[46]
            , (TextView) bindings[47]
            , (TextView) bindings[48]
            );
        // Only the root carried a binding tag, so this is the only tag cleared. The other views
        // were matched by id and keep their tags.
        this.chapterContainer.setTag(null);
        // Stores this binding on the root so that a later lookup for the same view returns this
        // instance.
        setRootTag(root);
        // Sets the single invalidateAll bit so that one bind pass is scheduled, which does nothing
        // except clear it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag in this class, since there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only from invalidateAll until the next executeBindings, because nothing else
            // sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored. The method returns true for
        // every id, including ids that no other binding uses.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the local field count is 0), so this is never asked to
        // mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole effect of a bind pass, and it makes hasPendingBindings
        // return false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x1 before
     * any pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
