/*
 * Abstract data-binding class for the activity_down_details layout. It holds final references to
 * the layout's views that carry ids and two bindable variables, an adapter and a layout manager.
 * Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.activity_down_details, and the variants without a component use DataBindingUtil's
 * default component. The setters are abstract, so the layout-specific subclass stores the
 * variables, while the getters only return the protected fields.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;

/**
 * Downloaded chapters of one comic: title bar, mobile-network hint, start/stop and edit tools; the list takes the adapter and layout manager variables.
 */
public abstract class ActivityDownDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelectAll;

    @NonNull
    public final ImageView ivTitleBarRight;

    @NonNull
    public final LinearLayout llBottomTools;

    @NonNull
    public final LinearLayout llDelect;

    @NonNull
    public final LinearLayout llSelectAll;

    @NonNull
    public final LinearLayout llStart;

    @NonNull
    public final LinearLayout llStop;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlDownloadMore;

    @NonNull
    public final RelativeLayout rlHint;

    @NonNull
    public final RelativeLayout rlTitlebarRight;

    @NonNull
    public final TextView tvGoOpen;

    @NonNull
    public final TextView tvTitleBarRight;

    @NonNull
    public final TextView tvTittle;

    /**
     * Bindable variable; null until setAdapter stores a value.
     */
    @Bindable
    protected RecyclerView.Adapter mAdapter;

    /**
     * Bindable variable; null until setLayoutmanager stores a value.
     */
    @Bindable
    protected RecyclerView.LayoutManager mLayoutmanager;

    /**
     * Called by the layout-specific subclass with the views found in the layout; the first three
     * arguments go straight to ViewDataBinding.
     */
    protected ActivityDownDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivSelectAll
            , ImageView ivTitleBarRight
            , LinearLayout llBottomTools
            , LinearLayout llDelect
            , LinearLayout llSelectAll
            , LinearLayout llStart
            , LinearLayout llStop
            , RelativeLayout rlBack
            , RelativeLayout rlDownloadMore
            , RelativeLayout rlHint
            , RelativeLayout rlTitlebarRight
            , TextView tvGoOpen
            , TextView tvTitleBarRight
            , TextView tvTittle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelectAll = ivSelectAll;
        this.ivTitleBarRight = ivTitleBarRight;
        this.llBottomTools = llBottomTools;
        this.llDelect = llDelect;
        this.llSelectAll = llSelectAll;
        this.llStart = llStart;
        this.llStop = llStop;
        this.rlBack = rlBack;
        this.rlDownloadMore = rlDownloadMore;
        this.rlHint = rlHint;
        this.rlTitlebarRight = rlTitlebarRight;
        this.tvGoOpen = tvGoOpen;
        this.tvTitleBarRight = tvTitleBarRight;
        this.tvTittle = tvTittle;
    }

    /**
     * Abstract: the subclass stores the value in mAdapter.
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
    public static ActivityDownDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDownDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate variant reaches this call, or the one below, with the same layout id.
        return ViewDataBinding.<ActivityDownDetailsBinding>inflateInternal(inflater, R.layout.activity_down_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDownDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout root's layout_ params are not applied until the
        // caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDownDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDownDetailsBinding>inflateInternal(inflater, R.layout.activity_down_details, null, false, component);
    }

    /**
     * Binds a view that is already inflated; it must be the root of activity_down_details.
     */
    public static ActivityDownDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDownDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of bind is cast to this class.
        return (ActivityDownDetailsBinding) bind(component, view, R.layout.activity_down_details);
    }
}
