/*
 * Gives typed access to the single WebView of the activity_lottery layout. The inflate and bind
 * overloads all pass that layout id to the base class, and the component-less overloads pass
 * DataBindingUtil's default component.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.mu.cartoon.app.R;

/**
 * Lottery page: one web view.
 */
public abstract class ActivityLotteryBinding extends ViewDataBinding {
    @NonNull
    public final WebView wbLottery;

    /**
     * Only stores the WebView; the subclass looks it up and passes it in.
     */
    protected ActivityLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , WebView wbLottery) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wbLottery = wbLottery;
    }

    @NonNull
    public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component overload, which supplies the layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLotteryBinding>inflateInternal(inflater, R.layout.activity_lottery, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view tree that the caller must
        // attach.
        return ViewDataBinding.<ActivityLotteryBinding>inflateInternal(inflater, R.layout.activity_lottery, null, false, component);
    }

    public static ActivityLotteryBinding bind(@NonNull View view) {
        // Uses the default component; the returned object is the subclass that matches
        // activity_lottery.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLotteryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the binder pick the matching concrete class before the cast.
        return (ActivityLotteryBinding) bind(component, view, R.layout.activity_lottery);
    }
}
