/*
 * Holds the RelativeLayout and TextView of the home page title bar as final fields and builds
 * bindings for R.layout.comment_home_page_header_view. Each overload without a component forwards
 * DataBindingUtil's default component to its deprecated counterpart, which calls
 * ViewDataBinding.inflateInternal or bind.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;

/**
 * Home page title bar: back and the edit-info action.
 */
public abstract class CommentHomePageHeaderViewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final TextView tvInfo;

    /**
     * Fields are set once here from the views the subclass found, and they never change
     * afterwards.
     */
    protected CommentHomePageHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout rlBack
            , TextView tvInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBack = rlBack;
        this.tvInfo = tvInfo;
    }

    @NonNull
    public static CommentHomePageHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentHomePageHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommentHomePageHeaderViewBinding>inflateInternal(inflater, R.layout.comment_home_page_header_view, root, attachToRoot, component);
    }

    @NonNull
    public static CommentHomePageHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentHomePageHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is not attached and the caller places it.
        return ViewDataBinding.<CommentHomePageHeaderViewBinding>inflateInternal(inflater, R.layout.comment_home_page_header_view, null, false, component);
    }

    public static CommentHomePageHeaderViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentHomePageHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an already inflated view of this layout, cast to this type.
        return (CommentHomePageHeaderViewBinding) bind(component, view, R.layout.comment_home_page_header_view);
    }
}
