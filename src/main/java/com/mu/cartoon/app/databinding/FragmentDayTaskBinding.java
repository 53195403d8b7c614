/*
 * Holds the fragment_day_task views as final fields: a reading-time text and progress bar, plus a
 * point image and an icon image for each time mark. It also holds two bindable variables, a
 * RecyclerView adapter and layout manager. Their setters are abstract and left to a subclass,
 * while the getters here only read the stored fields. The static inflate and bind overloads all
 * end in ViewDataBinding helpers with fragment_day_task, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mu.cartoon.app.R;

/**
 * Daily tasks: reading-time progress with its 5/15/30/45/60 minute marks, and the task list.
 */
public abstract class FragmentDayTaskBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTime15;

    @NonNull
    public final ImageView ivTime30;

    @NonNull
    public final ImageView ivTime45;

    @NonNull
    public final ImageView ivTime5;

    @NonNull
    public final ImageView ivTime60;

    @NonNull
    public final ProgressBar pgReadTime;

    @NonNull
    public final ImageView pointTime15;

    @NonNull
    public final ImageView pointTime30;

    @NonNull
    public final ImageView pointTime45;

    @NonNull
    public final ImageView pointTime5;

    @NonNull
    public final ImageView pointTime60;

    @NonNull
    public final TextView tvReadTime;

    /**
     * Protected so a subclass can write it in setAdapter and read it when bindings run; null until
     * an adapter is stored.
     */
    @Bindable
    protected RecyclerView.Adapter mAdapter;

    /**
     * Same pattern as mAdapter, for the layout manager; null until one is stored.
     */
    @Bindable
    protected RecyclerView.LayoutManager mLayoutmanager;

    /**
     * Twelve views arrive in this fixed order; ten are ImageViews, so a subclass passing them in
     * another order would compile and wire the wrong mark.
     */
    protected FragmentDayTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivTime15
            , ImageView ivTime30
            , ImageView ivTime45
            , ImageView ivTime5
            , ImageView ivTime60
            , ProgressBar pgReadTime
            , ImageView pointTime15
            , ImageView pointTime30
            , ImageView pointTime45
            , ImageView pointTime5
            , ImageView pointTime60
            , TextView tvReadTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTime15 = ivTime15;
        this.ivTime30 = ivTime30;
        this.ivTime45 = ivTime45;
        this.ivTime5 = ivTime5;
        this.ivTime60 = ivTime60;
        this.pgReadTime = pgReadTime;
        this.pointTime15 = pointTime15;
        this.pointTime30 = pointTime30;
        this.pointTime45 = pointTime45;
        this.pointTime5 = pointTime5;
        this.pointTime60 = pointTime60;
        this.tvReadTime = tvReadTime;
    }

    /**
     * Abstract, so this class never writes mAdapter itself; any view change follows only from what
     * the subclass does.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        // Returns the value last stored in mAdapter, or null if none was.
        return mAdapter;
    }

    /**
     * Same contract as setAdapter, for the layout manager.
     */
    public abstract void setLayoutmanager(@Nullable RecyclerView.LayoutManager layoutmanager);

    @Nullable
    public RecyclerView.LayoutManager getLayoutmanager() {
        // Returns the value last stored in mLayoutmanager, or null.
        return mLayoutmanager;
    }

    @NonNull
    public static FragmentDayTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDayTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_day_task into root, attaching it only if attachToRoot is true.
        return ViewDataBinding.<FragmentDayTaskBinding>inflateInternal(inflater, R.layout.fragment_day_task, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDayTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root is detached and gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDayTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDayTaskBinding>inflateInternal(inflater, R.layout.fragment_day_task, null, false, component);
    }

    public static FragmentDayTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDayTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is fragment_day_task.
        return (FragmentDayTaskBinding) bind(component, view, R.layout.fragment_day_task);
    }
}
