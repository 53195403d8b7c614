/*
 * Implements the activity_comic_read binding. The static block describes an 11-slot array: slot 0
 * is the root RelativeLayout, slot 1 is a LinearLayout whose three included layouts put their
 * child bindings in slots 2–4, and slots 5–10 are found by view id. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to all three children, so
 * the parent and its includes are invalidated, checked and executed together. onFieldChange gives
 * each child its own dirty bit, while setVariable stores nothing.
 */
package com.mu.cartoon.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mu.cartoon.app.R;
import com.z.pro.app.ui.fragment.view.ReaderController;
import com.z.pro.app.ui.fragment.view.ReaderToolbar;

public class ActivityComicReadBindingImpl extends ActivityComicReadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots. setIncludes(1, ...) marks the view in slot 1 as the container of these
        // includes; their bindings go to slots 2, 3 and 4, in the same order as the names and
        // layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"comic_read_comment_bottom_empty", "comic_read_comment_bottom", "comment_bootom_send"},
            new int[] {2, 3, 4},
            new int[] {R.layout.comic_read_comment_bottom_empty,
                R.layout.comic_read_comment_bottom,
                R.layout.comment_bootom_send});
        sViewsWithIds = new SparseIntArray();
        // Slots 5–10 are filled by view id.
        sViewsWithIds.put(R.id.nes, 5);
        sViewsWithIds.put(R.id.rl_read_interfullpic_top, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.rl_read_interfullpic_bottom, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.controller, 10);
    }
    /**
     * The root and the include container have no public field, so they are kept here only to clear
     * their tags.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityComicReadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 = root, include container, three include slots and six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityComicReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 local fields; onFieldChange treats ids 0, 1 and 2 as the three child bindings.
        super(bindingComponent, root, 3
            , (ComicReadCommentBottomBinding) bindings[3]
            , (ComicReadCommentBottomEmptyBinding) bindings[2]
            , (CommentBootomSendBinding) bindings[4]
            , (ReaderController) bindings[10]
            , (NestedScrollView) bindings[5]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (ReaderToolbar) bindings[9]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Tags on both container views are cleared once mapping no longer needs them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x8, a bit outside the three child bits in the mapping below, then
                // invalidates each child, so one call marks the whole tree dirty.
                mDirtyFlags = 0x8L;
        }
        commentBottomEmpty.invalidateAll();
        commentBottom.invalidateAll();
        commentSend.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own bits first, then each child in turn; the first child with pending work
        // returns true.
        if (commentBottomEmpty.hasPendingBindings()) {
            return true;
        }
        if (commentBottom.hasPendingBindings()) {
            return true;
        }
        if (commentSend.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so their lifecycle-aware observers follow the parent's.
        super.setLifecycleOwner(lifecycleOwner);
        commentBottomEmpty.setLifecycleOwner(lifecycleOwner);
        commentBottom.setLifecycleOwner(lifecycleOwner);
        commentSend.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids: 0 is commentBottomEmpty, 1 is commentSend and 2 is commentBottom; any other
        // id reports no change. This order differs from the constructor's argument order.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentBottomEmpty((ComicReadCommentBottomEmptyBinding) object, fieldId);
            case 1 :
                return onChangeCommentSend((CommentBootomSendBinding) object, fieldId);
            case 2 :
                return onChangeCommentBottom((ComicReadCommentBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentBottomEmpty(ComicReadCommentBottomEmptyBinding CommentBottomEmpty, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Example: fieldId 0 from commentBottomEmpty ORs
        // in 0x1 and returns true; any other fieldId returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentSend(CommentBootomSendBinding CommentSend, int fieldId) {
        // Same rule as above, with bit 0x2 for commentSend.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentBottom(ComicReadCommentBottomBinding CommentBottom, int fieldId) {
        // Same rule as above, with bit 0x4 for commentBottom.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so bits set during the pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings inside this pass, in the order empty, bottom, send.
        executeBindingsOn(commentBottomEmpty);
        executeBindingsOn(commentBottom);
        executeBindingsOn(commentSend);
    }
    /**
     * Starts at all ones until the constructor's invalidateAll sets 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentBottomEmpty
        flag 1 (0x2L): commentSend
        flag 2 (0x4L): commentBottom
    flag mapping end*/
}
