/*
 * Declares typed references to the fifteen views of item_my_home_page_comment_list and one
 * bindable home-page entry, with static factories that inflate the layout or attach to an existing
 * view from it. ItemMyHomePageCommentListBindingImpl supplies setItem and fills six text views and
 * the praise icon from the entry. Containers such as llItem, rlDelete and nineGrid are not touched
 * by that subclass.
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

/**
 * One of my comments on my home page: the same row as on another user's home page.
 */
public abstract class ItemMyHomePageCommentListBinding extends ViewDataBinding {
    /**
     * All view fields are final and set once by the constructor; the subclass reads several of
     * them again while binding, so they must be the views of this layout.
     */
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
        /**
         * Holds the last entry given to setItem, stored by the subclass and returned unchanged by
         * getItem; it is null until then.
         */
        @Bindable
    protected MyHomePageListResponse.DataBeanX.DataBean mItem;
    /**
     * Parameter order is fixed, and the subclass passes array slots out of numeric order to match
     * it, so reordering either side would mismatch views of the same type.
     */
    protected ItemMyHomePageCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivItemOneDescribeLogo,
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
         * Abstract; the subclass stores the entry, marks it dirty and requests a rebind.
         */
        public abstract void setItem(@Nullable MyHomePageListResponse.DataBeanX.DataBean item);
    @Nullable
    public MyHomePageListResponse.DataBeanX.DataBean getItem() {
        return mItem;
    }
    /**
     * Supplies the default component to the deprecated four-argument overload.
     */
    @NonNull
    public static ItemMyHomePageCommentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyHomePageCommentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMyHomePageCommentListBinding)ViewDataBinding.<ItemMyHomePageCommentListBinding>inflateInternal(inflater, R.layout.item_my_home_page_comment_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMyHomePageCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, returning a binding whose root is not yet in
     * any container.
     */
    @Deprecated
    @NonNull
    public static ItemMyHomePageCommentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ItemMyHomePageCommentListBinding)ViewDataBinding.<ItemMyHomePageCommentListBinding>inflateInternal(inflater, R.layout.item_my_home_page_comment_list, null, false, component);
    }
    public static ItemMyHomePageCommentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the superclass result, so the view must have been inflated from
     * item_my_home_page_comment_list.
     */
    @Deprecated
    public static ItemMyHomePageCommentListBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemMyHomePageCommentListBinding)bind(component, view, R.layout.item_my_home_page_comment_list);
    }
}
