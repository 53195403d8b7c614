/*
 * Pushes an adapter and a layout manager onto the praise list's RecyclerView and keeps the
 * included header binding refreshed. Each setter stores its value, sets a dirty bit, notifies
 * property listeners and requests a rebind. executeBindings then reads and clears the bits under
 * the lock, and applies only the values whose own bit or the full-refresh bit is set. Changes
 * reported by the header arrive through onFieldChange as bit 0x1, and every pass ends by running
 * the header's own bindings.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mu.cartoon.app.R;

public class ActivityMyPraiseListBindingImpl extends ActivityMyPraiseListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root flHud, 1 is rvMyPraise, 2 is the included header and 3 is
        // sw_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The header layout included directly in the root at slot 0 is placed in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"comment_header_view"},
            new int[] {2},
            new int[] {R.layout.comment_header_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sw_layout, 3);
    }
    // dirty flags, see the flag mapping below
    private long mDirtyFlags = -1L;

    public ActivityMyPraiseListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyPraiseListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the header binding, which is case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.mu.cartoon.app.databinding.CommentHeaderViewBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[3]
            );
        // Clears the lookup tags on the two views that mapBindings found by tag; swLayout was
        // found by id instead.
        this.flHud.setTag(null);
        this.rvMyPraise.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-refresh bit and matches both masks 0xa and 0xc, so the first pass
            // applies the adapter and layout manager even while they are null.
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
        // Ids 5 and 2 are the same numbers the setters pass to notifyPropertyChanged; any other id
        // returns false and stores nothing.
        if (5 == variableId) {
            setLayoutmanager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (2 == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLayoutmanager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Layoutmanager) {
        this.mLayoutmanager = Layoutmanager;
        synchronized(this) {
            // 0x4 is the layout-manager bit that the 0xc mask tests in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        // The rebind is scheduled rather than run at once, so several setter calls can share one
        // pass.
        super.requestRebind();
    }
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x2 is the adapter bit that the 0xa mask tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
            // Clearing under the lock means a setter that runs after this point sets its bit
            // again, and its value is picked up on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        android.support.v7.widget.RecyclerView.LayoutManager layoutmanager = mLayoutmanager;
        // 0xa is 0x2 plus 0x8. After only setAdapter the flags are 0x2, so 0x2 & 0xa is nonzero
        // and the adapter is applied, while 0x2 & 0xc is zero and the layout manager is left
        // alone.
        if ((dirtyFlags & 0xaL) != 0) {
            this.rvMyPraise.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.rvMyPraise.setLayoutManager(layoutmanager);
        }
        // The header's pending bindings run after this binding's own views are updated.
        executeBindingsOn(commentHeader);
    }
    /* flag mapping
        flag 0 (0x1L): commentHeader
        flag 1 (0x2L): adapter
        flag 2 (0x4L): layoutmanager
        flag 3 (0x8L): null
    flag mapping end*/
}
