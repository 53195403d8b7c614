/*
 * Declares the abstract binding for R.layout.item_comment_list_detail: final references to its
 * twelve views and a bindable CommentListDetailResponse.DataBean.CommentDataBean item. The static
 * inflate overloads inflate that layout and return its binding; bind attaches to a view already
 * inflated from it. The two-argument forms fall back to DataBindingUtil's default component. A
 * subclass supplies setItem and passes the views in constructor order.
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
import com.z.pro.app.ych.mvp.response.CommentListDetailResponse;

public abstract class ItemCommentListDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivItemOnePhoto;
    @NonNull
    public final ImageView ivItemOnePraiseLogo;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final RelativeLayout rlPraise;
    @NonNull
    public final TextView tvItemOneDescribe;
    @NonNull
    public final TextView tvItemOneNum;
    @NonNull
    public final TextView tvItemOnePraiseNum;
    @NonNull
    public final TextView tvItemOneTime;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvTwo;
    /**
     * Holds the current item, null until a subclass's setItem stores one; getItem reads it
     * directly.
     */
    @Bindable
    protected CommentListDetailResponse.DataBean.CommentDataBean mItem;

    /**
     * A subclass must pass the views in this exact order from its bindings array, or fields get
     * the wrong views; _localFieldCount counts watched observable fields.
     */
    protected ItemCommentListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivItemOnePhoto, ImageView ivItemOnePraiseLogo, LinearLayout llDetail
        , LinearLayout llItem, RelativeLayout rlPraise, TextView tvItemOneDescribe
        , TextView tvItemOneNum, TextView tvItemOnePraiseNum, TextView tvItemOneTime
        , TextView tvMore, TextView tvOne, TextView tvTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemOnePhoto = ivItemOnePhoto;
        this.ivItemOnePraiseLogo = ivItemOnePraiseLogo;
        this.llDetail = llDetail;
        this.llItem = llItem;
        this.rlPraise = rlPraise;
        this.tvItemOneDescribe = tvItemOneDescribe;
        this.tvItemOneNum = tvItemOneNum;
        this.tvItemOnePraiseNum = tvItemOnePraiseNum;
        this.tvItemOneTime = tvItemOneTime;
        this.tvMore = tvMore;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
    }
    /**
     * Implementations store the item and schedule a rebind so the views update.
     */
    public abstract void setItem(@Nullable CommentListDetailResponse.DataBean.CommentDataBean Item);
    @Nullable
    public CommentListDetailResponse.DataBean.CommentDataBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemCommentListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommentListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid because item_comment_list_detail binds to this class.
        return (ItemCommentListDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_list_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommentListDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommentListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemCommentListDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_list_detail, null, false, bindingComponent);
    }
    /**
     * The view must come from item_comment_list_detail.
     */
    public static ItemCommentListDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCommentListDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for the view under this layout id, then casts it.
        return (ItemCommentListDetailBinding)bind(bindingComponent, view, R.layout.item_comment_list_detail);
    }
}
