/*
 * Holds the views of one item_comic_book_chapter row as public final fields: an ImageView and
 * three TextViews. The constructor only stores what its subclass passes, so the subclass's
 * argument order decides which view fills which field. The static inflate and bind methods go
 * through ViewDataBinding with R.layout.item_comic_book_chapter to create the concrete binding.
 * There are no bindable variables, so callers write each row's text and icon state straight into
 * these views.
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
 * One chapter row in the comic detail chapter list: number, name, lock icon and hint.
 */
public abstract class ItemComicBookChapterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivComicdetailLock;

    @NonNull
    public final TextView tvContengsHint;

    @NonNull
    public final TextView tvContengsNum;

    @NonNull
    public final TextView tvContengsTitle;

    /**
     * Fields are assigned in parameter order, and the subclass must pass its slots in this order
     * for each field to get the right view.
     */
    protected ItemComicBookChapterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivComicdetailLock
            , TextView tvContengsHint
            , TextView tvContengsNum
            , TextView tvContengsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivComicdetailLock = ivComicdetailLock;
        this.tvContengsHint = tvContengsHint;
        this.tvContengsNum = tvContengsNum;
        this.tvContengsTitle = tvContengsTitle;
    }

    @NonNull
    public static ItemComicBookChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which can be null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemComicBookChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent supplies layout parameters but the row is not added
        // to it, leaving the adding to the caller.
        return ViewDataBinding.<ItemComicBookChapterBinding>inflateInternal(inflater, R.layout.item_comic_book_chapter, root, attachToRoot, component);
    }

    @NonNull
    public static ItemComicBookChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemComicBookChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attachment, so the root takes no container layout
        // parameters.
        return ViewDataBinding.<ItemComicBookChapterBinding>inflateInternal(inflater, R.layout.item_comic_book_chapter, null, false, component);
    }

    public static ItemComicBookChapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemComicBookChapterBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from item_comic_book_chapter, casting it
        // to this type.
        return (ItemComicBookChapterBinding) bind(component, view, R.layout.item_comic_book_chapter);
    }
}
