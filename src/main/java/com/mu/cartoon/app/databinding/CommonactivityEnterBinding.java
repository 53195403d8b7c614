/*
 * Keeps the four views of the splash layout as final fields and provides inflate and bind entry
 * points for R.layout.commonactivity_enter. Overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;

/**
 * Splash screen: ad container, skip button and bottom logo.
 */
public abstract class CommonactivityEnterBinding extends ViewDataBinding {
    @NonNull
    public final TextView skipView;

    @NonNull
    public final RelativeLayout splashBottom;

    @NonNull
    public final RelativeLayout splashContainer;

    /**
     * Typed as plain View, so the subclass's cast accepts whatever view class the layout uses at
     * status_bar_view.
     */
    @NonNull
    public final View statusBarView;

    /**
     * splashBottom and splashContainer are both RelativeLayouts, so swapping them in a subclass
     * call would compile yet fill the wrong fields.
     */
    protected CommonactivityEnterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView skipView
            , RelativeLayout splashBottom
            , RelativeLayout splashContainer
            , View statusBarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skipView = skipView;
        this.splashBottom = splashBottom;
        this.splashContainer = splashContainer;
        this.statusBarView = statusBarView;
    }

    @NonNull
    public static CommonactivityEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component comes from DataBindingUtil's default, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonactivityEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonactivityEnterBinding>inflateInternal(inflater, R.layout.commonactivity_enter, root, attachToRoot, component);
    }

    @NonNull
    public static CommonactivityEnterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonactivityEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached.
        return ViewDataBinding.<CommonactivityEnterBinding>inflateInternal(inflater, R.layout.commonactivity_enter, null, false, component);
    }

    public static CommonactivityEnterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonactivityEnterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of this layout and that its binding is of this type.
        return (CommonactivityEnterBinding) bind(component, view, R.layout.commonactivity_enter);
    }
}
