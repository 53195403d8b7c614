/*
 * Declares the typed handle for the fragment_recommend layout: a final public field for each named
 * view, plus a bindable adapter and layout manager whose setters a subclass implements. Callers
 * get instances from the static inflate and bind methods, which go through ViewDataBinding with
 * R.layout.fragment_recommend and cast the result. The overloads without a component argument
 * supply DataBindingUtil's default component. The getters return whatever the subclass setters
 * stored, and null until a setter runs.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentRecommendBinding extends ViewDataBinding {
    @NonNull
    public final com.z.pro.app.ych.utils.HomeClassicsHeader header;
    @NonNull
    public final ImageView ivSuspensionSearch;
    @NonNull
    public final ImageView ivSuspensionSign;
    @NonNull
    public final ImageView ivSuspensionSignBottom;
    @NonNull
    public final RelativeLayout llStateTop;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final RelativeLayout rlSuspensionSearch;
    @NonNull
    public final RelativeLayout rlSuspensionSign;
    @NonNull
    public final RelativeLayout rlSuspensionSignBottom;
    @NonNull
    public final RecyclerView rvRecommend;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final SmartRefreshLayout swLayout;
    @NonNull
    public final TextView tvSuspensionList;
    @NonNull
    public final TextView tvSuspensionRecommend;
    @NonNull
    public final TextView tvSuspensionSign;
    @NonNull
    public final TextView tvSuspensionSignBottom;
    @NonNull
    public final TextView tvSuspensionUpdate;
    @NonNull
    public final View view;
    /**
     * Bindable state written by the subclass setters and read back by the getters below; both
     * fields start null.
     */
    @Bindable
    protected android.support.v7.widget.RecyclerView.LayoutManager mLayoutmanager;
    @Bindable
    protected android.support.v7.widget.RecyclerView.Adapter mAdapter;

    /**
     * Takes each view already cast by the subclass constructor and stores it in the matching final
     * field; _localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.z.pro.app.ych.utils.HomeClassicsHeader header
        , ImageView ivSuspensionSearch
        , ImageView ivSuspensionSign
        , ImageView ivSuspensionSignBottom
        , RelativeLayout llStateTop
        , LinearLayout llTop
        , RelativeLayout rlSuspensionSearch
        , RelativeLayout rlSuspensionSign
        , RelativeLayout rlSuspensionSignBottom
        , RecyclerView rvRecommend
        , View statusBarView
        , SmartRefreshLayout swLayout
        , TextView tvSuspensionList
        , TextView tvSuspensionRecommend
        , TextView tvSuspensionSign
        , TextView tvSuspensionSignBottom
        , TextView tvSuspensionUpdate
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.ivSuspensionSearch = ivSuspensionSearch;
        this.ivSuspensionSign = ivSuspensionSign;
        this.ivSuspensionSignBottom = ivSuspensionSignBottom;
        this.llStateTop = llStateTop;
        this.llTop = llTop;
        this.rlSuspensionSearch = rlSuspensionSearch;
        this.rlSuspensionSign = rlSuspensionSign;
        this.rlSuspensionSignBottom = rlSuspensionSignBottom;
        this.rvRecommend = rvRecommend;
        this.statusBarView = statusBarView;
        this.swLayout = swLayout;
        this.tvSuspensionList = tvSuspensionList;
        this.tvSuspensionRecommend = tvSuspensionRecommend;
        this.tvSuspensionSign = tvSuspensionSign;
        this.tvSuspensionSignBottom = tvSuspensionSignBottom;
        this.tvSuspensionUpdate = tvSuspensionUpdate;
        this.view = view;
    }
    /**
     * Abstract so the concrete subclass decides how a new adapter is recorded and whether it
     * reaches a view.
     */
    public abstract void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter);
    /**
     * Returns the last stored layout manager, or null if none was set.
     */
    @Nullable
    public android.support.v7.widget.RecyclerView.LayoutManager getLayoutmanager() {
        return mLayoutmanager;
    }
    /**
     * Same contract as setAdapter, for the value that getLayoutmanager returns.
     */
    public abstract void setLayoutmanager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Layoutmanager);
    @Nullable
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * Inflates fragment_recommend with DataBindingUtil's default component; when attachToRoot is
     * true, the inflated tree is added to root.
     */
    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * ViewDataBinding.inflateInternal creates the binding for R.layout.fragment_recommend, and the
     * result is cast to this type.
     */
    @Deprecated
    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentRecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommend, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the four-argument overload with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return (FragmentRecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommend, null, false, component);
    }

    /**
     * Binds an already inflated fragment_recommend view with the default component instead of
     * inflating a new one.
     */
    public static FragmentRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes R.layout.fragment_recommend to the base bind and casts what it returns.
     */
    @Deprecated
    public static FragmentRecommendBinding bind(@NonNull View view, Object component) {
        return (FragmentRecommendBinding)bind(component, view, R.layout.fragment_recommend);
    }
}
