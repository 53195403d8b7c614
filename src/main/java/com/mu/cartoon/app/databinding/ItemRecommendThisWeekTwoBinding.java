/*
 * Declares the six public view references of item_recommend_this_week_two and the static entry
 * points that create a binding for it. Every inflate and bind overload passes the same layout id
 * to the data binding library, which builds the concrete binding that fills these fields. Each
 * field is set once in the constructor and never reassigned, so callers can keep the references
 * for the life of the binding.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;

/**
 * One comic of the second weekly recommendation: cover, name, category and rank or popularity.
 */
public abstract class ItemRecommendThisWeekTwoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRecommendThisWeekTwo;

    @NonNull
    public final RelativeLayout rlPopularityHint;

    @NonNull
    public final TextView tvPopularityHint;

    @NonNull
    public final TextView tvRecommendThisWeekTwoLanguage;

    @NonNull
    public final TextView tvRecommendThisWeekTwoTitle;

    @NonNull
    public final TextView tvTopHint;

    /**
     * The subclass passes the views already looked up and cast. It must keep this parameter order,
     * because two views of the same type in swapped places would land in the wrong fields without
     * any error.
     */
    protected ItemRecommendThisWeekTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivRecommendThisWeekTwo
            , RelativeLayout rlPopularityHint
            , TextView tvPopularityHint
            , TextView tvRecommendThisWeekTwoLanguage
            , TextView tvRecommendThisWeekTwoTitle
            , TextView tvTopHint) {
        // _localFieldCount tells the base class how many observable fields it must track.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRecommendThisWeekTwo = ivRecommendThisWeekTwo;
        this.rlPopularityHint = rlPopularityHint;
        this.tvPopularityHint = tvPopularityHint;
        this.tvRecommendThisWeekTwoLanguage = tvRecommendThisWeekTwoLanguage;
        this.tvRecommendThisWeekTwoTitle = tvRecommendThisWeekTwoTitle;
        this.tvTopHint = tvTopHint;
    }

    @NonNull
    public static ItemRecommendThisWeekTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecommendThisWeekTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding for its root. With
        // attachToRoot true, the new view is also added to root.
        return ViewDataBinding.<ItemRecommendThisWeekTwoBinding>inflateInternal(inflater, R.layout.item_recommend_this_week_two, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRecommendThisWeekTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent. The next overload passes a null root and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecommendThisWeekTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater cannot build layout params for the root from its XML
        // attributes.
        return ViewDataBinding.<ItemRecommendThisWeekTwoBinding>inflateInternal(inflater, R.layout.item_recommend_this_week_two, null, false, component);
    }

    public static ItemRecommendThisWeekTwoBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendThisWeekTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_recommend_this_week_two.
        return (ItemRecommendThisWeekTwoBinding) bind(component, view, R.layout.item_recommend_this_week_two);
    }
}
