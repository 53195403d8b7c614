/*
 * Exposes the views of fragment_home_update as final fields: a container frame, a status-bar view
 * and two text views, tvUpdata and tvNewWork. It declares no bindable variables, so the class only
 * locates views. Its static inflate and bind overloads reach the ViewDataBinding helpers with
 * fragment_home_update, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;

/**
 * Updates tab: switches between the updated and new-work lists shown in the container.
 */
public abstract class FragmentHomeUpdateBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flUpdataContainer;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View statusBarView;

    @NonNull
    public final TextView tvNewWork;

    @NonNull
    public final TextView tvUpdata;

    /**
     * A subclass must pass views in this parameter order; the two TextViews share a type, so
     * swapping them would compile.
     */
    protected FragmentHomeUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flUpdataContainer
            , View statusBarView
            , TextView tvNewWork
            , TextView tvUpdata) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flUpdataContainer = flUpdataContainer;
        this.statusBarView = statusBarView;
        this.tvNewWork = tvNewWork;
        this.tvUpdata = tvUpdata;
    }

    @NonNull
    public static FragmentHomeUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_home_update into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<FragmentHomeUpdateBinding>inflateInternal(inflater, R.layout.fragment_home_update, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root comes back detached and parent layout params are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeUpdateBinding>inflateInternal(inflater, R.layout.fragment_home_update, null, false, component);
    }

    public static FragmentHomeUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view holds fragment_home_update.
        return (FragmentHomeUpdateBinding) bind(component, view, R.layout.fragment_home_update);
    }
}
