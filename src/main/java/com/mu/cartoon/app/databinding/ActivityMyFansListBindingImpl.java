/*
 * Connects the fans-list RecyclerView to a bindable adapter and layout manager, and coordinates
 * two included bindings: the comment header and an empty-state layout. Setters and child-change
 * callbacks OR bits into mDirtyFlags. executeBindings takes those bits under the lock, applies
 * only the RecyclerView calls they select, then flushes both children. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all reach both includes, so neither child can drift
 * from the parent.
 */
package com.mu.cartoon.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.mu.cartoon.app.R;

public class ActivityMyFansListBindingImpl extends ActivityMyFansListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the RelativeLayout root, 1 the RecyclerView, 2 the header, 3 the
        // empty-state include and 4 sw_layout. Both includes are registered under root slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"comment_header_view", "my_fans_list_empty"},
            new int[] {2, 3},
            new int[] {R.layout.comment_header_view, R.layout.my_fans_list_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sw_layout, 4);
    }

    public ActivityMyFansListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The constructor reads bindings[2] and bindings[3] as the two include bindings, in the
        // same order as the include arrays above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyFansListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed. In onFieldChange, field 0 is myFansListEmpty and field 1
        // is commentHeader, which is the reverse of their order in this argument list.
        super(bindingComponent, root, 2
            , (com.mu.cartoon.app.databinding.CommentHeaderViewBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.mu.cartoon.app.databinding.MyFansListEmptyBinding) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[4]
            );
        this.flHud.setTag(null);
        this.rvMyFans.setTag(null);
        setRootTag(root);
        // With two includes, the invalidate bit here is 0x10, not 0x8, because bits 0x1 to 0x8 are
        // already taken.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both apply masks contain 0x10 (0x14 and 0x18), so a full invalidation re-applies
                // adapter and layout manager alike.
                mDirtyFlags = 0x10L;
        }
        commentHeader.invalidateAll();
        myFansListEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Children are checked only after the parent's own flags are found to be zero; any
                // pending child work also counts as pending here.
                return true;
            }
        }
        if (commentHeader.hasPendingBindings()) {
            return true;
        }
        if (myFansListEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable ids match the other list bindings, 2 for adapter and 5 for layout manager.
        // Anything else returns false with no state change.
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

    @Override
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The adapter bit is 0x4 here, shifted up by the two include bits, and is tested in
            // the mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLayoutmanager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Layoutmanager) {
        this.mLayoutmanager = Layoutmanager;
        synchronized(this) {
            // The layout-manager bit is 0x8, tested in the mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commentHeader.setLifecycleOwner(lifecycleOwner);
        myFansListEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks which include changed. Any id other than 0 or 1 is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMyFansListEmpty((com.mu.cartoon.app.databinding.MyFansListEmptyBinding) object, fieldId);
            case 1 :
                return onChangeCommentHeader((com.mu.cartoon.app.databinding.CommentHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyFansListEmpty(com.mu.cartoon.app.databinding.MyFansListEmptyBinding MyFansListEmpty, int fieldId) {
        // A whole-object change (fieldId 0) on the empty-state binding sets 0x1. Other ids return
        // false without marking anything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentHeader(com.mu.cartoon.app.databinding.CommentHeaderViewBinding CommentHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A header change sets 0x2. Neither include bit is in an apply mask; the
                    // includes are refreshed by executeBindingsOn instead.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are captured and zeroed atomically, so updates that arrive mid-apply are
            // kept for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        android.support.v7.widget.RecyclerView.LayoutManager layoutmanager = mLayoutmanager;

        // For example, after only setLayoutmanager the flags are 0x8. Then 0x8 & 0x14 = 0 skips
        // the adapter, and 0x8 & 0x18 = 0x8 sets the layout manager.
        if ((dirtyFlags & 0x14L) != 0) {
            this.rvMyFans.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.rvMyFans.setLayoutManager(layoutmanager);
        }
        // Each child's pending bindings run after the RecyclerView updates, header first.
        executeBindingsOn(commentHeader);
        executeBindingsOn(myFansListEmpty);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myFansListEmpty
        flag 1 (0x2L): commentHeader
        flag 2 (0x4L): adapter
        flag 3 (0x8L): layoutmanager
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
