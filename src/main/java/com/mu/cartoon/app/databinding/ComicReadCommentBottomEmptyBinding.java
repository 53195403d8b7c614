/*
 * Holds the one view of the empty-comment layout and builds instances of it. Each inflate and bind
 * overload either fills in the default component from DataBindingUtil or takes one explicitly, and
 * all of them end in ViewDataBinding's inflateInternal or bind with
 * R.layout.comic_read_comment_bottom_empty.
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

import com.mu.cartoon.app.R;

/**
 * Shown under a chapter in the reader when it has no comments.
 */
public abstract class ComicReadCommentBottomEmptyBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlEmptyComment;

    /**
     * The subclass passes in the view it found, and the final field keeps it for the life of the
     * binding.
     */
    protected ComicReadCommentBottomEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout rlEmptyComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlEmptyComment = rlEmptyComment;
    }

    @NonNull
    public static ComicReadCommentBottomEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the component stored through DataBindingUtil.setDefaultComponent, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComicReadCommentBottomEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ComicReadCommentBottomEmptyBinding>inflateInternal(inflater, R.layout.comic_read_comment_bottom_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ComicReadCommentBottomEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComicReadCommentBottomEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller has to add the returned
        // root to a view tree itself.
        return ViewDataBinding.<ComicReadCommentBottomEmptyBinding>inflateInternal(inflater, R.layout.comic_read_comment_bottom_empty, null, false, component);
    }

    public static ComicReadCommentBottomEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComicReadCommentBottomEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an already inflated view of this layout; the cast
        // assumes view is that layout's root.
        return (ComicReadCommentBottomEmptyBinding) bind(component, view, R.layout.comic_read_comment_bottom_empty);
    }
}
