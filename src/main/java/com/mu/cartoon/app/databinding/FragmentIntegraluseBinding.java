/*
 * Exposes rvIntegralUse from fragment_integraluse and two bindable variables, a RecyclerView
 * adapter and layout manager, whose setters are abstract and left to a subclass. The getters only
 * return the stored fields. Every static inflate and bind overload ends in a ViewDataBinding
 * helper with fragment_integraluse, passing DataBindingUtil.getDefaultComponent() when no
 * component is supplied.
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

import com.mu.cartoon.app.R;

/**
 * Points spending list.
 */
public abstract class FragmentIntegraluseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvIntegralUse;

    /**
     * Null until assigned; only this class and its subclasses can write it.
     */
    @Bindable
    protected RecyclerView.Adapter mAdapter;

    /**
     * Same as mAdapter, for the layout manager.
     */
    @Bindable
    protected RecyclerView.LayoutManager mLayoutmanager;

    protected FragmentIntegraluseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvIntegralUse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvIntegralUse = rvIntegralUse;
    }

    /**
     * Abstract; this class itself never writes mAdapter.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        // Returns mAdapter as stored, or null if nothing wrote it.
        return mAdapter;
    }

    /**
     * Abstract; this class never writes mLayoutmanager.
     */
    public abstract void setLayoutmanager(@Nullable RecyclerView.LayoutManager layoutmanager);

    @Nullable
    public RecyclerView.LayoutManager getLayoutmanager() {
        // Returns the stored layout manager, or null.
        return mLayoutmanager;
    }

    @NonNull
    public static FragmentIntegraluseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIntegraluseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_integraluse into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<FragmentIntegraluseBinding>inflateInternal(inflater, R.layout.fragment_integraluse, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentIntegraluseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIntegraluseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root comes back detached.
        return ViewDataBinding.<FragmentIntegraluseBinding>inflateInternal(inflater, R.layout.fragment_integraluse, null, false, component);
    }

    public static FragmentIntegraluseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIntegraluseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view holds fragment_integraluse.
        return (FragmentIntegraluseBinding) bind(component, view, R.layout.fragment_integraluse);
    }
}
