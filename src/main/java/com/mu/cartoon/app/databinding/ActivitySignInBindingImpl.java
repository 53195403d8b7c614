/*
 * Ties the sign-in layout's views to fields without binding any data. The constructor maps the
 * view tree into a 32-slot array, passes 31 views to the parent by index and clears the root tag.
 * It then calls invalidateAll, which sets the one dirty bit and requests a rebind. executeBindings
 * only takes and clears that bit, because there are no variables or observed fields to apply. As a
 * result, hasPendingBindings turns false after the first pass and stays false unless invalidateAll
 * is called again.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.pro.app.view.DZStickyNavLayouts;

public class ActivitySignInBindingImpl extends ActivitySignInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout declares no include elements.
        sIncludes = null;
        // Maps view ids to slots 1 to 31. Slot 0, the root, is found through its tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.rl_titlebar_left, 3);
        sViewsWithIds.put(R.id.tv_titlebar_left, 4);
        sViewsWithIds.put(R.id.rl_titlebar_center, 5);
        sViewsWithIds.put(R.id.tv_titlebar_center, 6);
        sViewsWithIds.put(R.id.rl_titlebar_right, 7);
        sViewsWithIds.put(R.id.tv_titlebar_right, 8);
        sViewsWithIds.put(R.id.tv_continuous_sign_day, 9);
        sViewsWithIds.put(R.id.sign_hint, 10);
        sViewsWithIds.put(R.id.ll_days, 11);
        sViewsWithIds.put(R.id.iv_first_day, 12);
        sViewsWithIds.put(R.id.tv_first_day, 13);
        sViewsWithIds.put(R.id.iv_second_day, 14);
        sViewsWithIds.put(R.id.tv_second_day, 15);
        sViewsWithIds.put(R.id.iv_third_day, 16);
        sViewsWithIds.put(R.id.tv_third_day, 17);
        sViewsWithIds.put(R.id.iv_forth_day, 18);
        sViewsWithIds.put(R.id.tv_forth_day, 19);
        sViewsWithIds.put(R.id.rl_sixth_day, 20);
        sViewsWithIds.put(R.id.iv_sixth_day, 21);
        sViewsWithIds.put(R.id.tv_sixth_day, 22);
        sViewsWithIds.put(R.id.iv_fifth_day, 23);
        sViewsWithIds.put(R.id.tv_fifth_day, 24);
        sViewsWithIds.put(R.id.iv_seventh_day, 25);
        sViewsWithIds.put(R.id.tv_seventh_day, 26);
        sViewsWithIds.put(R.id.rl_gg, 27);
        sViewsWithIds.put(R.id.iv_gg, 28);
        sViewsWithIds.put(R.id.tv_exclusive, 29);
        sViewsWithIds.put(R.id.pg, 30);
        sViewsWithIds.put(R.id.rv_exclusive, 31);
    }
    /**
     * The layout root, a NestedScrollView taken from slot 0.
     */
    @NonNull
    private final NestedScrollView mboundView0;

    public ActivitySignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: the root plus the 31 views named in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Arguments follow the parent's
        // alphabetical order, so the slots jump around. For example, ivFifthDay comes first but
        // reads bindings[23], where iv_fifth_day was mapped.
        super(bindingComponent, root, 0
            , (ImageView) bindings[23]
            , (ImageView) bindings[12]
            , (ImageView) bindings[18]
            , (ImageView) bindings[28]
            , (ImageView) bindings[14]
            , (ImageView) bindings[25]
            , (ImageView) bindings[21]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[11]
            , (DZStickyNavLayouts) bindings[30]
            , (RelativeLayout) bindings[27]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[7]
            , (RecyclerView) bindings[31]
            , (TextView) bindings[10]
            , (View) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[29]
            , (TextView) bindings[24]
            , (TextView) bindings[13]
            , (TextView) bindings[19]
            , (TextView) bindings[15]
            , (TextView) bindings[26]
            , (TextView) bindings[22]
            , (TextView) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the tag that let mapBindings find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass that only clears the dirty bit, since no views are updated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. Setting it is enough to make hasPendingBindings report
                // true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending only while mDirtyFlags is non-zero. Only executeBindings resets it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, so any variable set on this binding is
        // discarded without error.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change notification returns false and causes no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock keep the flag consistent with concurrent invalidateAll
        // calls. The snapshot itself is not read, because nothing is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
