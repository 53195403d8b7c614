/*
 * Implements the activity_comic_down binding. The static block maps 25 view ids to slots 1–25 of a
 * 26-slot array. mapBindings walks the inflated tree once to fill that array, with slot 0 holding
 * the root, and the private constructor casts each slot into the matching typed field of the
 * parent. The constructor then clears the root tag, registers the binding on the root and calls
 * invalidateAll, which sets a dirty bit and requests a rebind. executeBindings only reads and
 * clears those bits, and the two setters store their arguments for the parent's getters.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityComicDownBindingImpl extends ActivityComicDownBinding  {

    /**
     * The layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value its slot in the bindings array; the casts in the
        // private constructor depend on these indices, so any change here needs the matching cast
        // changed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.rl_info, 2);
        sViewsWithIds.put(R.id.title_bar_set_about, 3);
        sViewsWithIds.put(R.id.rl_titlebar_left, 4);
        sViewsWithIds.put(R.id.tv_titlebar_left, 5);
        sViewsWithIds.put(R.id.rl_titlebar_center, 6);
        sViewsWithIds.put(R.id.tv_titlebar_center, 7);
        sViewsWithIds.put(R.id.rl_titlebar_right, 8);
        sViewsWithIds.put(R.id.tv_titlebar_right, 9);
        sViewsWithIds.put(R.id.iv_titlebar_right, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.rv_loading_comic, 12);
        sViewsWithIds.put(R.id.ll_error, 13);
        sViewsWithIds.put(R.id.tv_errorview_content, 14);
        sViewsWithIds.put(R.id.btn_relode, 15);
        sViewsWithIds.put(R.id.ll_bottom_tools, 16);
        sViewsWithIds.put(R.id.ll_select_all, 17);
        sViewsWithIds.put(R.id.iv_select_all, 18);
        sViewsWithIds.put(R.id.tv_select_all, 19);
        sViewsWithIds.put(R.id.ll_delect, 20);
        sViewsWithIds.put(R.id.tv_delect, 21);
        sViewsWithIds.put(R.id.nes, 22);
        sViewsWithIds.put(R.id.rl_back, 23);
        sViewsWithIds.put(R.id.ll_empty_download, 24);
        sViewsWithIds.put(R.id.rv_recomment, 25);
    }

    public ActivityComicDownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root in slot 0 plus the 25 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityComicDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange never reporting a change. Example:
        // bindings[15] holds the view with id btn_relode and becomes btnRelode.
        super(bindingComponent, root, 0
            , (Button) bindings[15]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[18]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[22]
            , (SmartRefreshLayout) bindings[11]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[8]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[25]
            , (View) bindings[1]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[21]
            , (TextView) bindings[14]
            , (TextView) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            );
        // flHud is the root (slot 0); its layout tag is cleared once mapping has used it.
        this.flHud.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with the single bit
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by id: 5 goes to setLayoutmanager and 2 to setAdapter. Any other id returns false
        // to show the variable is not in this layout, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (5 == variableId) {
            setLayoutmanager((RecyclerView.LayoutManager) variable);
        }
        else if (2 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayoutmanager(@Nullable RecyclerView.LayoutManager Layoutmanager) {
        // Stores the reference that getLayoutmanager returns.
        this.mLayoutmanager = Layoutmanager;
    }
    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock, so a concurrent invalidateAll between the
        // read and the reset cannot be lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No objects are observed, so no field change marks this binding dirty.
        return false;
    }

    /**
     * Starts at all ones; the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
