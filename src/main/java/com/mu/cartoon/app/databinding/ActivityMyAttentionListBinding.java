/*
 * Gives typed access to the follow-list screen: an included header binding, two LinearLayouts and
 * the RecyclerView. It also declares two bindable variables, an adapter and a layout manager.
 * Subclasses implement the two setters, and the getters return whatever those setters have stored
 * in mAdapter and mLayoutmanager. Every inflate and bind overload passes the
 * activity_my_attention_list layout id to the base class, using DataBindingUtil's default
 * component when none is given.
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
import android.widget.LinearLayout;

import com.mu.cartoon.app.R;

/**
 * My follows: header, empty hint and the list (adapter and layout manager variables).
 */
public abstract class ActivityMyAttentionListBinding extends ViewDataBinding {
    @NonNull
    public final CommentHeaderViewBinding commentHeader;

    @NonNull
    public final LinearLayout flHud;

    @NonNull
    public final LinearLayout llTopEmpty;

    @NonNull
    public final RecyclerView rvMyAttention;

    /**
     * Read by getAdapter; stays null until a subclass setter assigns it.
     */
    @Bindable
    protected RecyclerView.Adapter mAdapter;

    /**
     * Read by getLayoutmanager; null until set.
     */
    @Bindable
    protected RecyclerView.LayoutManager mLayoutmanager;

    protected ActivityMyAttentionListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommentHeaderViewBinding commentHeader
            , LinearLayout flHud
            , LinearLayout llTopEmpty
            , RecyclerView rvMyAttention) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentHeader = commentHeader;
        // Registers the header as a child binding of this one, so it belongs to this binding's
        // rebinding.
        setContainedBinding(this.commentHeader);
        this.flHud = flHud;
        this.llTopEmpty = llTopEmpty;
        this.rvMyAttention = rvMyAttention;
    }

    /**
     * The implementation must store the value in mAdapter, because getAdapter reads only that
     * field.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * The name is spelled Layoutmanager, and the getter keeps that spelling.
     */
    public abstract void setLayoutmanager(@Nullable RecyclerView.LayoutManager layoutmanager);

    @Nullable
    public RecyclerView.LayoutManager getLayoutmanager() {
        return mLayoutmanager;
    }

    @NonNull
    public static ActivityMyAttentionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component overload, which supplies the layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyAttentionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyAttentionListBinding>inflateInternal(inflater, R.layout.activity_my_attention_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyAttentionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller adds the returned root to a container.
        return ViewDataBinding.<ActivityMyAttentionListBinding>inflateInternal(inflater, R.layout.activity_my_attention_list, null, false, component);
    }

    public static ActivityMyAttentionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyAttentionListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the concrete binding class for the view before the cast.
        return (ActivityMyAttentionListBinding) bind(component, view, R.layout.activity_my_attention_list);
    }
}
