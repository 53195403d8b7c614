/*
 * Concrete binding for the other home page layout. It maps eighteen slots, three of which hold
 * bindings of included layouts, and passes them to the parent. It has no variables of its own, so
 * its dirty flags only track whether each include changed or a full rebind is owed. Invalidating,
 * checking pending work, setting the lifecycle owner and executing bindings are all forwarded to
 * the three includes. As a result, the whole tree is refreshed together.
 */
package com.mu.cartoon.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityOtherHomePageBindingImpl extends ActivityOtherHomePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots; the RelativeLayout in slot 1 contains three included layouts whose
        // bindings fill slots 2, 3 and 4 in the order the layout names are listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"comment_home_page_header_view", "public_my_home_page_content_view", "my_home_page_empty"},
            new int[] {2, 3, 4},
            new int[] { com.mu.cartoon.app.R.layout.comment_home_page_header_view,
                            com.mu.cartoon.app.R.layout.public_my_home_page_content_view,
                            com.mu.cartoon.app.R.layout.my_home_page_empty});
        // Slots 5 to 17 are found by view id; slots 0 and 1 are located by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mu.cartoon.app.R.id.sw_layout, 5);
        sViewsWithIds.put(com.mu.cartoon.app.R.id.nes, 6);
        sViewsWithIds.put(com.mu.cartoon.app.R.id.cardview, 7);
        sViewsWithIds.put(com.mu.cartoon.app.R.id.iv_photo, 8);
        sViewsWithIds.put(com.mu.cartoon.app.R.id.tv_name, 9);
        sViewsWithIds.put(com.mu.cartoon.app.R.id.ll_fans, 10);
        sViewsWithIds.put(com.mu.cartoon.app.R.id.tv_fans_count, 11);
        sViewsWithIds.put(com.mu.cartoon.app.R.id.tv_fans, 12);
        sViewsWithIds.put(com.mu.cartoon.app.R.id.ll_concern, 13);
        sViewsWithIds.put(com.mu.cartoon.app.R.id.tv_concern_count, 14);
        sViewsWithIds.put(com.mu.cartoon.app.R.id.tv_describe, 15);
        sViewsWithIds.put(com.mu.cartoon.app.R.id.btn_attention, 16);
        sViewsWithIds.put(com.mu.cartoon.app.R.id.status_bar_view, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityOtherHomePageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityOtherHomePageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, one per include. Their local ids in onFieldChange are 0 for
        // homePageEmpty, 1 for homePageBottomContent and 2 for commentHeader, which is not the
        // order they are passed here.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[16]
            , (android.support.v7.widget.CardView) bindings[7]
            , (com.mu.cartoon.app.databinding.CommentHomePageHeaderViewBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.mu.cartoon.app.databinding.PublicMyHomePageContentViewBinding) bindings[3]
            , (com.mu.cartoon.app.databinding.MyHomePageEmptyBinding) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.support.v4.widget.NestedScrollView) bindings[6]
            , (android.view.View) bindings[17]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Tags that located slots 0 and 1 are cleared after mapping.
        this.flHud.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind flag, while 0x1, 0x2 and 0x4 belong to the includes; each
                // include is invalidated as well so every part rebinds.
                mDirtyFlags = 0x8L;
        }
        commentHeader.invalidateAll();
        homePageBottomContent.invalidateAll();
        homePageEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then each include in turn; the first one with pending work
        // ends the search with true.
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include receives the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.commentHeader.setLifecycleOwner(lifecycleOwner);
        this.homePageBottomContent.setLifecycleOwner(lifecycleOwner);
        this.homePageEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids outside 0 to 2 fall through and return false, telling the caller the change
        // was not handled.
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
        // Only field id 0 sets this include's flag and returns true; for example, a change
        // reported by homePageEmpty turns on 0x1.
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
        // Flags are taken and zeroed under the lock but none is tested afterwards, since no view
        // here takes a bound value and the includes run on every pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Includes run in a fixed order: header, bottom content, then the empty view.
        executeBindingsOn(commentHeader);
        executeBindingsOn(homePageBottomContent);
        executeBindingsOn(homePageEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HomePageEmpty
        flag 1 (0x2L): HomePageBottomContent
        flag 2 (0x4L): commentHeader
        flag 3 (0x8L): null
    flag mapping end*/
}
