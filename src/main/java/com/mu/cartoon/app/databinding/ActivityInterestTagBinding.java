/*
 * Declares the view handles of layout activity_interest_tag: a status bar spacer, a title bar left
 * area, a RecyclerView and a submit text view. It also provides the static inflate and bind entry
 * points for that layout. The protected constructor keeps each view in a public final field.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the overloads that take one.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;

/**
 * Interest tag picker: status bar, back button, the tag grid and the submit button.
 */
public abstract class ActivityInterestTagBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlTitlebarLeft;

    /**
     * Only the view is held here; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvTabInterest;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final TextView tvSubmitTag;

    /**
     * _localFieldCount sets how many observable fields ViewDataBinding tracks. The four views
     * follow in alphabetical field order.
     */
    protected ActivityInterestTagBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout rlTitlebarLeft
            , RecyclerView rvTabInterest
            , View statusBarView
            , TextView tvSubmitTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlTitlebarLeft = rlTitlebarLeft;
        this.rvTabInterest = rvTabInterest;
        this.statusBarView = statusBarView;
        this.tvSubmitTag = tvSubmitTag;
    }

    @NonNull
    public static ActivityInterestTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInterestTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the layout is added to root after inflation.
        return ViewDataBinding.<ActivityInterestTagBinding>inflateInternal(inflater, R.layout.activity_interest_tag, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInterestTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInterestTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the returned root
        // view itself.
        return ViewDataBinding.<ActivityInterestTagBinding>inflateInternal(inflater, R.layout.activity_interest_tag, null, false, component);
    }

    public static ActivityInterestTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInterestTagBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from activity_interest_tag.
        return (ActivityInterestTagBinding) bind(component, view, R.layout.activity_interest_tag);
    }
}
