/*
 * Gives activity_comic_read_catalogue a typed handle: twelve final view fields (images, relative
 * layouts, a list and text views) that the subclass constructor hands in, with no bindable
 * variables and no child bindings. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, optionally under a parent and with a chosen
 * DataBindingComponent. bind wraps a view tree already inflated from that layout. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(), and those that take one
 * are deprecated.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;

/**
 * Abstract so that inflate and bind return the implementation the binding library registers for
 * this layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityComicReadCatalogueBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor, never reassigned, and annotated non-null for
     * callers.
     */
    @NonNull
    public final ImageView ivComicdetailOrder;
    @NonNull
    public final ImageView ivCurrent;
    @NonNull
    public final ImageView ivScrollBottom;
    @NonNull
    public final ImageView ivScrollTop;
    @NonNull
    public final RelativeLayout rlComicdetailOrder;
    @NonNull
    public final RelativeLayout rlLeft;
    @NonNull
    public final RelativeLayout rlSort;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvBottom;
    @NonNull
    public final TextView tvComicdetailAmount;
    @NonNull
    public final TextView tvComicdetailOrder;
    @NonNull
    public final TextView tvTittle;

    /**
     * Only stores the views; _localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected ActivityComicReadCatalogueBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivComicdetailOrder, ImageView ivCurrent,
        ImageView ivScrollBottom, ImageView ivScrollTop, RelativeLayout rlComicdetailOrder,
        RelativeLayout rlLeft, RelativeLayout rlSort, RecyclerView rvList, TextView tvBottom,
        TextView tvComicdetailAmount, TextView tvComicdetailOrder, TextView tvTittle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivComicdetailOrder = ivComicdetailOrder;
        this.ivCurrent = ivCurrent;
        this.ivScrollBottom = ivScrollBottom;
        this.ivScrollTop = ivScrollTop;
        this.rlComicdetailOrder = rlComicdetailOrder;
        this.rlLeft = rlLeft;
        this.rlSort = rlSort;
        this.rvList = rvList;
        this.tvBottom = tvBottom;
        this.tvComicdetailAmount = tvComicdetailAmount;
        this.tvComicdetailOrder = tvComicdetailOrder;
        this.tvTittle = tvTittle;
    }

    /**
     * Inflates detached with the default component.
     */
    @NonNull
    public static ActivityComicReadCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form with an explicit component; it uses a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivityComicReadCatalogueBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<ActivityComicReadCatalogueBinding>inflateInternal(inflater, R.layout.activity_comic_read_catalogue, null, false, dataBindingComponent);
    }

    /**
     * Lets the caller pick a parent for layout params and whether to attach to it, using the
     * default component.
     */
    @NonNull
    public static ActivityComicReadCatalogueBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant taking the component as well; every inflate overload ends here or at the
     * detached variant.
     */
    @NonNull
    @Deprecated
    public static ActivityComicReadCatalogueBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<ActivityComicReadCatalogueBinding>inflateInternal(inflater, R.layout.activity_comic_read_catalogue, root, attachToRoot, dataBindingComponent);
    }

    /**
     * Wraps an already inflated view of this layout with the default component.
     */
    public static ActivityComicReadCatalogueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityComicReadCatalogueBinding bind(@NonNull View view,
        @Nullable Object dataBindingComponent) {
        // The cast holds only when the view's layout id is activity_comic_read_catalogue.
        return (ActivityComicReadCatalogueBinding)bind(dataBindingComponent, view, R.layout.activity_comic_read_catalogue);
    }
}
