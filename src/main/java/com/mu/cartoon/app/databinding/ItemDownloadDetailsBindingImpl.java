/*
 * Shows a download entry's chapter number and progress. setItem stores the bean, sets bit 0x1 and
 * requests a rebind, while invalidateAll uses bit 0x2. executeBindings takes and clears the flags
 * under the lock and, when either bit is set, pushes the progress value and chapter text. The bean
 * is not observed, so edits made inside it appear only after another setItem or invalidateAll.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.mu.cartoon.app.R;
import com.z.pro.app.ych.mvp.response.DownloadDetailsResponse;

public class ItemDownloadDetailsBindingImpl extends ItemDownloadDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 9 are views with ids but no expressions. Slots 0 to 2 are the root, the
        // chapter text and the progress bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_edit, 3);
        sViewsWithIds.put(R.id.iv_edit, 4);
        sViewsWithIds.put(R.id.ll_detail, 5);
        sViewsWithIds.put(R.id.rl_top, 6);
        sViewsWithIds.put(R.id.tv_chapter_state, 7);
        sViewsWithIds.put(R.id.ll_icon_state, 8);
        sViewsWithIds.put(R.id.iv_state, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDownloadDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDownloadDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero tracked local fields, which matches the onFieldChange below that always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.support.v4.widget.ContentLoadingProgressBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressDownload.setTag(null);
        this.tvChapterId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With 0x2 set, the mask 0x3 in executeBindings matches, so both bound views
                // refresh.
                mDirtyFlags = 0x2L;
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
        // Only id 1 is known; any other id returns false and leaves the binding unchanged.
        if (1 == variableId) {
            setItem((DownloadDetailsResponse.ResponseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable DownloadDetailsResponse.ResponseBean Item) {
        this.mItem = Item;
        // Locked because executeBindings zeroes the same field.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
        int itemProgress = 0;
        DownloadDetailsResponse.ResponseBean item = mItem;
        java.lang.String chapterNum = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry binds progress 0 and null chapter text.
                if (item != null) {
                    // read item.progress
                    itemProgress = item.getProgress();
                    // read item.chapterNum
                    chapterNum = item.getChapterNum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The value is passed unchanged: progress 40 sets the bar to 40 within its maximum.
            this.progressDownload.setProgress(itemProgress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChapterId, chapterNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
