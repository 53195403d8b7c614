/*
 * Gives callers a typed binding for the book_cover_vertical layout, whose views are reached only
 * through the root. The inflate overloads build a new view tree and the bind overloads wrap one
 * that already exists. The short overloads fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, which call the ViewDataBinding helpers with this layout's
 * id.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mu.cartoon.app.R;

/**
 * Root only; no view of it is read by id.
 */
public abstract class BookCoverVerticalBinding extends ViewDataBinding {
    /**
     * Only a subclass can build this; it passes the inflated root and the count of observed
     * fields, which BookCoverVerticalBindingImpl gives as 0.
     */
    protected BookCoverVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BookCoverVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BookCoverVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the caller must add
        // getRoot() to a parent later.
        return ViewDataBinding.<BookCoverVerticalBinding>inflateInternal(inflater, R.layout.book_cover_vertical, root, attachToRoot, component);
    }

    @NonNull
    public static BookCoverVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BookCoverVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BookCoverVerticalBinding>inflateInternal(inflater, R.layout.book_cover_vertical, null, false, component);
    }

    public static BookCoverVerticalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookCoverVerticalBinding bind(@NonNull View view, @Nullable Object component) {
        return (BookCoverVerticalBinding) bind(component, view, R.layout.book_cover_vertical);
    }
}
