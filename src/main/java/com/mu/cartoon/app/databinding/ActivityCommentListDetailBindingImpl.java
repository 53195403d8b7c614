/*
 * Maps the inflated activity_comment_list_detail tree into the base class fields and copies the
 * bound item's date, counts, user text, comic text and praise state into views. It also pushes the
 * adapter and layout manager into rvAllComment. Setters store a value, OR a bit into mDirtyFlags
 * under the object lock, notify the property and request a rebind. executeBindings then takes the
 * flags and resets them, recomputes the item values only when the item bit or the
 * full-invalidation bit 0x10 is set, and applies each group only when its mask matches. The
 * included header binding is invalidated, rebound and given the lifecycle owner together with this
 * one.
 */
package com.mu.cartoon.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mu.cartoon.app.R;

public class ActivityCommentListDetailBindingImpl extends ActivityCommentListDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are 28 view slots; the root slot 0 holds one include, placed in slot 10 and using
        // comment_header_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0,
                new String[]{"comment_header_view"},
                new int[]{10},
                new int[]{R.layout.comment_header_view});
        // These slots, 9 and 11 to 27, are resolved by id; slots 0 to 8 are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_loading_view, 9);
        sViewsWithIds.put(R.id.sw_layout, 11);
        sViewsWithIds.put(R.id.nes, 12);
        sViewsWithIds.put(R.id.rl_item, 13);
        sViewsWithIds.put(R.id.ll_item, 14);
        sViewsWithIds.put(R.id.ll_user_home_page, 15);
        sViewsWithIds.put(R.id.iv_item_one_photo, 16);
        sViewsWithIds.put(R.id.tv_item_one_describe, 17);
        sViewsWithIds.put(R.id.nineGrid, 18);
        sViewsWithIds.put(R.id.iv_item_one_describe_logo, 19);
        sViewsWithIds.put(R.id.rl_praise, 20);
        sViewsWithIds.put(R.id.ll_top, 21);
        sViewsWithIds.put(R.id.tv_all_comment_count, 22);
        sViewsWithIds.put(R.id.ll_ceiling_top, 23);
        sViewsWithIds.put(R.id.tv_ceiling_top, 24);
        sViewsWithIds.put(R.id.et_send, 25);
        sViewsWithIds.put(R.id.rl_send, 26);
        sViewsWithIds.put(R.id.tv_send, 27);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The root and slot-1 layouts have no public field, so they are held here just to clear their
     * tags.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCommentListDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 28-element array in slot order, which the private constructor casts
        // by index into the base fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityCommentListDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included header, is local field id 0 in onFieldChange; the
        // slot indexes below must match the base constructor's parameter order.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[9]
                , (com.mu.cartoon.app.databinding.CommentHeaderViewBinding) bindings[10]
                , (android.widget.EditText) bindings[25]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[15]
                , (android.support.v4.widget.NestedScrollView) bindings[12]
                , (com.z.pro.app.ych.custom.ninegridview.NineGridView) bindings[18]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.support.v7.widget.RecyclerView) bindings[8]
                , (android.support.v4.widget.SwipeRefreshLayout) bindings[11]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[27]
        );
        // Every view captured from slots 0 to 8 has its tag cleared; setRootTag then ties root to
        // this binding.
        this.ivItemOnePraiseLogo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvAllComment.setTag(null);
        this.tvItemOneDescribeNum.setTag(null);
        this.tvItemOneNum.setTag(null);
        this.tvItemOnePraiseNum.setTag(null);
        this.tvItemOneTime.setTag(null);
        this.tvItemOneUse.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes all item views and both list settings even if no setter
        // ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment: 0x10 replaces any pending bits and is part of every mask in
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        commentHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending here.
        if (commentHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 goes to setItem, id 5 to setLayoutmanager and id 2 to setAdapter; any other id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setItem((com.z.pro.app.ych.mvp.response.CommentListDetailResponse.DataBean) variable);
        } else if (5 == variableId) {
            setLayoutmanager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        } else if (2 == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.z.pro.app.ych.mvp.response.CommentListDetailResponse.DataBean Item) {
        this.mItem = Item;
        synchronized (this) {
            // The bit is set under the lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // The views change only when the scheduled pass runs, not in this call.
        super.requestRebind();
    }

    public void setLayoutmanager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Layoutmanager) {
        this.mLayoutmanager = Layoutmanager;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included header observes the same lifecycle.
        commentHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommentHeader((com.mu.cartoon.app.databinding.CommentHeaderViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCommentHeader(com.mu.cartoon.app.databinding.CommentHeaderViewBinding CommentHeader, int fieldId) {
        // Only fieldId 0 sets the header bit 0x1, and no branch below tests that bit beyond the
        // header rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags and clearing them under the lock lets setters running during this
            // pass set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.z.pro.app.ych.mvp.response.CommentListDetailResponse.DataBean item = mItem;
        java.lang.String tvItemOneDescribeNumInteger0 = null;
        android.graphics.drawable.Drawable ivItemOnePraiseLogoIsPraiseInt1Drawable9Drawable8 = null;
        java.lang.String tvItemOneNumMItemUserNum = null;
        java.lang.String tvItemOnePraiseNumInteger0 = null;
        java.lang.String mItemComicInfo = null;
        // These defaults are what the views show when item is null: counts become "0" and the
        // other texts null.
        int mItemPraiseNum = 0;
        java.lang.String mItemCommentDate1 = null;
        boolean mItemIsPraise1 = false;
        int mItemCommentNum = 0;
        android.support.v7.widget.RecyclerView.LayoutManager layoutmanager = mLayoutmanager;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        String mItemUserNum = null;

        // 0x12 is the item bit (0x2) or a full invalidation (0x10); after only setAdapter the
        // flags are 0x8 and item views are left alone.
        if ((dirtyFlags & 0x12L) != 0) {

            // When item is null, the primitive defaults above stay in place and the unpraised icon
            // is chosen.
            if (item != null) {
                // read item.commentDate
                mItemCommentDate1 = item.getCommentDate();
                // read item.praiseNum
                mItemPraiseNum = item.getPraiseNum();
                // read item.isPraise
                mItemIsPraise1 = item.getIsPraise() == 1;
                // read item.comicInfo
                mItemComicInfo = item.getComicInfo();
                // read item.userNum
                mItemUserNum = item.getUserNum();
                // read item.commentNum
                mItemCommentNum = item.getCommentNum();
            }

            // read String.valueOf(item.praiseNum)
            tvItemOnePraiseNumInteger0 = java.lang.String.valueOf(mItemPraiseNum);

            // read String.valueOf(item.commentNum)
            tvItemOneDescribeNumInteger0 = java.lang.String.valueOf(mItemCommentNum);

            if ((dirtyFlags & 0x12L) != 0) {
                if (mItemIsPraise1) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // read item.isPraise == 1 ? @drawable/light_praise_logo : @drawable/praise_logo
            ivItemOnePraiseLogoIsPraiseInt1Drawable9Drawable8 = ((mItemIsPraise1) ? (getDrawableFromResource(ivItemOnePraiseLogo, R.drawable.light_praise_logo)) : (getDrawableFromResource(ivItemOnePraiseLogo, R.drawable.praise_logo)));
            // For example, praiseNum 12, commentNum 3 and isPraise 1 give "12", "3" and
            // light_praise_logo; an isPraise of 2 gives praise_logo, since only exactly 1 counts
            // as praised.
            tvItemOneNumMItemUserNum = mItemUserNum;

        }
        // Writes happen only in the same case that computed the values, so views never receive the
        // untouched null defaults unless item itself is null.
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivItemOnePraiseLogo, ivItemOnePraiseLogoIsPraiseInt1Drawable9Drawable8);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOneDescribeNum, tvItemOneDescribeNumInteger0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOneNum, tvItemOneNumMItemUserNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOnePraiseNum, tvItemOnePraiseNumInteger0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOneTime, mItemCommentDate1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOneUse, mItemComicInfo);
        }
        // 0x18 is the adapter bit (0x8) or a full invalidation (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

            this.rvAllComment.setAdapter(adapter);
        }
        // 0x14 is the layout manager bit (0x4) or a full invalidation (0x10); the adapter is set
        // before the layout manager when both are dirty.
        if ((dirtyFlags & 0x14L) != 0) {

            this.rvAllComment.setLayoutManager(layoutmanager);
        }
        // Runs whatever the flags are, so the header applies its own pending changes on every
        // pass.
        executeBindingsOn(commentHeader);
    }
    /* flag mapping
        flag 0 (0x1L): commentHeader
        flag 1 (0x2L): item
        flag 2 (0x4L): layoutmanager
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
        flag 5 (0x20L): item.isPraise == 1 ? @drawable/light_praise_logo : @drawable/praise_logo
        flag 6 (0x40L): item.isPraise == 1 ? @drawable/light_praise_logo : @drawable/praise_logo
    flag mapping end*/
}
