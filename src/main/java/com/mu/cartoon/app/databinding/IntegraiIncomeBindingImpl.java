/*
 * Fills the integrai_income row from its item. The title goes into tvTittle, the time into the
 * TextView at slot 2, and the integral count, formatted through R.string.add, into the TextView at
 * slot 3. setItem stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the object lock and rewrites all
 * three texts when either bit is set. setVariable accepts only variable id 1.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.mu.cartoon.app.R;

public class IntegraiIncomeBindingImpl extends IntegraiIncomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon is looked up by id, at slot 4; the title and the two text views at slots 1
        // to 3 have no entry here.
        sViewsWithIds.put(R.id.iv_icon, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public IntegraiIncomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, title 1, time 2, count 3, icon 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IntegraiIncomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTittle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which the 0x3 mask in executeBindings still catches, so every
                // text is rewritten on the next pass.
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
        // Id 1 is the item; any other id returns false, telling the caller this layout has no such
        // variable.
        if (1 == variableId) {
            setItem((com.z.pro.app.ych.mvp.response.IntegraIIncomeResponse.DataBean.IncomeDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.z.pro.app.ych.mvp.response.IntegraIIncomeResponse.DataBean.IncomeDataBean Item) {
        // Stores the item first, then marks bit 0x1, so the next executeBindings reads the new
        // value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemIntegralNumMboundView3AndroidStringAddItemIntegralNum = null;
        java.lang.String itemTime = null;
        java.lang.String itemTitle = null;
        // The item is read once into a local, so a single pass uses a single item throughout.
        com.z.pro.app.ych.mvp.response.IntegraIIncomeResponse.DataBean.IncomeDataBean item = mItem;
        int itemIntegralNum = 0;

        // Mask 0x3 covers the item bit and the invalidate bit; for example, after setItem the
        // flags are 0x1, 0x1 & 0x3 is 1, and all values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, title and time stay null and the count stays 0, so
                // R.string.add is still formatted, with 0.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.integralNum
                    itemIntegralNum = item.getIntegralNum();
                    // read item.time
                    itemTime = item.getTime();
                }


                // read @string/add(item.integralNum)
                itemIntegralNumMboundView3AndroidStringAddItemIntegralNum = mboundView3.getResources().getString(R.string.add, itemIntegralNum);
        }
        // The same mask guards the writes, so whenever values were recomputed, all three TextViews
        // receive them.
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the write when the TextView already shows the same text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemIntegralNumMboundView3AndroidStringAddItemIntegralNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTittle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
