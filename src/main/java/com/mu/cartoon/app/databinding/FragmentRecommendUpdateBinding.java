/*
 * Declares the typed handle for the fragment_recommend_update layout: final fields for rvUpdate,
 * the status bar view and the refresh layout, plus a bindable adapter and layout manager whose
 * setters are abstract. The static inflate and bind methods go through ViewDataBinding with
 * R.layout.fragment_recommend_update and cast the result. The overloads without a component use
 * DataBindingUtil's default one.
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

public abstract class FragmentRecommendUpdateBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvUpdate;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final SmartRefreshLayout swLayout;
    /**
     * Both fields start null and hold whatever the subclass setters last stored; the getters below
     * return them.
     */
    @Bindable
    protected android.support.v7.widget.RecyclerView.Adapter mAdapter;
    @Bindable
    protected android.support.v7.widget.RecyclerView.LayoutManager mLayoutmanager;

    /**
     * Receives the views already cast by the subclass and stores each one once in its final field.
     */
    protected FragmentRecommendUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvUpdate
        , View statusBarView
        , SmartRefreshLayout swLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvUpdate = rvUpdate;
        this.statusBarView = statusBarView;
        this.swLayout = swLayout;
    }
    /**
     * Left to the subclass, which records the value and decides when it reaches a view.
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
     * Inflates with the default component; with attachToRoot true, the tree is added to root.
     */
    @NonNull
    public static FragmentRecommendUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRecommendUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentRecommendUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommend_update, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRecommendUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the returned tree has no parent.
     */
    @Deprecated
    @NonNull
    public static FragmentRecommendUpdateBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return (FragmentRecommendUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommend_update, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_recommend_update instead of inflating a new one.
     */
    public static FragmentRecommendUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes R.layout.fragment_recommend_update to the base bind and casts the binding it returns.
     */
    @Deprecated
    public static FragmentRecommendUpdateBinding bind(@NonNull View view, Object component) {
        return (FragmentRecommendUpdateBinding)bind(component, view, R.layout.fragment_recommend_update);
    }
}
