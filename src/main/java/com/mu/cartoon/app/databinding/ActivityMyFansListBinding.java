/*
 * Declares the typed binding for activity_my_fans_list. It exposes the included header, an
 * included empty-state binding, a RelativeLayout root, the RecyclerView and a SwipeRefreshLayout,
 * plus bindable adapter and layout-manager fields. The inflate and bind overloads each pass this
 * layout id to ViewDataBinding, using the default component unless one is supplied. The setters
 * are abstract; a subclass such as ActivityMyFansListBindingImpl supplies them, together with the
 * dirty tracking.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mu.cartoon.app.R;

public abstract class ActivityMyFansListBinding extends ViewDataBinding {
    @NonNull
    public final com.mu.cartoon.app.databinding.CommentHeaderViewBinding commentHeader;
    @NonNull
    public final android.widget.RelativeLayout flHud;
    /**
     * The empty-state view is an included layout, so it comes as its own binding object rather
     * than as a plain view.
     */
    @NonNull
    public final com.mu.cartoon.app.databinding.MyFansListEmptyBinding myFansListEmpty;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvMyFans;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swLayout;
    /**
     * Changes must go through setAdapter so that the implementation marks them dirty; the getter
     * returns the stored value unchanged.
     */
    @Bindable
    protected android.support.v7.widget.RecyclerView.Adapter mAdapter;
    @Bindable
    protected android.support.v7.widget.RecyclerView.LayoutManager mLayoutmanager;

    /**
     * The implementation passes 2 as _localFieldCount, one for each included binding it observes.
     */
    protected ActivityMyFansListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.mu.cartoon.app.databinding.CommentHeaderViewBinding commentHeader
        , android.widget.RelativeLayout flHud
        , com.mu.cartoon.app.databinding.MyFansListEmptyBinding myFansListEmpty
        , android.support.v7.widget.RecyclerView rvMyFans
        , android.support.v4.widget.SwipeRefreshLayout swLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentHeader = commentHeader;
        // Both included bindings are registered as contained, so their rebinds are coordinated
        // through this binding.
        setContainedBinding(this.commentHeader);
        this.flHud = flHud;
        this.myFansListEmpty = myFansListEmpty;
        setContainedBinding(this.myFansListEmpty);
        this.rvMyFans = rvMyFans;
        this.swLayout = swLayout;
    }
    public abstract void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter);
    @Nullable
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    /**
     * The implementation stores the manager, raises its own bit and requests a rebind. The next
     * executeBindings then calls setLayoutManager on rvMyFans.
     */
    public abstract void setLayoutmanager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Layoutmanager);
    @Nullable
    public android.support.v7.widget.RecyclerView.LayoutManager getLayoutmanager() {
        return mLayoutmanager;
    }
    @NonNull
    public static ActivityMyFansListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyFansListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The returned binding owns views inflated from activity_my_fans_list, added to root only
        // when attachToRoot is true.
        return (ActivityMyFansListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_fans_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyFansListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyFansListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root view comes back detached and the caller must add it
        // somewhere.
        return (ActivityMyFansListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_fans_list, null, false, bindingComponent);
    }
    public static ActivityMyFansListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyFansListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the result of binding an existing view; this is correct only for a view inflated
        // from this layout.
        return (ActivityMyFansListBinding)bind(bindingComponent, view, R.layout.activity_my_fans_list);
    }
}
