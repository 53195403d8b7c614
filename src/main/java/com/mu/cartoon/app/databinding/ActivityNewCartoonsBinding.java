/*
 * Holds typed references to the new-cartoons screen's views, namely the title bar pieces, the
 * status-bar spacer, the refresh layout and the list, and provides factories that inflate or bind
 * the activity_new_cartoons layout. This layout has no bindable values and no included bindings,
 * so the constructor only stores the views handed up by its subclass. Every inflate and bind
 * overload funnels into inflateInternal or bind with this layout id, and the shorter overloads
 * supply the default binding component.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;

public abstract class ActivityNewCartoonsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlTitlebarCenter;
    @NonNull
    public final RelativeLayout rlTitlebarLeft;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView tvTitlebarCenter;
    @NonNull
    public final TextView tvTitlebarLeft;
    /**
     * Parameter order must match the subclass's casts; for example recyclerView comes from slot 8
     * and tvTitlebarLeft from slot 4.
     */
    protected ActivityNewCartoonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , RelativeLayout rlTitlebarCenter
        , RelativeLayout rlTitlebarLeft
        , View statusBarView
        , RelativeLayout titleBar
        , TextView tvTitlebarCenter
        , TextView tvTitlebarLeft
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlTitlebarCenter = rlTitlebarCenter;
        this.rlTitlebarLeft = rlTitlebarLeft;
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
        this.tvTitlebarCenter = tvTitlebarCenter;
        this.tvTitlebarLeft = tvTitlebarLeft;
    }
    @NonNull
    public static ActivityNewCartoonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewCartoonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot behave as in LayoutInflater.inflate; the result is cast to this
        // binding type.
        return (ActivityNewCartoonsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_cartoons, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewCartoonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewCartoonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and nothing is attached; the caller places getRoot() itself.
        return (ActivityNewCartoonsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_cartoons, null, false, bindingComponent);
    }
    public static ActivityNewCartoonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewCartoonsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view tree already inflated from activity_new_cartoons instead of inflating a new
        // one.
        return (ActivityNewCartoonsBinding)bind(bindingComponent, view, R.layout.activity_new_cartoons);
    }
}
