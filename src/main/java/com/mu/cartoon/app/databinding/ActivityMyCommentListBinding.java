/*
 * Declares the typed binding for activity_my_comment_list. It holds final references to the
 * included header, the root LinearLayout, the RecyclerView, a status bar view and a
 * SwipeRefreshLayout, plus bindable adapter and layout-manager fields. The static inflate and bind
 * overloads all reach ViewDataBinding with this layout id, filling in the default component when
 * none is given. The setters are abstract, so the instance actually returned is a subclass such as
 * ActivityMyCommentListBindingImpl, which tracks dirty state.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mu.cartoon.app.R;

public abstract class ActivityMyCommentListBinding extends ViewDataBinding {
    @NonNull
    public final com.mu.cartoon.app.databinding.CommentHeaderViewBinding commentHeader;
    @NonNull
    public final android.widget.LinearLayout flHud;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvMyComment;
    @NonNull
    public final android.view.View statusBarView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swLayout;
    /**
     * Written only through the subclass setters, so a change always comes with a dirty bit and a
     * rebind request. The getters below just read these fields.
     */
    @Bindable
    protected android.support.v7.widget.RecyclerView.Adapter mAdapter;
    @Bindable
    protected android.support.v7.widget.RecyclerView.LayoutManager mLayoutmanager;

    /**
     * _localFieldCount tells the base class how many observed child fields to track; the
     * implementation passes 1, for the header.
     */
    protected ActivityMyCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.mu.cartoon.app.databinding.CommentHeaderViewBinding commentHeader
        , android.widget.LinearLayout flHud
        , android.support.v7.widget.RecyclerView rvMyComment
        , android.view.View statusBarView
        , android.support.v4.widget.SwipeRefreshLayout swLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentHeader = commentHeader;
        // Links the included header to this binding, so the header's rebinds are driven by this
        // parent rather than scheduled on their own.
        setContainedBinding(this.commentHeader);
        this.flHud = flHud;
        this.rvMyComment = rvMyComment;
        this.statusBarView = statusBarView;
        this.swLayout = swLayout;
    }
    /**
     * An implementation must store the value, mark it dirty and request a rebind. Assigning
     * mAdapter directly would skip the RecyclerView update.
     */
    public abstract void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter);
    @Nullable
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public abstract void setLayoutmanager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Layoutmanager);
    @Nullable
    public android.support.v7.widget.RecyclerView.LayoutManager getLayoutmanager() {
        return mLayoutmanager;
    }
    @NonNull
    public static ActivityMyCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered on DataBindingUtil; the overload that takes an explicit
        // component is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the new views are added to root. The cast holds only if the
        // layout id resolves to this binding type.
        return (ActivityMyCommentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_comment_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attach, the layout root is returned detached, and its layout
        // params are not generated from a parent.
        return (ActivityMyCommentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_comment_list, null, false, bindingComponent);
    }
    public static ActivityMyCommentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyCommentListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from activity_my_comment_list; a view from another
        // layout does not yield this type.
        return (ActivityMyCommentListBinding)bind(bindingComponent, view, R.layout.activity_my_comment_list);
    }
}
