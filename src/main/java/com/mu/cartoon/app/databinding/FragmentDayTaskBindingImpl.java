/*
 * Builds the day-task binding and keeps its list in step with the adapter and layoutmanager
 * variables. mapBindings fills a fourteen-slot array: twelve views come from the ids in
 * sViewsWithIds, and the root and the RecyclerView come from their binding tags. Setters OR a bit
 * into mDirtyFlags and request a rebind. executeBindings later reads and clears the flags under
 * the object's lock and pushes only the changed values to the RecyclerView. A full refresh sets
 * its own bit, which both masks include.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mu.cartoon.app.R;

/**
 * Finds the views of fragment_day_task by tag and id, binds its variables.
 */
public class FragmentDayTaskBindingImpl extends FragmentDayTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the bindings array; 0 and 13 have no entry because the root and the
        // RecyclerView are found by tag.
        sViewsWithIds.put(R.id.tv_read_time, 1);
        sViewsWithIds.put(R.id.pg_read_time, 2);
        sViewsWithIds.put(R.id.point_time5, 3);
        sViewsWithIds.put(R.id.iv_time5, 4);
        sViewsWithIds.put(R.id.point_time15, 5);
        sViewsWithIds.put(R.id.iv_time15, 6);
        sViewsWithIds.put(R.id.point_time30, 7);
        sViewsWithIds.put(R.id.iv_time30, 8);
        sViewsWithIds.put(R.id.point_time45, 9);
        sViewsWithIds.put(R.id.iv_time45, 10);
        sViewsWithIds.put(R.id.point_time60, 11);
        sViewsWithIds.put(R.id.iv_time60, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The list the two variables are applied to; it has no public field, so callers affect it only
     * through those variables.
     */
    @NonNull
    private final RecyclerView mboundView13;

    public FragmentDayTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, the twelve id'd views and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentDayTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are shuffled: ivTime15 is slot 6
        // while ivTime5 is slot 4, and tvReadTime, slot 1, goes last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[12]
            , (ProgressBar) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[11]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (RecyclerView) bindings[13];
        // Clears the tags that were used to locate the root and the list.
        this.mboundView13.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit, which both masks in executeBindings contain, so the
            // next pass reapplies adapter and layout manager even while both are still null.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 5 are the same ones the setters pass to notifyPropertyChanged; any other id
        // returns false with nothing changed, and a value of the wrong type throws
        // ClassCastException at the cast.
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

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        // The field is written before the rebind is requested, so the pass that follows reads the
        // new adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            // ORs rather than assigns, so a pending layoutmanager or full-refresh bit survives.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners of this binding, using the id that setVariable maps to
        // the adapter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLayoutmanager(@Nullable RecyclerView.LayoutManager Layoutmanager) {
        this.mLayoutmanager = Layoutmanager;
        synchronized(this) {
            // Bit 0x2 marks the layout manager, OR'ed in to keep other pending bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so outside changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running meanwhile sets its bit for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released; a value set in between is applied now
        // and again on the next pass.
        RecyclerView.Adapter adapter = mAdapter;
        RecyclerView.LayoutManager layoutmanager = mLayoutmanager;
        // 0x5 means adapter or full refresh: with flags 0x2 (only setLayoutmanager called) this is
        // skipped, and with 0x1 or 0x4 it runs.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView13.setAdapter(adapter);
        }
        // 0x6 means layoutmanager or full refresh; flags 0x3 run both blocks.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView13.setLayoutManager(layoutmanager);
        }
    }

    /**
     * Every bit starts set, but the constructor's invalidateAll replaces this with 0x4 before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): layoutmanager
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
