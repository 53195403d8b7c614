/*
 * Provides typed references to the six views of item_recommend_this_week: one image, one
 * RelativeLayout and four text views. Static factories inflate that layout or attach to a view
 * already inflated from it. The class declares no bindable variable, so whoever creates it writes
 * to the views directly. The deprecated overloads accept an explicit binding component, and the
 * others pass the library default.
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
 * One comic of the weekly recommendation: cover, name, category and rank or popularity.
 */
public abstract class ItemRecommendThisWeekBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRecommendThisWeek;

    @NonNull
    public final RelativeLayout rlPopularityHint;

    @NonNull
    public final TextView tvPopularityHint;

    @NonNull
    public final TextView tvRecommendThisWeekLanguage;

    @NonNull
    public final TextView tvRecommendThisWeekTitle;

    @NonNull
    public final TextView tvTopHint;

    /**
     * The four TextView parameters share a type, so their order here is the only thing tying each
     * one to its view; a swapped argument compiles but shows text in the wrong place.
     */
    protected ItemRecommendThisWeekBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivRecommendThisWeek
            , RelativeLayout rlPopularityHint
            , TextView tvPopularityHint
            , TextView tvRecommendThisWeekLanguage
            , TextView tvRecommendThisWeekTitle
            , TextView tvTopHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRecommendThisWeek = ivRecommendThisWeek;
        this.rlPopularityHint = rlPopularityHint;
        this.tvPopularityHint = tvPopularityHint;
        this.tvRecommendThisWeekLanguage = tvRecommendThisWeekLanguage;
        this.tvRecommendThisWeekTitle = tvRecommendThisWeekTitle;
        this.tvTopHint = tvTopHint;
    }

    /**
     * Delegates with the default component to the deprecated overload, which inflates
     * item_recommend_this_week.
     */
    @NonNull
    public static ItemRecommendThisWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecommendThisWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRecommendThisWeekBinding>inflateInternal(inflater, R.layout.item_recommend_this_week, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRecommendThisWeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent and attachToRoot false, the returned root is detached.
     */
    @Deprecated
    @NonNull
    public static ItemRecommendThisWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRecommendThisWeekBinding>inflateInternal(inflater, R.layout.item_recommend_this_week, null, false, component);
    }

    public static ItemRecommendThisWeekBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the superclass bind result, so the view must come from item_recommend_this_week.
     */
    @Deprecated
    public static ItemRecommendThisWeekBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRecommendThisWeekBinding) bind(component, view, R.layout.item_recommend_this_week);
    }
}
