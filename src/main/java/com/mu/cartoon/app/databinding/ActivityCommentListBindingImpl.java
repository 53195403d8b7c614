/*
 * Maps the inflated activity_comment_list tree into the base class fields and pushes the adapter
 * and layout manager into rvComment. Each setter ORs a bit into mDirtyFlags under the object lock,
 * notifies the property and requests a rebind. executeBindings later takes the flags and resets
 * them to zero, applies only what is dirty, then rebinds the included header. The bits are 0x1 for
 * the header, 0x2 for the adapter, 0x4 for the layout manager and 0x8 for a full invalidation, so
 * each mask checked also contains 0x8.
 */
package com.mu.cartoon.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mu.cartoon.app.R;

public class ActivityCommentListBindingImpl extends ActivityCommentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five view slots; slot 0, the root, holds one include, which is placed in slot
        // 2 and uses comment_header_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"comment_header_view"},
            new int[] {2},
            new int[] {R.layout.comment_header_view});
        // Views looked up by id: the swipe layout goes to slot 3 and the send icon to slot 4;
        // slots 0 and 1 are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sw_layout, 3);
        sViewsWithIds.put(R.id.iv_send_topic, 4);
    }

    public ActivityCommentListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 5-element array in slot order, which the private
        // constructor casts into the base fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCommentListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one observed local field is the included header, which is local field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.mu.cartoon.app.databinding.CommentHeaderViewBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[3]
            );
        // The views taken from slots 0 and 1 have their tags cleared once captured; setRootTag
        // then ties root to this binding.
        this.flHud.setTag(null);
        this.rvComment.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply the adapter and layout manager even if neither setter
        // ran, so rvComment starts with both null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending bits are replaced by 0x8, which both
                // masks in executeBindings include.
                mDirtyFlags = 0x8L;
        }
        commentHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commentHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 routes to setAdapter and id 5 to setLayoutmanager; any other id returns false, and
        // a value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else if (5 == variableId) {
            setLayoutmanager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The lock guards mDirtyFlags because executeBindings reads and clears it under the
            // same lock.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setLayoutmanager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Layoutmanager) {
        this.mLayoutmanager = Layoutmanager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included header observes the same lifecycle.
        commentHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentHeader((com.mu.cartoon.app.databinding.CommentHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentHeader(com.mu.cartoon.app.databinding.CommentHeaderViewBinding CommentHeader, int fieldId) {
        // Only fieldId 0 sets the header bit and returns true; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and clearing them under the lock means changes made while views
            // update set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        android.support.v7.widget.RecyclerView.LayoutManager layoutmanager = mLayoutmanager;
        // 0xa covers the adapter (0x2) or a full invalidation (0x8); after only setLayoutmanager
        // the flags are 0x4, so this branch is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            this.rvComment.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.rvComment.setLayoutManager(layoutmanager);
        }
        // Runs whatever the flags are; the header binding applies its own pending changes.
        executeBindingsOn(commentHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentHeader
        flag 1 (0x2L): adapter
        flag 2 (0x4L): layoutmanager
        flag 3 (0x8L): null
    flag mapping end*/
}
