/*
 * Base binding for fragment_new_people, with no view fields and two bindable RecyclerView
 * variables, an adapter and a layout manager. The setters are abstract, so a subclass decides how
 * a new value reaches the views. The getters return the last stored value, or null before any
 * setter has run. The static inflate and bind methods go through ViewDataBinding with
 * R.layout.fragment_new_people, which creates the concrete subclass.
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

import com.mu.cartoon.app.R;

/**
 * New-user tasks: the task list (adapter and layout manager variables).
 */
public abstract class FragmentNewPeopleBinding extends ViewDataBinding {
    /**
     * Written by the subclass setter, and read back unchanged by getAdapter.
     */
    @Bindable
    protected RecyclerView.Adapter mAdapter;

    @Bindable
    protected RecyclerView.LayoutManager mLayoutmanager;

    /**
     * Takes no view arguments, since this layout has no view that code reaches through a field.
     */
    protected FragmentNewPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public abstract void setLayoutmanager(@Nullable RecyclerView.LayoutManager layoutmanager);

    @Nullable
    public RecyclerView.LayoutManager getLayoutmanager() {
        return mLayoutmanager;
    }

    @NonNull
    public static FragmentNewPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which can be null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only supplies layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.<FragmentNewPeopleBinding>inflateInternal(inflater, R.layout.fragment_new_people, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and does not attach, so the root takes no container layout parameters.
        return ViewDataBinding.<FragmentNewPeopleBinding>inflateInternal(inflater, R.layout.fragment_new_people, null, false, component);
    }

    public static FragmentNewPeopleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewPeopleBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from fragment_new_people, casting it to
        // this type.
        return (FragmentNewPeopleBinding) bind(component, view, R.layout.fragment_new_people);
    }
}
