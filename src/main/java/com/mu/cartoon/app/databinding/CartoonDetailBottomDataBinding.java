/*
 * Typed handle on the cartoon_detail_bottom_data layout that exposes eighteen of its views as
 * public final fields, so callers reach them without findViewById. The protected constructor only
 * stores views that a subclass has already looked up. The static inflate overloads build the
 * layout and the bind overloads wrap an existing tree. Each short overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes a
 * component, which calls the ViewDataBinding helpers with R.layout.cartoon_detail_bottom_data.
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
 * Lower part of the comic detail page: chapter list with sort order, description, comments and guess-you-like.
 */
public abstract class CartoonDetailBottomDataBinding extends ViewDataBinding {
    /**
     * Fields run in alphabetical order by name, not in layout order;
     * CartoonDetailBottomDataBindingImpl fills each one from its own array slot, for example
     * ivGoRight from bindings[9] and ivWrite from bindings[16].
     */
    @NonNull
    public final ImageView ivGoRight;

    @NonNull
    public final ImageView ivWrite;

    @NonNull
    public final RelativeLayout rlComicBookChapterMore;

    @NonNull
    public final RelativeLayout rlComicdetailOrder;

    @NonNull
    public final RelativeLayout rlEmptyComment;

    @NonNull
    public final RelativeLayout rlFallSort;

    @NonNull
    public final RelativeLayout rlMore;

    /**
     * These three RecyclerViews arrive without an adapter or layout manager, and nothing in this
     * class sets one.
     */
    @NonNull
    public final RecyclerView rvComicBookChapter;

    @NonNull
    public final RecyclerView rvComment;

    @NonNull
    public final RecyclerView rvGuessLike;

    @NonNull
    public final TextView tvComicState;

    @NonNull
    public final TextView tvComicUpdateState;

    @NonNull
    public final TextView tvComicdetailOrder;

    @NonNull
    public final TextView tvCommentTotal;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvDiscussionPeopleCount;

    @NonNull
    public final TextView tvFallSort;

    @NonNull
    public final TextView tvWrite;

    /**
     * Parameters follow the field order and are matched by position. Swapping two of the same
     * type, such as two of the five RelativeLayouts, still compiles but stores the wrong view in
     * each field.
     */
    protected CartoonDetailBottomDataBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivGoRight
            , ImageView ivWrite
            , RelativeLayout rlComicBookChapterMore
            , RelativeLayout rlComicdetailOrder
            , RelativeLayout rlEmptyComment
            , RelativeLayout rlFallSort
            , RelativeLayout rlMore
            , RecyclerView rvComicBookChapter
            , RecyclerView rvComment
            , RecyclerView rvGuessLike
            , TextView tvComicState
            , TextView tvComicUpdateState
            , TextView tvComicdetailOrder
            , TextView tvCommentTotal
            , TextView tvDescribe
            , TextView tvDiscussionPeopleCount
            , TextView tvFallSort
            , TextView tvWrite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoRight = ivGoRight;
        this.ivWrite = ivWrite;
        this.rlComicBookChapterMore = rlComicBookChapterMore;
        this.rlComicdetailOrder = rlComicdetailOrder;
        this.rlEmptyComment = rlEmptyComment;
        this.rlFallSort = rlFallSort;
        this.rlMore = rlMore;
        this.rvComicBookChapter = rvComicBookChapter;
        this.rvComment = rvComment;
        this.rvGuessLike = rvGuessLike;
        this.tvComicState = tvComicState;
        this.tvComicUpdateState = tvComicUpdateState;
        this.tvComicdetailOrder = tvComicdetailOrder;
        this.tvCommentTotal = tvCommentTotal;
        this.tvDescribe = tvDescribe;
        this.tvDiscussionPeopleCount = tvDiscussionPeopleCount;
        this.tvFallSort = tvFallSort;
        this.tvWrite = tvWrite;
    }

    @NonNull
    public static CartoonDetailBottomDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartoonDetailBottomDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching only when attachToRoot is true, and returns the binding
        // rather than the view.
        return ViewDataBinding.<CartoonDetailBottomDataBinding>inflateInternal(inflater, R.layout.cartoon_detail_bottom_data, root, attachToRoot, component);
    }

    @NonNull
    public static CartoonDetailBottomDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartoonDetailBottomDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the tree stays detached until the caller adds
        // getRoot() to a parent.
        return ViewDataBinding.<CartoonDetailBottomDataBinding>inflateInternal(inflater, R.layout.cartoon_detail_bottom_data, null, false, component);
    }

    public static CartoonDetailBottomDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartoonDetailBottomDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a cartoon_detail_bottom_data tree.
        return (CartoonDetailBottomDataBinding) bind(component, view, R.layout.cartoon_detail_bottom_data);
    }
}
