/*
 * Gives typed access to the three views of the activity_is_interested layout: a confirm TextView,
 * the interest RecyclerView and a skip TextView. Every inflate overload ends in inflateInternal
 * with that layout id, and both bind overloads end in ViewDataBinding.bind with the same id. As a
 * result, callers receive a concrete subclass instance typed as this class. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mu.cartoon.app.R;

/**
 * First-run interest picker: skip, the interest grid and the confirm button.
 */
public abstract class ActivityIsInterestedBinding extends ViewDataBinding {
    @NonNull
    public final TextView btSelectedInterest;

    @NonNull
    public final RecyclerView rvInterest;

    @NonNull
    public final TextView tvSkip;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will watch;
     * the views arrive already found, so this constructor only stores them.
     */
    protected ActivityIsInterestedBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btSelectedInterest
            , RecyclerView rvInterest
            , TextView tvSkip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSelectedInterest = btSelectedInterest;
        this.rvInterest = rvInterest;
        this.tvSkip = tvSkip;
    }

    @NonNull
    public static ActivityIsInterestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the overload that takes a component, which is where the layout id is
        // supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIsInterestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIsInterestedBinding>inflateInternal(inflater, R.layout.activity_is_interested, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIsInterestedBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the component overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIsInterestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached hierarchy; the caller must add
        // it to a parent.
        return ViewDataBinding.<ActivityIsInterestedBinding>inflateInternal(inflater, R.layout.activity_is_interested, null, false, component);
    }

    public static ActivityIsInterestedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIsInterestedBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binder which concrete binding class to build for this view
        // before the cast.
        return (ActivityIsInterestedBinding) bind(component, view, R.layout.activity_is_interested);
    }
}
