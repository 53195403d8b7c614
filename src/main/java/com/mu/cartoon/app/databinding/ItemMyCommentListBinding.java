/*
 * Exposes the avatar image and the two text views of item_my_comment_list, together with one
 * bindable comment entry from the my-comment list response. Instances come from the static inflate
 * or bind factories. Data arrives through the abstract setItem, whose subclass decides what
 * reaches the views, and getItem returns the stored mItem.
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
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.pro.app.ych.mvp.response.MyCommentListResponse;

/**
 * One of my comments: avatar, my comment and the text it replies to. The adapter fills the views.
 */
public abstract class ItemMyCommentListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivItemPhoto;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvReplycontent;

    /**
     * The subclass's setItem stores its argument here; the field stays null until that call.
     */
    @Bindable
    protected MyCommentListResponse.DataBean.CommentDataBean mItem;

    /**
     * Views arrive in the order image, content, reply content. The two TextViews share a type, so
     * swapping them at a call site would compile but fill the wrong view.
     */
    protected ItemMyCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivItemPhoto
            , TextView tvContent
            , TextView tvReplycontent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemPhoto = ivItemPhoto;
        this.tvContent = tvContent;
        this.tvReplycontent = tvReplycontent;
    }

    public abstract void setItem(@Nullable MyCommentListResponse.DataBean.CommentDataBean item);

    @Nullable
    public MyCommentListResponse.DataBean.CommentDataBean getItem() {
        return mItem;
    }

    /**
     * Uses the default component and delegates to the deprecated four-argument overload, which
     * inflates item_my_comment_list.
     */
    @NonNull
    public static ItemMyCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyCommentListBinding>inflateInternal(inflater, R.layout.item_my_comment_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMyCommentListBinding>inflateInternal(inflater, R.layout.item_my_comment_list, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout; the delegate casts the superclass
     * result to this type.
     */
    public static ItemMyCommentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyCommentListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMyCommentListBinding) bind(component, view, R.layout.item_my_comment_list);
    }
}
