/*
 * Declares the public view references of public_my_home_page_content_view, two bindable variables
 * for its list, and static entry points that create the binding. The list itself has no field.
 * Callers drive it by passing an adapter and a layout manager to the abstract setters, which the
 * subclass applies in its rebind pass. The inflate and bind overloads all resolve to the same
 * layout resource through the data binding library, optionally with a component object.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;

/**
 * Home page body: the comic being read, and the list of published comments with a load-more footer.
 */
public abstract class PublicMyHomePageContentViewBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so widget-specific methods need a cast.
     */
    @NonNull
    public final View bottomLoadingView;

    @NonNull
    public final ImageView ivGoNowRead;

    @NonNull
    public final ImageView ivRecommendHotEnd;

    @NonNull
    public final RelativeLayout rLPublishContentModel;

    @NonNull
    public final RelativeLayout rlBottomContent;

    @NonNull
    public final RelativeLayout rlNowReadModel;

    @NonNull
    public final TextView tvCartoonName;

    @NonNull
    public final TextView tvNowReadNum;

    @NonNull
    public final TextView tvNowReadTitle;

    @NonNull
    public final TextView tvPopularityHint;

    @NonNull
    public final TextView tvPublishTitle;

    /**
     * Written by setAdapter in the subclass and read back by getAdapter. It is null until set.
     */
    @Bindable
    protected RecyclerView.Adapter mAdapter;

    /**
     * Follows the same pattern for the layout manager. The subclass applies it separately from the
     * adapter, so either can change alone.
     */
    @Bindable
    protected RecyclerView.LayoutManager mLayoutmanager;

    /**
     * The eleven views arrive in field declaration order, and the subclass must cast each slot to
     * the matching type.
     */
    protected PublicMyHomePageContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View bottomLoadingView
            , ImageView ivGoNowRead
            , ImageView ivRecommendHotEnd
            , RelativeLayout rLPublishContentModel
            , RelativeLayout rlBottomContent
            , RelativeLayout rlNowReadModel
            , TextView tvCartoonName
            , TextView tvNowReadNum
            , TextView tvNowReadTitle
            , TextView tvPopularityHint
            , TextView tvPublishTitle) {
        // _localFieldCount is the number of observable fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLoadingView = bottomLoadingView;
        this.ivGoNowRead = ivGoNowRead;
        this.ivRecommendHotEnd = ivRecommendHotEnd;
        this.rLPublishContentModel = rLPublishContentModel;
        this.rlBottomContent = rlBottomContent;
        this.rlNowReadModel = rlNowReadModel;
        this.tvCartoonName = tvCartoonName;
        this.tvNowReadNum = tvNowReadNum;
        this.tvNowReadTitle = tvNowReadTitle;
        this.tvPopularityHint = tvPopularityHint;
        this.tvPublishTitle = tvPublishTitle;
    }

    /**
     * Implemented by the subclass, which also marks the value dirty and schedules a rebind.
     * Assigning mAdapter directly would skip both steps.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        // Returns the stored value, which may not be in the RecyclerView yet if no rebind pass has
        // run.
        return mAdapter;
    }

    /**
     * Same contract as setAdapter, applied to the layout manager.
     */
    public abstract void setLayoutmanager(@Nullable RecyclerView.LayoutManager layoutmanager);

    @Nullable
    public RecyclerView.LayoutManager getLayoutmanager() {
        return mLayoutmanager;
    }

    @NonNull
    public static PublicMyHomePageContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PublicMyHomePageContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the overload below, using the layout id
        // public_my_home_page_content_view.
        return ViewDataBinding.<PublicMyHomePageContentViewBinding>inflateInternal(inflater, R.layout.public_my_home_page_content_view, root, attachToRoot, component);
    }

    @NonNull
    public static PublicMyHomePageContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PublicMyHomePageContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false: the view is created without a container, and LayoutInflater
        // builds no layout params for its root.
        return ViewDataBinding.<PublicMyHomePageContentViewBinding>inflateInternal(inflater, R.layout.public_my_home_page_content_view, null, false, component);
    }

    public static PublicMyHomePageContentViewBinding bind(@NonNull View view) {
        // For a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PublicMyHomePageContentViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from public_my_home_page_content_view.
        return (PublicMyHomePageContentViewBinding) bind(component, view, R.layout.public_my_home_page_content_view);
    }
}
