/*
 * Declares the views of fragment_list as public final fields, together with two bindable
 * RecyclerView variables, an adapter and a layout manager, whose setters a subclass supplies. The
 * static inflate and bind methods go through ViewDataBinding, which creates the concrete binding
 * for R.layout.fragment_list. The constructor only stores the views it is handed, so the
 * subclass's argument order decides which view lands in which field. The getters return whatever
 * the last setter stored, and null before any setter has run.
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
import android.widget.LinearLayout;

import com.mu.cartoon.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.z.pro.app.ych.utils.HomeClassicsHeader;

/**
 * Rankings tab: ranking titles, and the ranked list in a pull-to-refresh layout.
 */
public abstract class FragmentListBinding extends ViewDataBinding {
    @NonNull
    public final HomeClassicsHeader header;

    @NonNull
    public final LinearLayout llAnimator;

    @NonNull
    public final LinearLayout llTitleAnimator;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RecyclerView rvRankTitle;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final SmartRefreshLayout swLayout;

    /**
     * Written by the subclass setter, which also requests a rebind. Reading it therefore does not
     * tell whether the RecyclerView has received the value yet.
     */
    @Bindable
    protected RecyclerView.Adapter mAdapter;

    @Bindable
    protected RecyclerView.LayoutManager mLayoutmanager;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, and it is passed
     * straight to ViewDataBinding.
     */
    protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , HomeClassicsHeader header
            , LinearLayout llAnimator
            , LinearLayout llTitleAnimator
            , RecyclerView rvList
            , RecyclerView rvRankTitle
            , View statusBarView
            , SmartRefreshLayout swLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.llAnimator = llAnimator;
        this.llTitleAnimator = llTitleAnimator;
        this.rvList = rvList;
        this.rvRankTitle = rvRankTitle;
        this.statusBarView = statusBarView;
        this.swLayout = swLayout;
    }

    /**
     * Implementations store the adapter, mark it dirty and request a rebind, so the RecyclerView
     * receives it on the next bind pass rather than at once.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public abstract void setLayoutmanager(@Nullable RecyclerView.LayoutManager layoutmanager);

    @Nullable
    public RecyclerView.LayoutManager getLayoutmanager() {
        return mLayoutmanager;
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which can be null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only supplies layout parameters and the new view is
        // not added to it.
        return ViewDataBinding.<FragmentListBinding>inflateInternal(inflater, R.layout.fragment_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the inflated root takes no layout parameters from a container.
        return ViewDataBinding.<FragmentListBinding>inflateInternal(inflater, R.layout.fragment_list, null, false, component);
    }

    public static FragmentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentListBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that was already inflated from fragment_list, casting the
        // result to this type.
        return (FragmentListBinding) bind(component, view, R.layout.fragment_list);
    }
}
