/*
 * Concrete binding for activity_cartoon_chapter: it maps six views, including the two included
 * reader bars, and applies the adapter and layout manager variables to the chapter RecyclerView.
 * Setters store a value, set its dirty bit and request a rebind. executeBindings reads and clears
 * the mask, pushes only values whose bit or the full-refresh bit is set, then runs the two child
 * bindings. Changes reported by either reader bar set their own bits through onFieldChange.
 */
package com.mu.cartoon.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.mu.cartoon.app.BR;
import com.mu.cartoon.app.R;
import com.z.pro.app.ych.custom.ReaderMenuLayout;
import com.z.pro.app.ych.custom.ZoomRecyclerView;

public class ActivityCartoonChapterBindingImpl extends ActivityCartoonChapterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both bars are included inside the menu layout at slot 1 and stored at slots 4 and 5; the
        // chapter list at slot 2 is found by its binding tag rather than by an id entry.
        sIncludes.setIncludes(1, 
            new String[] {"layout_reader_top", "layout_reader_bottom"},
            new int[] {4, 5},
            new int[] {R.layout.layout_reader_top, R.layout.layout_reader_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 3);
    }
    private final RelativeLayout mboundView0;

    public ActivityCartoonChapterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCartoonChapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: readerTop is local field 0 and readerBottom is 1, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (View) bindings[3]
            , (LayoutReaderBottomBinding) bindings[5]
            , (LayoutReaderTopBinding) bindings[4]
            , (ReaderMenuLayout) bindings[1]
            , (ZoomRecyclerView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The menu and list carry binding tags for mapping; those are cleared here.
        this.rlMenu.setTag(null);
        this.rvChapters.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, so the next executeBindings reapplies both
                // variables.
                mDirtyFlags = 0x10L;
        }
        readerTop.invalidateAll();
        readerBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (readerTop.hasPendingBindings()) {
            return true;
        }
        if (readerBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, signalling that the variable is not part of this layout.
        if (BR.adapter == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (BR.layoutmanager == variableId) {
            setLayoutmanager((RecyclerView.LayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayoutmanager(RecyclerView.LayoutManager Layoutmanager) {
        this.mLayoutmanager = Layoutmanager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies property observers of layoutmanager, then schedules a rebind; the list is
        // updated only when that rebind runs.
        notifyPropertyChanged(BR.layoutmanager);
        super.requestRebind();
    }
    @Override
    public void setAdapter(RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        readerTop.setLifecycleOwner(lifecycleOwner);
        readerBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReaderTop((LayoutReaderTopBinding) object, fieldId);
            case 1 :
                return onChangeReaderBottom((LayoutReaderBottomBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only _all notifications mark the top bar dirty with bit 0x1; specific field ids are ignored.
     */
    private boolean onChangeReaderTop(LayoutReaderTopBinding ReaderTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReaderBottom(LayoutReaderBottomBinding ReaderBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.Adapter adapter = mAdapter;
        RecyclerView.LayoutManager layoutmanager = mLayoutmanager;

        // 0x14 is the adapter bit 0x4 plus the refresh bit 0x10; after setAdapter alone the mask
        // is 0x4, so 0x4 & 0x14 sets the adapter while 0x4 & 0x18 is 0 and the layout manager is
        // left as it was.
        if ((dirtyFlags & 0x14L) != 0) {
            this.rvChapters.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.rvChapters.setLayoutManager(layoutmanager);
        }
        // Children run after this level so the reader bars rebind in the same pass.
        executeBindingsOn(readerTop);
        executeBindingsOn(readerBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): readerTop
        flag 1 (0x2L): readerBottom
        flag 2 (0x4L): adapter
        flag 3 (0x8L): layoutmanager
        flag 4 (0x10L): null
    flag mapping end*/
}
