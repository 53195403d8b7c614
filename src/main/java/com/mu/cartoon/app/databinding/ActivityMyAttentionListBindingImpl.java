/*
 * Connects the attention-list screen's RecyclerView to an adapter and a layout manager held as
 * bindable variables, and keeps one included comment_header_view binding in step with it. Each
 * setter stores its value, records a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, and makes only the RecyclerView calls whose
 * bits are set. invalidateAll and hasPendingBindings cascade to the header, so the header's state
 * counts as this binding's state.
 */
package com.mu.cartoon.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.mu.cartoon.app.R;

public class ActivityMyAttentionListBindingImpl extends ActivityMyAttentionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four view slots are mapped, as the constructor's casts show: 0 is the root LinearLayout,
        // 1 the RecyclerView, 2 the included header and 3 ll_top_empty. The include set is
        // registered under slot 0, the view that contains the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"comment_header_view"},
            new int[] {2},
            new int[] {R.layout.comment_header_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_empty, 3);
    }

    public ActivityMyAttentionListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-element array using these indexes, and the private constructor
        // casts it by position. The count and the index tables must agree, or a cast picks up the
        // wrong view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyAttentionListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The header is local field 0, which is why
        // onFieldChange has only case 0.
        super(bindingComponent, root, 1
            , (com.mu.cartoon.app.databinding.CommentHeaderViewBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.flHud.setTag(null);
        this.rvMyAttention.setTag(null);
        setRootTag(root);
        // Sets the flags so that the first executeBindings pushes both variables, even while they
        // are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Both apply masks include it: 0xa is 0x8|0x2 and
                // 0xc is 0x8|0x4. Assigning rather than OR-ing loses no work, because this bit
                // alone re-applies everything.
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
        // 2 and 5 are the same ids that the setters pass to notifyPropertyChanged. Any other id
        // leaves everything unchanged and returns false, which tells the caller this layout has no
        // such variable.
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
        // The field is written before the flag is raised, so a rebind that sees the flag also
        // reads the new value.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
        // Only fieldId 0, a whole-object change, marks the header dirty. Other ids are ignored and
        // return false.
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
        // Copying and zeroing the flags in one locked step means a setter that runs during the
        // apply raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        android.support.v7.widget.RecyclerView.LayoutManager layoutmanager = mLayoutmanager;

        // For example, after only setAdapter the flags are 0x2. Then 0x2 & 0xa = 0x2 applies the
        // adapter, while 0x2 & 0xc = 0 skips the layout manager.
        if ((dirtyFlags & 0xaL) != 0) {
            this.rvMyAttention.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.rvMyAttention.setLayoutManager(layoutmanager);
        }
        // The header's own pending bindings run after this binding's views are updated.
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
