/*
 * Typed handle on the cartoon_detail_header layout, exposing three RelativeLayout fields that a
 * subclass looks up and the protected constructor stores. Inflate overloads build the layout and
 * bind overloads wrap an existing tree. The short forms supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which call
 * ViewDataBinding with R.layout.cartoon_detail_header.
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

import com.mu.cartoon.app.R;

/**
 * Comic detail title bar: back, download and share.
 */
public abstract class CartoonDetailHeaderBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlTitlebarBack;

    @NonNull
    public final RelativeLayout rlTitlebarLode;

    @NonNull
    public final RelativeLayout rlTitlebarRight;

    /**
     * The three views share one type and are matched by position. Their order must therefore
     * follow what CartoonDetailHeaderBindingImpl passes: back, lode and right, from slots 1, 2 and
     * 3.
     */
    protected CartoonDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout rlTitlebarBack
            , RelativeLayout rlTitlebarLode
            , RelativeLayout rlTitlebarRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlTitlebarBack = rlTitlebarBack;
        this.rlTitlebarLode = rlTitlebarLode;
        this.rlTitlebarRight = rlTitlebarRight;
    }

    @NonNull
    public static CartoonDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartoonDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true; root may be null.
        return ViewDataBinding.<CartoonDetailHeaderBinding>inflateInternal(inflater, R.layout.cartoon_detail_header, root, attachToRoot, component);
    }

    @NonNull
    public static CartoonDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartoonDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, so the caller must add getRoot() to a parent.
        return ViewDataBinding.<CartoonDetailHeaderBinding>inflateInternal(inflater, R.layout.cartoon_detail_header, null, false, component);
    }

    public static CartoonDetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartoonDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a cartoon_detail_header tree.
        return (CartoonDetailHeaderBinding) bind(component, view, R.layout.cartoon_detail_header);
    }
}
