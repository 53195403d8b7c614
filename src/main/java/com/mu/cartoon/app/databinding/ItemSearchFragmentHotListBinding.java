/*
 * Declares the four public view references of item_search_fragment_hot_list, including its root
 * layout, and the static inflate and bind entry points. Every entry point passes the same layout
 * id to the data binding library. The subclass fills the fields once in its constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;

/**
 * One hot search entry: cover, keywords and category.
 */
public abstract class ItemSearchFragmentHotListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHotSearch;

    /**
     * This is the layout's root. The subclass fills it from slot 0, found by tag, not from an id.
     */
    @NonNull
    public final LinearLayout llSearchFragmentHot;

    @NonNull
    public final TextView tvHotDescribe;

    @NonNull
    public final TextView tvHotTitle;

    /**
     * The subclass passes the views already cast, in this parameter order.
     */
    protected ItemSearchFragmentHotListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivHotSearch
            , LinearLayout llSearchFragmentHot
            , TextView tvHotDescribe
            , TextView tvHotTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHotSearch = ivHotSearch;
        this.llSearchFragmentHot = llSearchFragmentHot;
        this.tvHotDescribe = tvHotDescribe;
        this.tvHotTitle = tvHotTitle;
    }

    @NonNull
    public static ItemSearchFragmentHotListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with DataBindingUtil's default component, which may
        // be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchFragmentHotListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. attachToRoot decides
        // whether the view is added to root.
        return ViewDataBinding.<ItemSearchFragmentHotListBinding>inflateInternal(inflater, R.layout.item_search_fragment_hot_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchFragmentHotListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchFragmentHotListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false: the view is created without a container.
        return ViewDataBinding.<ItemSearchFragmentHotListBinding>inflateInternal(inflater, R.layout.item_search_fragment_hot_list, null, false, component);
    }

    public static ItemSearchFragmentHotListBinding bind(@NonNull View view) {
        // Wraps a view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchFragmentHotListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_search_fragment_hot_list.
        return (ItemSearchFragmentHotListBinding) bind(component, view, R.layout.item_search_fragment_hot_list);
    }
}
