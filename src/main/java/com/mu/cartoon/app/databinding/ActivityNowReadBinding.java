/*
 * Declares typed handles to the now-read screen's views, including a bottom loading view and a
 * nested scroll container, along with a bindable adapter and layout manager and static factories
 * for the activity_now_read layout. The constructor stores the views passed up by the concrete
 * subclass and registers the included header binding as contained. The setters for the two values
 * are abstract and left to the subclass, while the getters return the stored fields.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mu.cartoon.app.R;

public abstract class ActivityNowReadBinding extends ViewDataBinding {
    @NonNull
    public final View bottomLoadingView;
    @NonNull
    public final CommentHeaderViewBinding commentHeader;
    @NonNull
    public final LinearLayout flHud;
    @NonNull
    public final NestedScrollView nes;
    @NonNull
    public final RecyclerView rvNowRead;
    @NonNull
    public final SwipeRefreshLayout swLayout;
    /**
     * Written only through the subclass setters, so the getters return null until a value has been
     * set.
     */
    @Bindable
    protected RecyclerView.LayoutManager mLayoutmanager;
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    protected ActivityNowReadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomLoadingView
        , CommentHeaderViewBinding commentHeader
        , LinearLayout flHud
        , NestedScrollView nes
        , RecyclerView rvNowRead
        , SwipeRefreshLayout swLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLoadingView = bottomLoadingView;
        this.commentHeader = commentHeader;
        // Contained registration lets the header's changes and rebinds be tracked through this
        // parent binding.
        setContainedBinding(this.commentHeader);
        this.flHud = flHud;
        this.nes = nes;
        this.rvNowRead = rvNowRead;
        this.swLayout = swLayout;
    }
    /**
     * Implementations are expected to store the value and request a rebind.
     */
    public abstract void setLayoutmanager(@Nullable RecyclerView.LayoutManager layoutmanager);
    @Nullable
    public RecyclerView.LayoutManager getLayoutmanager() {
        return mLayoutmanager;
    }
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);
    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    @NonNull
    public static ActivityNowReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNowReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot pass straight through; the result is cast to this type.
        return (ActivityNowReadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_now_read, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNowReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNowReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and does not attach the result.
        return (ActivityNowReadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_now_read, null, false, bindingComponent);
    }
    public static ActivityNowReadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNowReadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view tree already inflated from activity_now_read.
        return (ActivityNowReadBinding)bind(bindingComponent, view, R.layout.activity_now_read);
    }
}
