/*
 * Exposes rvIntegralIncome from fragment_integralincome plus two bindable variables, a
 * RecyclerView adapter and layout manager. The setters are abstract and left to a subclass, and
 * the getters only return the stored fields. The static inflate and bind overloads call the
 * ViewDataBinding helpers with fragment_integralincome, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
 * Points income list.
 */
public abstract class FragmentIntegralincomeBinding extends ViewDataBinding {
    /**
     * The only view this class exposes.
     */
    @NonNull
    public final RecyclerView rvIntegralIncome;

    /**
     * Null until a subclass's setAdapter stores a value; the subclass also reads it when
     * rebinding.
     */
    @Bindable
    protected RecyclerView.Adapter mAdapter;

    /**
     * Same pattern, for the layout manager.
     */
    @Bindable
    protected RecyclerView.LayoutManager mLayoutmanager;

    protected FragmentIntegralincomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvIntegralIncome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvIntegralIncome = rvIntegralIncome;
    }

    /**
     * Abstract; this class itself never writes mAdapter.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        // Returns the last stored adapter, or null.
        return mAdapter;
    }

    public abstract void setLayoutmanager(@Nullable RecyclerView.LayoutManager layoutmanager);

    @Nullable
    public RecyclerView.LayoutManager getLayoutmanager() {
        // Returns the last stored layout manager, or null.
        return mLayoutmanager;
    }

    @NonNull
    public static FragmentIntegralincomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIntegralincomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_integralincome into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<FragmentIntegralincomeBinding>inflateInternal(inflater, R.layout.fragment_integralincome, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentIntegralincomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIntegralincomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root comes back detached and gets no parent layout params.
        return ViewDataBinding.<FragmentIntegralincomeBinding>inflateInternal(inflater, R.layout.fragment_integralincome, null, false, component);
    }

    public static FragmentIntegralincomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIntegralincomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_integralincome.
        return (FragmentIntegralincomeBinding) bind(component, view, R.layout.fragment_integralincome);
    }
}
