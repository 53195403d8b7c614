/*
 * Declares typed handles to the praise-list screen's views, two bindable values, and static
 * factories that inflate or bind the activity_my_praise_list layout. The constructor stores the
 * views passed up by its concrete subclass and registers the included header binding as contained.
 * The layout-manager and adapter setters are abstract and left to the subclass, while the getters
 * here return the stored fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind call with this layout id, and casts the result to this type.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mu.cartoon.app.R;

public abstract class ActivityMyPraiseListBinding extends ViewDataBinding {
    @NonNull
    public final CommentHeaderViewBinding commentHeader;
    @NonNull
    public final LinearLayout flHud;
    @NonNull
    public final RecyclerView rvMyPraise;
    @NonNull
    public final SwipeRefreshLayout swLayout;
    /**
     * Both bindable fields are written only by the subclass setters, so each getter returns null
     * until its setter has been called.
     */
    @Bindable
    protected RecyclerView.LayoutManager mLayoutmanager;
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    protected ActivityMyPraiseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommentHeaderViewBinding commentHeader
        , LinearLayout flHud
        , RecyclerView rvMyPraise
        , SwipeRefreshLayout swLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentHeader = commentHeader;
        // Registering the header as a contained binding lets its changes and rebinds be tracked
        // through this parent.
        setContainedBinding(this.commentHeader);
        this.flHud = flHud;
        this.rvMyPraise = rvMyPraise;
        this.swLayout = swLayout;
    }
    /**
     * Implementations store the value and schedule a rebind that applies it to rvMyPraise.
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
    public static ActivityMyPraiseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyPraiseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are passed through unchanged, as with a plain LayoutInflater call.
        return (ActivityMyPraiseListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_praise_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyPraiseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyPraiseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add getRoot() to a
        // container itself.
        return (ActivityMyPraiseListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_praise_list, null, false, bindingComponent);
    }
    public static ActivityMyPraiseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyPraiseListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view tree that was already inflated from activity_my_praise_list.
        return (ActivityMyPraiseListBinding)bind(bindingComponent, view, R.layout.activity_my_praise_list);
    }
}
