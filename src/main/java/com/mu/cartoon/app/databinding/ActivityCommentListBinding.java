/*
 * Declares the typed view handles, the bindable adapter and layout manager, and the static
 * factories for the activity_comment_list layout. A subclass resolves the views and passes them to
 * the constructor in a fixed order, then implements the abstract setters. Those setters store the
 * value, mark it dirty and schedule a rebind. The getters here only return the protected fields.
 * The inflate and bind variants that take no component delegate to the ones that take a component,
 * passing the default component.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mu.cartoon.app.R;

public abstract class ActivityCommentListBinding extends ViewDataBinding {
    @NonNull
    public final CommentHeaderViewBinding commentHeader;
    @NonNull
    public final ImageView ivSendTopic;
    @NonNull
    public final RecyclerView rvComment;
    @NonNull
    public final SwipeRefreshLayout swLayout;
    /**
     * Bindable, so a subclass setter can notify property listeners; the value reaches rvComment
     * only during a binding pass, not when assigned.
     */
    @Bindable
    protected RecyclerView.LayoutManager mLayoutmanager;
    /**
     * Follows the same rule as mLayoutmanager: it may be null and is applied to rvComment at the
     * next binding pass.
     */
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    @NonNull
    public final RelativeLayout flHud;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views must
     * arrive already resolved, in this parameter order.
     */
    protected ActivityCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         CommentHeaderViewBinding commentHeader, RelativeLayout flHud, ImageView ivSendTopic,
                                         RecyclerView rvComment, SwipeRefreshLayout swLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentHeader = commentHeader;
        // Marks the included header binding as contained in this one, so the header is treated as
        // part of this layout's binding tree.
        setContainedBinding(this.commentHeader);
        this.flHud = flHud;
        this.ivSendTopic = ivSendTopic;
        this.rvComment = rvComment;
        this.swLayout = swLayout;
    }

    /**
     * Abstract so the implementation can record a dirty bit and request a rebind along with
     * storing the value.
     */
    public abstract void setLayoutmanager(@Nullable RecyclerView.LayoutManager layoutmanager);

    @Nullable
    public RecyclerView.LayoutManager getLayoutmanager() {
        return mLayoutmanager;
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the returned binding's root is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the variant without the {@code _bindingComponent} parameter.
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal inflates activity_comment_list and wraps the result; root still supplies
        // layout parameters when attachToRoot is false.
        return ViewDataBinding.<ActivityCommentListBinding>inflateInternal(inflater, R.layout.activity_comment_list, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the variant without the {@code _bindingComponent} parameter.
     *
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With no parent, the layout is inflated detached and without parent layout parameters.
        return ViewDataBinding.<ActivityCommentListBinding>inflateInternal(inflater, R.layout.activity_comment_list, null, false, _bindingComponent);
    }

    public static ActivityCommentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the variant without the {@code _bindingComponent} parameter.
     *
     * @deprecated use {@link #bind(android.view.View)}
     */
    @Deprecated
    public static ActivityCommentListBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Finds or creates the binding for a view already inflated from activity_comment_list; the
        // cast relies on that layout mapping to this class.
        return (ActivityCommentListBinding)bind(_bindingComponent, view, R.layout.activity_comment_list);
    }
}
