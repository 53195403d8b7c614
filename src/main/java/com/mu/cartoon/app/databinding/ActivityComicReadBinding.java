/*
 * Gives activity_comic_read a typed handle whose fields combine plain views (a scroll view, a
 * list, two RelativeLayouts, a reader toolbar and a controller) with three child bindings for
 * included comment layouts. The constructor stores every field and registers each child with
 * setContainedBinding, which makes this binding their container so the children's rebind requests
 * go through it. All the static inflate and bind factories resolve to R.layout.activity_comic_read
 * through ViewDataBinding and return the subclass registered for that layout.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mu.cartoon.app.R;
import com.z.pro.app.ui.fragment.view.ReaderController;
import com.z.pro.app.ui.fragment.view.ReaderToolbar;

/**
 * Abstract so that inflate and bind return the registered implementation; the suppression covers
 * the generic inflateInternal calls.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityComicReadBinding extends ViewDataBinding {
    /**
     * The child bindings of the included layouts; their root views sit inside this layout, and the
     * implementation runs their bindings from its own pass.
     */
    @NonNull
    public final ComicReadCommentBottomBinding commentBottom;
    @NonNull
    public final ComicReadCommentBottomEmptyBinding commentBottomEmpty;
    @NonNull
    public final CommentBootomSendBinding commentSend;
    @NonNull
    public final ReaderController controller;
    @NonNull
    public final NestedScrollView nes;
    @NonNull
    public final RelativeLayout rlReadInterfullpicBottom;
    @NonNull
    public final RelativeLayout rlReadInterfullpicTop;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final ReaderToolbar toolbar;

    /**
     * The implementation passes 3 for _localFieldCount, one tracked field per child binding.
     */
    protected ActivityComicReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ComicReadCommentBottomBinding commentBottom,
        ComicReadCommentBottomEmptyBinding commentBottomEmpty,
        CommentBootomSendBinding commentSend, ReaderController controller, NestedScrollView nes,
        RelativeLayout rlReadInterfullpicBottom, RelativeLayout rlReadInterfullpicTop,
        RecyclerView rv, ReaderToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentBottom = commentBottom;
        // Each child is registered right after it is stored, so all three are contained before the
        // subclass constructor continues.
        setContainedBinding(this.commentBottom);
        this.commentBottomEmpty = commentBottomEmpty;
        setContainedBinding(this.commentBottomEmpty);
        this.commentSend = commentSend;
        setContainedBinding(this.commentSend);
        this.controller = controller;
        this.nes = nes;
        this.rlReadInterfullpicBottom = rlReadInterfullpicBottom;
        this.rlReadInterfullpicTop = rlReadInterfullpicTop;
        this.rv = rv;
        this.toolbar = toolbar;
    }

    /**
     * Inflates detached with the default DataBindingComponent.
     */
    @NonNull
    public static ActivityComicReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form with an explicit component; it uses a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivityComicReadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<ActivityComicReadBinding>inflateInternal(inflater, R.layout.activity_comic_read, null, false, dataBindingComponent);
    }

    /**
     * Lets the caller choose a parent for layout params and whether to attach to it.
     */
    @NonNull
    public static ActivityComicReadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityComicReadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<ActivityComicReadBinding>inflateInternal(inflater, R.layout.activity_comic_read, root, attachToRoot, dataBindingComponent);
    }

    /**
     * Wraps a view tree already inflated from this layout, using the default component.
     */
    public static ActivityComicReadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityComicReadBinding bind(@NonNull View view,
        @Nullable Object dataBindingComponent) {
        // The cast holds only when the view's layout id is activity_comic_read.
        return (ActivityComicReadBinding)bind(dataBindingComponent, view, R.layout.activity_comic_read);
    }
}
