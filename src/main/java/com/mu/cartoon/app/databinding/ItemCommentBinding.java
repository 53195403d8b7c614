/*
 * Holds typed references to the fourteen views of the item_comment layout and one bindable
 * comment-topic item. Static factories either inflate that layout or attach to a view already
 * inflated from it. Callers get an instance from inflate or bind and hand it data through setItem,
 * which a subclass implements; getItem returns whatever mItem holds. The deprecated overloads take
 * an explicit binding component, and the others pass the library's default component.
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
import com.z.pro.app.ych.mvp.response.CartoonDetailResponse;

/**
 * One comic topic comment on the detail page: user, time, text, pictures, praise and reply counts.
 */
public abstract class ItemCommentBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so these references stay
     * fixed for the life of the binding; adding or removing a view means changing the constructor
     * parameters as well.
     */
    @NonNull
    public final ImageView ivItemDescribeLogo;

    @NonNull
    public final ImageView ivItemPhoto;

    @NonNull
    public final ImageView ivItemPraiseLogo;

    @NonNull
    public final LinearLayout llComment;

    @NonNull
    public final LinearLayout llUserHomePage;

    @NonNull
    public final NineGridView nineGrid;

    @NonNull
    public final RelativeLayout rlItemDescribeNum;

    @NonNull
    public final RelativeLayout rlPraise;

    @NonNull
    public final TextView tvItemDescribe;

    @NonNull
    public final TextView tvItemDescribeNum;

    @NonNull
    public final TextView tvItemNum;

    @NonNull
    public final TextView tvItemPraiseNum;

    @NonNull
    public final TextView tvItemTime;

    @NonNull
    public final TextView tvItemUse;

    /**
     * The subclass shares this field: getItem returns it directly, so it reflects a value only
     * after the subclass's setItem has stored one.
     */
    @Bindable
    protected CartoonDetailResponse.DataBean.CommentDataBean.ComicTopicBean mItem;

    /**
     * The superclass receives the binding component, the root view and the count of observed local
     * fields. The fourteen views follow in a fixed order that callers must match, since
     * neighbouring parameters of the same type would swap silently.
     */
    protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivItemDescribeLogo
            , ImageView ivItemPhoto
            , ImageView ivItemPraiseLogo
            , LinearLayout llComment
            , LinearLayout llUserHomePage
            , NineGridView nineGrid
            , RelativeLayout rlItemDescribeNum
            , RelativeLayout rlPraise
            , TextView tvItemDescribe
            , TextView tvItemDescribeNum
            , TextView tvItemNum
            , TextView tvItemPraiseNum
            , TextView tvItemTime
            , TextView tvItemUse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemDescribeLogo = ivItemDescribeLogo;
        this.ivItemPhoto = ivItemPhoto;
        this.ivItemPraiseLogo = ivItemPraiseLogo;
        this.llComment = llComment;
        this.llUserHomePage = llUserHomePage;
        this.nineGrid = nineGrid;
        this.rlItemDescribeNum = rlItemDescribeNum;
        this.rlPraise = rlPraise;
        this.tvItemDescribe = tvItemDescribe;
        this.tvItemDescribeNum = tvItemDescribeNum;
        this.tvItemNum = tvItemNum;
        this.tvItemPraiseNum = tvItemPraiseNum;
        this.tvItemTime = tvItemTime;
        this.tvItemUse = tvItemUse;
    }

    /**
     * Abstract, so the subclass decides how item data reaches the views; null is accepted.
     */
    public abstract void setItem(@Nullable CartoonDetailResponse.DataBean.CommentDataBean.ComicTopicBean item);

    @Nullable
    public CartoonDetailResponse.DataBean.CommentDataBean.ComicTopicBean getItem() {
        return mItem;
    }

    /**
     * Fills in the library's default binding component and defers to the four-argument overload,
     * which inflates item_comment.
     */
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent: the delegate passes a null root and attachToRoot false.
     */
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
    }

    /**
     * Attaches to a view that is already inflated instead of creating one; the delegate casts the
     * superclass result, so the view must come from item_comment.
     */
    public static ItemCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCommentBinding) bind(component, view, R.layout.item_comment);
    }
}
