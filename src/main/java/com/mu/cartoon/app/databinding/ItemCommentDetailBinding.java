/*
 * Gives typed access to the two views of the item_comment_detail layout: the outer llItem
 * container and the tvContent text. Instances come from inflating that layout or from attaching to
 * a view already inflated from it. Unlike the nearby comment bindings, it declares no bindable
 * variable, so callers write to the views directly.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;

/**
 * One reply under a comment.
 */
public abstract class ItemCommentDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvContent;

    /**
     * Both views are stored once and never reassigned; the superclass takes the component, the
     * root and the count of observed local fields.
     */
    protected ItemCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llItem
            , TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llItem = llItem;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCommentDetailBinding>inflateInternal(inflater, R.layout.item_comment_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root view is not yet
     * attached to any container.
     */
    @Deprecated
    @NonNull
    public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCommentDetailBinding>inflateInternal(inflater, R.layout.item_comment_detail, null, false, component);
    }

    public static ItemCommentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the superclass bind result, which fits only a view inflated from item_comment_detail.
     */
    @Deprecated
    public static ItemCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCommentDetailBinding) bind(component, view, R.layout.item_comment_detail);
    }
}
