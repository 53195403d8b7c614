/*
 * Declares the typed handle for the fragment_recommend_newwork layout: final fields for its
 * RecyclerView, status bar view and refresh layout, plus a bindable adapter and layout manager set
 * through abstract setters. The static inflate and bind methods route through ViewDataBinding with
 * R.layout.fragment_recommend_newwork and cast the result. When no component is passed, they use
 * DataBindingUtil's default component.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentRecommendNewworkBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvNewWork;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final SmartRefreshLayout swLayout;
    /**
     * Read back by getAdapter and getLayoutmanager; null until a subclass setter stores a value.
     */
    @Bindable
    protected android.support.v7.widget.RecyclerView.Adapter mAdapter;
    @Bindable
    protected android.support.v7.widget.RecyclerView.LayoutManager mLayoutmanager;

    /**
     * Stores the three views handed in by the subclass, which casts them from its mapped slots.
     */
    protected FragmentRecommendNewworkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvNewWork
        , View statusBarView
        , SmartRefreshLayout swLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvNewWork = rvNewWork;
        this.statusBarView = statusBarView;
        this.swLayout = swLayout;
    }
    /**
     * The subclass decides how a new value is recorded and when it reaches a view.
     */
    public abstract void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter);
    @Nullable
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public abstract void setLayoutmanager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Layoutmanager);
    @Nullable
    public android.support.v7.widget.RecyclerView.LayoutManager getLayoutmanager() {
        return mLayoutmanager;
    }

    /**
     * Inflates with the default component; attachToRoot controls whether the tree is added to
     * root.
     */
    @NonNull
    public static FragmentRecommendNewworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRecommendNewworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentRecommendNewworkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommend_newwork, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRecommendNewworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent and attachToRoot false, so the returned tree is not attached anywhere.
     */
    @Deprecated
    @NonNull
    public static FragmentRecommendNewworkBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return (FragmentRecommendNewworkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommend_newwork, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_recommend_newwork instead of inflating a new
     * one.
     */
    public static FragmentRecommendNewworkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id to the base bind and casts what it returns.
     */
    @Deprecated
    public static FragmentRecommendNewworkBinding bind(@NonNull View view, Object component) {
        return (FragmentRecommendNewworkBinding)bind(component, view, R.layout.fragment_recommend_newwork);
    }
}
