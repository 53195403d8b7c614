/*
 * Exposes the four views of the commonactivity_gender_activity layout as final fields and offers
 * static ways to get them, either by inflating that layout or by wrapping a view that already
 * holds it. Every overload ends in a ViewDataBinding helper with the same layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.mu.cartoon.app.R;

/**
 * First-run gender choice: boy and girl pictures with their labels.
 */
public abstract class CommonactivityGenderActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCommomGenderBoy;

    @NonNull
    public final ImageView ivCommonGenderGirl;

    @NonNull
    public final TextView tvCommenGenderBoy;

    @NonNull
    public final TextView tvCommonGenderGirl;

    /**
     * A subclass must pass the views in exactly this order; the two ImageViews share a type, as do
     * the two TextViews, so a swap would compile and show the wrong picture or label.
     */
    protected CommonactivityGenderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivCommomGenderBoy
            , ImageView ivCommonGenderGirl
            , TextView tvCommenGenderBoy
            , TextView tvCommonGenderGirl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCommomGenderBoy = ivCommomGenderBoy;
        this.ivCommonGenderGirl = ivCommonGenderGirl;
        this.tvCommenGenderBoy = tvCommenGenderBoy;
        this.tvCommonGenderGirl = tvCommonGenderGirl;
    }

    @NonNull
    public static CommonactivityGenderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Gives the same result as calling the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonactivityGenderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates commonactivity_gender_activity into root, attaching it only when attachToRoot
        // is true, and returns the binding typed by the explicit type argument.
        return ViewDataBinding.<CommonactivityGenderActivityBinding>inflateInternal(inflater, R.layout.commonactivity_gender_activity, root, attachToRoot, component);
    }

    @NonNull
    public static CommonactivityGenderActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the returned binding's root is detached and the caller must add it
        // to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonactivityGenderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means no parent layout params are applied to the inflated root.
        return ViewDataBinding.<CommonactivityGenderActivityBinding>inflateInternal(inflater, R.layout.commonactivity_gender_activity, null, false, component);
    }

    public static CommonactivityGenderActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonactivityGenderActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from commonactivity_gender_activity, whose id is
        // passed so the matching binding is built.
        return (CommonactivityGenderActivityBinding) bind(component, view, R.layout.commonactivity_gender_activity);
    }
}
