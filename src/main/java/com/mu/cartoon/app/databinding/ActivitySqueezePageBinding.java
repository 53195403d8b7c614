/*
 * Gives typed access to the squeeze page: an included header binding, a RelativeLayout and three
 * ImageViews. It also holds two bindable variables, an adapter and a layout manager, meant for a
 * list view that this class does not expose as a field. Subclasses implement the setters, and the
 * getters return the stored fields. Every inflate and bind overload passes the
 * activity_squeeze_page layout id to the base class, with DataBindingUtil's default component when
 * none is given.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mu.cartoon.app.R;

/**
 * Squeeze (landing) page: header, background images and the comic list.
 */
public abstract class ActivitySqueezePageBinding extends ViewDataBinding {
    @NonNull
    public final CommentHeaderViewBinding commentHeader;

    @NonNull
    public final RelativeLayout flHud;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivBottom;

    @NonNull
    public final ImageView ivFooter;

    /**
     * Only the subclass setter writes this; getAdapter returns it as is, null at first.
     */
    @Bindable
    protected RecyclerView.Adapter mAdapter;

    /**
     * Same pattern as mAdapter, for the list's layout manager.
     */
    @Bindable
    protected RecyclerView.LayoutManager mLayoutmanager;

    protected ActivitySqueezePageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommentHeaderViewBinding commentHeader
            , RelativeLayout flHud
            , ImageView ivBg
            , ImageView ivBottom
            , ImageView ivFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentHeader = commentHeader;
        // Makes this binding the container of the header binding.
        setContainedBinding(this.commentHeader);
        this.flHud = flHud;
        this.ivBg = ivBg;
        this.ivBottom = ivBottom;
        this.ivFooter = ivFooter;
    }

    /**
     * The implementation must assign mAdapter, mark the adapter dirty and request a rebind, or the
     * list never receives the adapter.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * Spelling Layoutmanager is kept by the getter too.
     */
    public abstract void setLayoutmanager(@Nullable RecyclerView.LayoutManager layoutmanager);

    @Nullable
    public RecyclerView.LayoutManager getLayoutmanager() {
        return mLayoutmanager;
    }

    @NonNull
    public static ActivitySqueezePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component overload, which supplies the layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySqueezePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySqueezePageBinding>inflateInternal(inflater, R.layout.activity_squeeze_page, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySqueezePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySqueezePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent with attachToRoot false gives a detached tree for the caller to attach.
        return ViewDataBinding.<ActivitySqueezePageBinding>inflateInternal(inflater, R.layout.activity_squeeze_page, null, false, component);
    }

    public static ActivitySqueezePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySqueezePageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the matching concrete class before the cast.
        return (ActivitySqueezePageBinding) bind(component, view, R.layout.activity_squeeze_page);
    }
}
