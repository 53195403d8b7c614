/*
 * Abstract binding for one comment row of item_other_home_page_comment_list. It exposes the row's
 * fifteen views as final fields and holds the comment item as a bindable property. A concrete
 * subclass supplies setItem, the only way a new item reaches the views; getItem returns whatever
 * was last stored, possibly null. The inflate overloads create the layout and the bind overloads
 * wrap an existing root. All of them go through ViewDataBinding with the layout id, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.pro.app.ych.custom.ninegridview.NineGridView;
import com.z.pro.app.ych.mvp.response.MyHomePageListResponse;

public abstract class ItemOtherHomePageCommentListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivItemOneDescribeLogo;
    @NonNull
    public final ImageView ivItemOnePhoto;
    @NonNull
    public final ImageView ivItemOnePraiseLogo;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final LinearLayout llOnePraise;
    /**
     * This binding class only holds a reference to the grid; nothing in it fills the grid with
     * content.
     */
    @NonNull
    public final NineGridView nineGrid;
    @NonNull
    public final RelativeLayout rlDelete;
    @NonNull
    public final RelativeLayout rlOnePraise;
    @NonNull
    public final TextView tvItemOneComicInfo;
    @NonNull
    public final TextView tvItemOneDescribe;
    @NonNull
    public final TextView tvItemOneDescribeNum;
    @NonNull
    public final TextView tvItemOneNum;
    @NonNull
    public final TextView tvItemOnePraiseNum;
    @NonNull
    public final TextView tvItemOneTime;
    @NonNull
    public final TextView tvItemOneUse;
    @Bindable
    protected MyHomePageListResponse.DataBeanX.DataBean mItem;
    /**
     * Only subclasses call this, and they must pass the views in exactly this parameter order.
     * Each view is stored once in a final field.
     */
    protected ItemOtherHomePageCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivItemOneDescribeLogo,
        ImageView ivItemOnePhoto, ImageView ivItemOnePraiseLogo, LinearLayout llItem,
        LinearLayout llOnePraise, NineGridView nineGrid, RelativeLayout rlDelete,
        RelativeLayout rlOnePraise, TextView tvItemOneComicInfo, TextView tvItemOneDescribe,
        TextView tvItemOneDescribeNum, TextView tvItemOneNum, TextView tvItemOnePraiseNum,
        TextView tvItemOneTime, TextView tvItemOneUse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemOneDescribeLogo = ivItemOneDescribeLogo;
        this.ivItemOnePhoto = ivItemOnePhoto;
        this.ivItemOnePraiseLogo = ivItemOnePraiseLogo;
        this.llItem = llItem;
        this.llOnePraise = llOnePraise;
        this.nineGrid = nineGrid;
        this.rlDelete = rlDelete;
        this.rlOnePraise = rlOnePraise;
        this.tvItemOneComicInfo = tvItemOneComicInfo;
        this.tvItemOneDescribe = tvItemOneDescribe;
        this.tvItemOneDescribeNum = tvItemOneDescribeNum;
        this.tvItemOneNum = tvItemOneNum;
        this.tvItemOnePraiseNum = tvItemOnePraiseNum;
        this.tvItemOneTime = tvItemOneTime;
        this.tvItemOneUse = tvItemOneUse;
    }
    /**
     * Implementations store the item and request a rebind. The views change later, when
     * executeBindings runs, not during this call.
     */
    public abstract void setItem(@Nullable MyHomePageListResponse.DataBeanX.DataBean item);
    @Nullable
    public MyHomePageListResponse.DataBeanX.DataBean getItem() {
        return mItem;
    }
    @NonNull
    public static ItemOtherHomePageCommentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the inflated row to root only when attachToRoot is true. Root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOtherHomePageCommentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Kept for callers that pass their own binding component; the cast matches the type that
        // ViewDataBinding builds for this layout id.
        return (ItemOtherHomePageCommentListBinding)ViewDataBinding.<ItemOtherHomePageCommentListBinding>inflateInternal(inflater, R.layout.item_other_home_page_comment_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOtherHomePageCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOtherHomePageCommentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the row gets no layout parameters until it is added to a
        // parent later.
        return (ItemOtherHomePageCommentListBinding)ViewDataBinding.<ItemOtherHomePageCommentListBinding>inflateInternal(inflater, R.layout.item_other_home_page_comment_list, null, false, component);
    }
    public static ItemOtherHomePageCommentListBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated item_other_home_page_comment_list
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOtherHomePageCommentListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects which binding ViewDataBinding creates for view.
        return (ItemOtherHomePageCommentListBinding)bind(component, view, R.layout.item_other_home_page_comment_list);
    }
}
