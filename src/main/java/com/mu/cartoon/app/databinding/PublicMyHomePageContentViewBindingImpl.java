/*
 * Binds public_my_home_page_content_view, whose only bound view is a RecyclerView kept private in
 * mboundView1. setAdapter and setLayoutmanager each store their value, set bit 0x1 or 0x2 in
 * mDirtyFlags, notify property id 2 or 5 and request a rebind. executeBindings then pushes each
 * dirty value into the RecyclerView. invalidateAll sets bit 0x4, which both masks include, so a
 * full pass reapplies both values, even null ones. The eleven other views are only looked up for
 * the base class fields.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;

/**
 * Finds the views of public_my_home_page_content_view by tag and id, binds its variables.
 */
public class PublicMyHomePageContentViewBindingImpl extends PublicMyHomePageContentViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 2 to 12. Slot 0 (the LinearLayout root) and slot 1 (the RecyclerView)
        // have no entry and are filled from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_bottom_content, 2);
        sViewsWithIds.put(R.id.rl_now_read_model, 3);
        sViewsWithIds.put(R.id.tv_now_read_title, 4);
        sViewsWithIds.put(R.id.tv_now_read_num, 5);
        sViewsWithIds.put(R.id.iv_go_now_read, 6);
        sViewsWithIds.put(R.id.iv_recommend_hot_end, 7);
        sViewsWithIds.put(R.id.tv_cartoon_name, 8);
        sViewsWithIds.put(R.id.tv_popularity_hint, 9);
        sViewsWithIds.put(R.id.rL_publish_content_model, 10);
        sViewsWithIds.put(R.id.tv_publish_title, 11);
        sViewsWithIds.put(R.id.bottom_loading_view, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;

    public PublicMyHomePageContentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, numbered 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PublicMyHomePageContentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view is cast from its slot in the base constructor's parameter order.
        // bottomLoadingView is taken as a plain View.
        super(bindingComponent, root, 0
            , (View) bindings[12]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The RecyclerView gets no base field. Only this class writes to it, through the adapter
        // and layout manager variables.
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, so the first pass applies both variables while they are still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than or-ing drops pending 0x1 or 0x2 bits. That is harmless, since
            // both masks in executeBindings also test 0x4.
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
        // Ids 2 and 5 match the ids the two setters pass to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException at the cast, and any other id returns false.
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
        // Stored before the bit is set, so the scheduled pass reads the new adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Notification comes before the rebind request, so listeners hear of the change before the
        // view is updated.
        super.requestRebind();
    }

    @Override
    public void setLayoutmanager(@Nullable RecyclerView.LayoutManager Layoutmanager) {
        this.mLayoutmanager = Layoutmanager;
        synchronized(this) {
            // Bit 0x2 marks only the layout manager, so the adapter is not set again when just
            // this setter runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read after the flags are cleared. A setter that runs afterwards leaves
        // its bit set for the next pass.
        RecyclerView.Adapter adapter = mAdapter;
        RecyclerView.LayoutManager layoutmanager = mLayoutmanager;
        // 0x5 is the adapter bit 0x1 plus the invalidateAll bit 0x4. For example, after only
        // setLayoutmanager the flags are 0x2: 0x2 & 0x5 = 0, so the adapter is left alone, while
        // 0x2 & 0x6 = 0x2 applies the layout manager.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setAdapter(adapter);
        }
        // When both bits are dirty, the adapter is set before the layout manager.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setLayoutManager(layoutmanager);
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll reduces it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): layoutmanager
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
