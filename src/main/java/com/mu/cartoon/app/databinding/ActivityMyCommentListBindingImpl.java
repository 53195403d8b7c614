/*
 * Connects the comment-list screen's RecyclerView to a bindable adapter and layout manager, and
 * drives one included comment_header_view. Setters OR a bit into mDirtyFlags and call
 * requestRebind. executeBindings consumes the bits atomically and makes only the RecyclerView
 * calls they cover, then runs the header. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each also act on the header, so parent and child stay in the same state.
 */
package com.mu.cartoon.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.mu.cartoon.app.R;

public class ActivityMyCommentListBindingImpl extends ActivityMyCommentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 the RecyclerView, 2 the included header, 3
        // status_bar_view and 4 sw_layout. The last two appear only in sViewsWithIds, because they
        // are looked up by id and never bound.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"comment_header_view"},
            new int[] {2},
            new int[] {R.layout.comment_header_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 3);
        sViewsWithIds.put(R.id.sw_layout, 4);
    }

    public ActivityMyCommentListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 5 must equal the highest index used below plus one, since the private
        // constructor reads bindings[0] to bindings[4] by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyCommentListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 covers only the header observer, registered as local field 0.
        super(bindingComponent, root, 1
            , (com.mu.cartoon.app.databinding.CommentHeaderViewBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[4]
            );
        this.flHud.setTag(null);
        this.rvMyComment.setTag(null);
        setRootTag(root);
        // Raises the invalidate bit and requests the first rebind, so the RecyclerView is
        // configured before first display even with null variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because the masks 0xa and 0xc both contain it. The cascade
                // to the header keeps the included view from staying stale.
                mDirtyFlags = 0x8L;
        }
        commentHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the header's own bit 0x1.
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
        // Ids 2 and 5 select adapter and layout manager. An unknown id returns false, so the
        // caller can tell the variable does not belong here.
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
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the property changed, using the same id as
        // setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLayoutmanager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Layoutmanager) {
        this.mLayoutmanager = Layoutmanager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
        // A header change with fieldId 0 (whole object) sets bit 0x1. No apply mask here tests
        // 0x1; the header is refreshed through executeBindingsOn.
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
        // Flags are read and reset together under the lock. A concurrent setter then lands in the
        // next rebind, not between the read and the clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        android.support.v7.widget.RecyclerView.LayoutManager layoutmanager = mLayoutmanager;

        // For example, after invalidateAll the flags are 0x8. Then 0x8 & 0xa and 0x8 & 0xc are
        // both non-zero, so the adapter and the layout manager are both set.
        if ((dirtyFlags & 0xaL) != 0) {
            this.rvMyComment.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.rvMyComment.setLayoutManager(layoutmanager);
        }
        // Flushes the header's pending bindings as part of this pass.
        executeBindingsOn(commentHeader);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentHeader
        flag 1 (0x2L): adapter
        flag 2 (0x4L): layoutmanager
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
