/*
 * Declares the ranking-list screen's binding. It holds four view references (the recycler and
 * three text views) and two bindable values, an adapter and a layout manager. The setters are left
 * to a subclass that marks dirty flags and schedules a rebind. The getters here just return the
 * last value set. The static inflate and bind methods work with the layout
 * activity_ranking_list_v2 and fall back to the default binding component when none is given.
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
import android.widget.TextView;

import com.mu.cartoon.app.R;

/**
 * 排行榜
 */
public abstract class ActivityRankingListV2Binding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvRankList;
    @NonNull
    public final TextView tvNewWork;
    @NonNull
    public final TextView tvPopularity;
    @NonNull
    public final TextView tvRecommend;
    /**
     * Last layout manager handed to setLayoutmanager; null until set. The subclass reads it when
     * binding.
     */
    @Bindable
    protected RecyclerView.LayoutManager mLayoutmanager;
    /**
     * Last adapter handed to setAdapter; null until set. The subclass reads it in executeBindings
     * and passes it to the recycler.
     */
    @Bindable
    protected RecyclerView.Adapter mAdapter;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. The view arguments
     * arrive already found in the inflated tree.
     */
    protected ActivityRankingListV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvRankList
        , TextView tvNewWork
        , TextView tvPopularity
        , TextView tvRecommend
    ) {
        // The view fields are final and assigned once here, so they cannot be swapped for other
        // views later.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRankList = rvRankList;
        this.tvNewWork = tvNewWork;
        this.tvPopularity = tvPopularity;
        this.tvRecommend = tvRecommend;
    }

    /**
     * An implementation must store the value and also request a rebind; storing alone leaves the
     * recycler unchanged.
     */
    public abstract void setLayoutmanager(@Nullable RecyclerView.LayoutManager layoutmanager);

    @Nullable
    public RecyclerView.LayoutManager getLayoutmanager() {
        return mLayoutmanager;
    }

    /**
     * Pairs with getAdapter: the getter returns whatever this setter last stored, null included.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ActivityRankingListV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRankingListV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root still supplies layout params for the inflated view but
        // does not receive it as a child.
        return (ActivityRankingListV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ranking_list_v2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRankingListV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRankingListV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout params on the XML root have no parent to be resolved against.
        return (ActivityRankingListV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ranking_list_v2, null, false, component);
    }

    @NonNull
    public static ActivityRankingListV2Binding bind(@NonNull View view) {
        // The view passed in must be the root of a tree inflated from activity_ranking_list_v2.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRankingListV2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRankingListV2Binding)bind(component, view, R.layout.activity_ranking_list_v2);
    }
}
