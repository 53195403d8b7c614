/*
 * Implements the comment-detail binding. The constructor locates the views, the setters store the
 * item, layout manager or adapter and mark a dirty bit, and executeBindings later pushes only the
 * dirty values into the views. The bits in mDirtyFlags are 0x1 header changed, 0x2 item, 0x4
 * layout manager, 0x8 adapter and 0x10 full invalidation; each view update is guarded by a mask
 * that joins one variable bit with 0x10. The included header binding is invalidated, given the
 * lifecycle owner and executed along with this one.
 */
package com.mu.cartoon.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.pro.app.ych.custom.ninegridview.NineGridView;
import com.z.pro.app.ych.mvp.response.CommentDetailResponse;

public class ActivityCommentDetailBindingImpl extends ActivityCommentDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 matches the slot count; setIncludes(0, ...) puts the header layout directly in the
        // root, at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"comment_header_view"},
            new int[] {6},
            new int[] {R.layout.comment_header_view});
        // Slots 7 to 16 are views found by id; slots 1 to 5 are the views that carry bound
        // expressions and are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sw_layout, 7);
        sViewsWithIds.put(R.id.ll_item, 8);
        sViewsWithIds.put(R.id.ll_top, 9);
        sViewsWithIds.put(R.id.ll_user_home_page, 10);
        sViewsWithIds.put(R.id.iv_item_one_photo, 11);
        sViewsWithIds.put(R.id.tv_item_one_describe, 12);
        sViewsWithIds.put(R.id.nineGrid, 13);
        sViewsWithIds.put(R.id.rl_praise, 14);
        sViewsWithIds.put(R.id.et_send, 15);
        sViewsWithIds.put(R.id.tv_send, 16);
    }
    private final RelativeLayout mboundView0;

    public ActivityCommentDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCommentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the header binding, handled as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (CommentHeaderViewBinding) bindings[6]
            , (EditText) bindings[15]
            , (ImageView) bindings[11]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[10]
            , (NineGridView) bindings[13]
            , (RelativeLayout) bindings[14]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[16]
            );
        // The tags on the views with bound expressions are cleared once mapBindings has used them
        // to find those views.
        this.ivItemOnePraiseLogo.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvCommentDetail.setTag(null);
        this.tvItemOneNum.setTag(null);
        this.tvItemOnePraiseNum.setTag(null);
        this.tvItemOneTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set; this narrows it to 0x10, which is part of
                // all three masks in executeBindings (0x12, 0x18, 0x14), so every view value is
                // set again.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 1: item, 5: layoutmanager, 2: adapter
            if (1 == variableId) {
                setItem((CommentDetailResponse.DataBean) variable);
            }
            else if (5 == variableId) {
                setLayoutmanager((RecyclerView.LayoutManager) variable);
            }
            else if (2 == variableId) {
                setAdapter((RecyclerView.Adapter) variable);
            }
            else {
                // Unknown ids leave every variable unchanged and return false.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(CommentDetailResponse.DataBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property 1 changed, then schedules a pass in which
        // bit 0x2 refreshes only the item views.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLayoutmanager(RecyclerView.LayoutManager Layoutmanager) {
        this.mLayoutmanager = Layoutmanager;
        synchronized(this) {
            // Bit 0x4 drives only the setLayoutManager call.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAdapter(RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 drives only the setAdapter call.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commentHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentHeader((CommentHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentHeader(CommentHeaderViewBinding CommentHeader, int fieldId) {
        switch (fieldId) {
            // any property of the included binding
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is in none of the masks in executeBindings, so a header change
                        // only leads to a pass in which the header runs its own bindings.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        CommentDetailResponse.DataBean item = mItem;
        RecyclerView.LayoutManager layoutmanager = mLayoutmanager;
        RecyclerView.Adapter adapter = mAdapter;
        java.lang.String itemCommentDate = null;
        int itemPraiseNum = 0;
        int itemIsPraise = 0;
        java.lang.String itemUserNum = null;
        java.lang.String praiseNumText = null;
        boolean praised = false;
        Drawable praiseLogo = null;

        // 0x12 means the item changed or everything was invalidated; with a null item the defaults
        // stay: no date, no user number, praise count 0, not praised.
        if ((dirtyFlags & 0x12L) != 0) {
            if (item != null) {
                itemCommentDate = item.getCommentDate();
                itemPraiseNum = item.getPraiseNum();
                itemIsPraise = item.getIsPraise();
                itemUserNum = item.getUserNum();
            }
            // For example, a praise count of 12 becomes the text "12", and a null item gives "0".
            praiseNumText = java.lang.String.valueOf(itemPraiseNum);
            // Only an isPraise value of exactly 1 counts; 0 and 2 both show the plain logo.
            praised = itemIsPraise == 1;
            if ((dirtyFlags & 0x12L) != 0) {
                if (praised) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // highlighted logo when the comment is praised
            praiseLogo = getDrawableFromResource(ivItemOnePraiseLogo, praised ? R.drawable.light_praise_logo : R.drawable.praise_logo);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The four values are applied together, so the logo, count, user number and date
            // always come from the same item.
            ImageViewBindingAdapter.setImageDrawable(this.ivItemOnePraiseLogo, praiseLogo);
            TextViewBindingAdapter.setText(this.tvItemOneNum, itemUserNum);
            TextViewBindingAdapter.setText(this.tvItemOnePraiseNum, praiseNumText);
            TextViewBindingAdapter.setText(this.tvItemOneTime, itemCommentDate);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // 0x18 means the adapter changed or everything was invalidated; when both the adapter
            // and the layout manager are dirty, the adapter is set first.
            this.rvCommentDetail.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.rvCommentDetail.setLayoutManager(layoutmanager);
        }
        // The header's bindings run at the end of every pass, even when none of this binding's own
        // bits were set.
        executeBindingsOn(commentHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
