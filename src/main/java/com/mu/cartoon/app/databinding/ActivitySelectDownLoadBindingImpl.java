/*
 * Ties the select-download layout to its adapter and layout manager using a dirty-bit scheme. The
 * constructor maps the view tree into a 15-slot array and hands the views to the parent by index.
 * Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the bits under the lock, then applies only the changed values to the
 * RecyclerView. The included header binding is the single observed local field, and invalidation,
 * pending-state checks and the lifecycle owner are passed on to it.
 */
package com.mu.cartoon.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;

public class ActivitySelectDownLoadBindingImpl extends ActivitySelectDownLoadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Marks slot 0, the root, as holding one include: the comment_header_view layout, whose
        // binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"comment_header_view"},
            new int[] {2},
            new int[] {R.layout.comment_header_view});
        // Maps view ids to slots 3 to 14. Slots 0 and 1, the root and the RecyclerView, are found
        // through their view tags instead, which the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_total_talk, 3);
        sViewsWithIds.put(R.id.rl_sort, 4);
        sViewsWithIds.put(R.id.iv_download_sort, 5);
        sViewsWithIds.put(R.id.tv_type_sort, 6);
        sViewsWithIds.put(R.id.tv_total_count, 7);
        sViewsWithIds.put(R.id.tv_total_size, 8);
        sViewsWithIds.put(R.id.tv_storage, 9);
        sViewsWithIds.put(R.id.ll_select, 10);
        sViewsWithIds.put(R.id.iv_select, 11);
        sViewsWithIds.put(R.id.tv_select_all, 12);
        sViewsWithIds.put(R.id.ll_download, 13);
        sViewsWithIds.put(R.id.iv_download, 14);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySelectDownLoadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 15-entry array that the private constructor
        // then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySelectDownLoadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot must match the id map. For example, ivDownload is bindings[14]
        // because R.id.iv_download was put at 14. The 1 is the local field count for the header
        // binding.
        super(bindingComponent, root, 1
            , (CommentHeaderViewBinding) bindings[2]
            , (ImageView) bindings[14]
            , (ImageView) bindings[5]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags used during mapping, so they no longer mark these views.
        this.mboundView0.setTag(null);
        this.rvSelectDown.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the initial adapter and layout manager, even if null, are
        // pushed to the RecyclerView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0x8 alone. Both masks in
                // executeBindings include that bit, so both values are reapplied.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the header too, otherwise its own bindings would not rerun in the same pass.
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
        // Bindings still pending in the header count as pending here as well.
        if (commentHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 goes to setAdapter and id 5 to setLayoutmanager, and any other id returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (5 == variableId) {
            setLayoutmanager((RecyclerView.LayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        // There is no equality check, so passing the same adapter again still sets the bit and
        // reapplies it.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 2 that setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setLayoutmanager(@Nullable RecyclerView.LayoutManager Layoutmanager) {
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
        // Passes the owner on so the header observes the same lifecycle.
        commentHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding, and any other id is ignored.
                return onChangeCommentHeader((CommentHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentHeader(CommentHeaderViewBinding CommentHeader, int fieldId) {
        // Only field id 0 sets the header bit and returns true. Any other id returns false.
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
        // Copying and zeroing under the lock means that a setter running during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.Adapter adapter = mAdapter;
        RecyclerView.LayoutManager layoutmanager = mLayoutmanager;
        // 0xa is the adapter bit 0x2 plus the invalidate-all bit 0x8. After only setAdapter,
        // dirtyFlags is 0x2: 0x2 & 0xa is non-zero, so the adapter is set, while 0x2 & 0xc is 0,
        // so the layout manager is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            this.rvSelectDown.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.rvSelectDown.setLayoutManager(layoutmanager);
        }
        // Runs the header's pending bindings on every pass, whatever the local flags are.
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
