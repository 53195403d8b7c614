/*
 * Typed handle on cartoon_detail_header_show, a second title-bar layout whose three RelativeLayout
 * fields carry a Show suffix that matches their _show ids. A subclass looks the views up and the
 * protected constructor stores them. The inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which call
 * ViewDataBinding with R.layout.cartoon_detail_header_show.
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
 * Comic detail title bar as shown after scrolling: back, download and share.
 */
public abstract class CartoonDetailHeaderShowBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlTitlebarBackShow;

    @NonNull
    public final RelativeLayout rlTitlebarLodeShow;

    @NonNull
    public final RelativeLayout rlTitlebarRightShow;

    /**
     * Matched by position among three views of the same type; CartoonDetailHeaderShowBindingImpl
     * passes them as back, lode and right, from slots 1, 2 and 3.
     */
    protected CartoonDetailHeaderShowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout rlTitlebarBackShow
            , RelativeLayout rlTitlebarLodeShow
            , RelativeLayout rlTitlebarRightShow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlTitlebarBackShow = rlTitlebarBackShow;
        this.rlTitlebarLodeShow = rlTitlebarLodeShow;
        this.rlTitlebarRightShow = rlTitlebarRightShow;
    }

    @NonNull
    public static CartoonDetailHeaderShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartoonDetailHeaderShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true; root may be null.
        return ViewDataBinding.<CartoonDetailHeaderShowBinding>inflateInternal(inflater, R.layout.cartoon_detail_header_show, root, attachToRoot, component);
    }

    @NonNull
    public static CartoonDetailHeaderShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartoonDetailHeaderShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, so the caller must add getRoot() to a parent.
        return ViewDataBinding.<CartoonDetailHeaderShowBinding>inflateInternal(inflater, R.layout.cartoon_detail_header_show, null, false, component);
    }

    public static CartoonDetailHeaderShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartoonDetailHeaderShowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a cartoon_detail_header_show tree, not of
        // cartoon_detail_header.
        return (CartoonDetailHeaderShowBinding) bind(component, view, R.layout.cartoon_detail_header_show);
    }
}
