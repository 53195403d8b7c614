/*
 * Declares the abstract binding for R.layout.item_comment_list: final references to its fourteen
 * views, a bindable CommentListResponse.DataBeanX.DataBean item, and static factories. The inflate
 * overloads inflate that layout and return its binding, while bind attaches a binding to a view
 * already inflated from it. Overloads without a component pass DataBindingUtil's default
 * component. A subclass supplies setItem and the view order through the constructor.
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
import com.z.pro.app.ych.mvp.response.CommentListResponse;

public abstract class ItemCommentListBinding extends ViewDataBinding {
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
    @NonNull
    public final LinearLayout llUserHomePage;
    @NonNull
    public final NineGridView nineGrid;
    @NonNull
    public final RelativeLayout rlOnePraise;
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
    protected CommentListResponse.DataBeanX.DataBean mItem;

    /**
     * Subclasses pass views in exactly this parameter order, each cast from its slot in the
     * bindings array; _localFieldCount is the number of observable fields the binding watches.
     */
    protected ItemCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivItemOneDescribeLogo, ImageView ivItemOnePhoto, ImageView ivItemOnePraiseLogo
        , LinearLayout llItem, LinearLayout llOnePraise, LinearLayout llUserHomePage
        , NineGridView nineGrid, RelativeLayout rlOnePraise, TextView tvItemOneDescribe
        , TextView tvItemOneDescribeNum, TextView tvItemOneNum, TextView tvItemOnePraiseNum
        , TextView tvItemOneTime, TextView tvItemOneUse
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemOneDescribeLogo = ivItemOneDescribeLogo;
        this.ivItemOnePhoto = ivItemOnePhoto;
        this.ivItemOnePraiseLogo = ivItemOnePraiseLogo;
        this.llItem = llItem;
        this.llOnePraise = llOnePraise;
        this.llUserHomePage = llUserHomePage;
        this.nineGrid = nineGrid;
        this.rlOnePraise = rlOnePraise;
        this.tvItemOneDescribe = tvItemOneDescribe;
        this.tvItemOneDescribeNum = tvItemOneDescribeNum;
        this.tvItemOneNum = tvItemOneNum;
        this.tvItemOnePraiseNum = tvItemOnePraiseNum;
        this.tvItemOneTime = tvItemOneTime;
        this.tvItemOneUse = tvItemOneUse;
    }
    /**
     * An implementation must store the item in mItem and schedule a rebind so the views show it.
     */
    public abstract void setItem(@Nullable CommentListResponse.DataBeanX.DataBean Item);
    @Nullable
    public CommentListResponse.DataBeanX.DataBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding; the cast holds only because
        // that layout binds to this class.
        return (ItemCommentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout is inflated without a parent and returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemCommentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_list, null, false, bindingComponent);
    }
    /**
     * The view must have been inflated from item_comment_list; bind gives back its binding.
     */
    public static ItemCommentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCommentListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the layout id passed here matching the view's layout.
        return (ItemCommentListBinding)bind(bindingComponent, view, R.layout.item_comment_list);
    }
}
