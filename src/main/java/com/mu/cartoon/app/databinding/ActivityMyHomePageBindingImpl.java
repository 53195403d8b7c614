/*
 * Ties the home-page layout's views and its three included sub-layouts to one binding object, and
 * keeps their rebinding in step. The public constructor maps the inflated view tree into a 17-slot
 * array, passes the typed views up to the superclass, then marks everything dirty so the first
 * pass runs. Change notices from the three included bindings arrive through onFieldChange and each
 * sets one bit in mDirtyFlags. executeBindings clears the bits under the lock and then has each
 * included binding run its own pending work, since this binding sets no view values itself.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mu.cartoon.app.R;

public class ActivityMyHomePageBindingImpl extends ActivityMyHomePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the size of the slot array, indexes 0 to 16, and matches the casts in the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The three layouts included inside the view at slot 1 go to slots 2, 3 and 4, in the same
        // order the constructor casts them to header, content and empty bindings.
        sIncludes.setIncludes(1, 
            new String[] {"comment_home_page_header_view", "public_my_home_page_content_view", "my_home_page_empty"},
            new int[] {2, 3, 4},
            new int[] {R.layout.comment_home_page_header_view, R.layout.public_my_home_page_content_view, R.layout.my_home_page_empty});
        // Views that carry only an id are placed by id into their slot, for example sw_layout into
        // slot 5, which becomes the SwipeRefreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sw_layout, 5);
        sViewsWithIds.put(R.id.nes, 6);
        sViewsWithIds.put(R.id.cardview, 7);
        sViewsWithIds.put(R.id.iv_photo, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.ll_fans, 10);
        sViewsWithIds.put(R.id.tv_fans_count, 11);
        sViewsWithIds.put(R.id.tv_fans, 12);
        sViewsWithIds.put(R.id.ll_concern, 13);
        sViewsWithIds.put(R.id.tv_concern_count, 14);
        sViewsWithIds.put(R.id.tv_describe, 15);
        sViewsWithIds.put(R.id.status_bar_view, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // dirty flags, see the flag mapping below
    private long mDirtyFlags = -1L;

    public ActivityMyHomePageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 17-slot array from the two static tables
        // before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMyHomePageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local fields, one per included binding, matching cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.support.v7.widget.CardView) bindings[7]
            , (com.mu.cartoon.app.databinding.CommentHomePageHeaderViewBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.mu.cartoon.app.databinding.PublicMyHomePageContentViewBinding) bindings[3]
            , (com.mu.cartoon.app.databinding.MyHomePageEmptyBinding) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.support.v4.widget.NestedScrollView) bindings[6]
            , (android.view.View) bindings[16]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag that mapBindings used to find each bound view, on the root at slot 0 and
        // the container at slot 1.
        this.flHud.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind sees every view and include already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-refresh bit; plain assignment replaces the initial -1 rather than
            // adding to it.
            mDirtyFlags = 0x8L;
        }
        // The included bindings hold their own dirty state, so each must be invalidated too, or
        // their views would not refresh.
        commentHeader.invalidateAll();
        homePageBottomContent.invalidateAll();
        homePageEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first under the lock, then each include in turn; any pending
            // work anywhere returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commentHeader.hasPendingBindings()) {
            return true;
        }
        if (homePageBottomContent.hasPendingBindings()) {
            return true;
        }
        if (homePageEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so the included bindings observe with the parent's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        commentHeader.setLifecycleOwner(lifecycleOwner);
        homePageBottomContent.setLifecycleOwner(lifecycleOwner);
        homePageEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 stand for homePageEmpty, homePageBottomContent and
        // commentHeader, and set bits 0x1, 0x2 and 0x4 in that order.
        switch (localFieldId) {
            case 0 :
                return onChangeHomePageEmpty((com.mu.cartoon.app.databinding.MyHomePageEmptyBinding) object, fieldId);
            case 1 :
                return onChangeHomePageBottomContent((com.mu.cartoon.app.databinding.PublicMyHomePageContentViewBinding) object, fieldId);
            case 2 :
                return onChangeCommentHeader((com.mu.cartoon.app.databinding.CommentHomePageHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomePageEmpty(com.mu.cartoon.app.databinding.MyHomePageEmptyBinding HomePageEmpty, int fieldId) {
        // Only fieldId 0 marks the bit and returns true; any other field id leaves the flags
        // untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomePageBottomContent(com.mu.cartoon.app.databinding.PublicMyHomePageContentViewBinding HomePageBottomContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentHeader(com.mu.cartoon.app.databinding.CommentHomePageHeaderViewBinding CommentHeader, int fieldId) {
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
        // Snapshotting and clearing under the lock means a change reported during the pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each include's pending bindings run in the order header, content, empty.
        executeBindingsOn(commentHeader);
        executeBindingsOn(homePageBottomContent);
        executeBindingsOn(homePageEmpty);
    }
    /* flag mapping
        flag 0 (0x1L): homePageEmpty
        flag 1 (0x2L): homePageBottomContent
        flag 2 (0x4L): commentHeader
        flag 3 (0x8L): null
    flag mapping end*/
}
