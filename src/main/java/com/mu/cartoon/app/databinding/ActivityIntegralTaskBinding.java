/*
 * Declares the view handles of layout activity_integral_task: a status bar spacer, a title bar
 * with left and right areas, two text views, a TabLayout and a NoPreloadViewPager. It also
 * provides the static entry points that inflate or bind that layout. The protected constructor
 * stores each view in a public final field, in parameter order. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to the ones that take it.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.common.view.viewpager.NoPreloadViewPager;

/**
 * Points task screen: title bar, reading and points counters, and the daily/new-user task tabs over a pager.
 */
public abstract class ActivityIntegralTaskBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlTitlebarLeft;

    @NonNull
    public final RelativeLayout rlTitlebarRight;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View statusBarView;

    /**
     * This class holds both the tab layout and viewPager but does not connect them to each other.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView tvIntegralNum;

    @NonNull
    public final TextView tvReadNum;

    /**
     * Declared with its exact NoPreloadViewPager type, so callers need no cast.
     */
    @NonNull
    public final NoPreloadViewPager viewPager;

    /**
     * Arguments are in alphabetical field order, not layout order. Three are RelativeLayout and
     * two are TextView, so swapping two of the same type would still compile but attach the wrong
     * views.
     */
    protected ActivityIntegralTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout rlTitlebarLeft
            , RelativeLayout rlTitlebarRight
            , View statusBarView
            , TabLayout tabLayout
            , RelativeLayout titleBar
            , TextView tvIntegralNum
            , TextView tvReadNum
            , NoPreloadViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlTitlebarLeft = rlTitlebarLeft;
        this.rlTitlebarRight = rlTitlebarRight;
        this.statusBarView = statusBarView;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.tvIntegralNum = tvIntegralNum;
        this.tvReadNum = tvReadNum;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityIntegralTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntegralTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new layout is added to root.
        return ViewDataBinding.<ActivityIntegralTaskBinding>inflateInternal(inflater, R.layout.activity_integral_task, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIntegralTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntegralTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached and with no parent, so the caller adds the returned root view itself.
        return ViewDataBinding.<ActivityIntegralTaskBinding>inflateInternal(inflater, R.layout.activity_integral_task, null, false, component);
    }

    public static ActivityIntegralTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntegralTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from activity_integral_task.
        return (ActivityIntegralTaskBinding) bind(component, view, R.layout.activity_integral_task);
    }
}
