/*
 * Holds typed references to the views of the search-redact-more layout. These are a status bar
 * view, a title bar with left, centre and right relative layouts and their text views, a linear
 * layout, a progress bar, a SmartRefreshLayout and a results recycler. The class declares no
 * bindable values and no setters, so it serves purely as a view holder. A subclass fills the final
 * fields through the protected constructor from the inflated tree. The static inflate methods
 * build a new tree from activity_search_redact_more and return its binding, while bind attaches to
 * a tree that already exists.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchRedactMoreBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAnimator;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlTitlebarCenter;
    @NonNull
    public final RelativeLayout rlTitlebarLeft;
    @NonNull
    public final RelativeLayout rlTitlebarRight;
    @NonNull
    public final RecyclerView rvSearchRedactMore;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView tvTitlebarCenter;
    @NonNull
    public final TextView tvTitlebarLeft;
    @NonNull
    public final TextView tvTitlebarRight;

    /**
     * Every view argument is stored once in a final field and none is checked for null. The caller
     * must therefore pass the views actually found in the tree.
     */
    protected ActivitySearchRedactMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llAnimator
        , ProgressBar progressBar
        , SmartRefreshLayout refreshLayout
        , RelativeLayout rlTitlebarCenter
        , RelativeLayout rlTitlebarLeft
        , RelativeLayout rlTitlebarRight
        , RecyclerView rvSearchRedactMore
        , View statusBarView
        , RelativeLayout titleBar
        , TextView tvTitlebarCenter
        , TextView tvTitlebarLeft
        , TextView tvTitlebarRight
    ) {
        // _localFieldCount tells the base class how many observed fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.llAnimator = llAnimator;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.rlTitlebarCenter = rlTitlebarCenter;
        this.rlTitlebarLeft = rlTitlebarLeft;
        this.rlTitlebarRight = rlTitlebarRight;
        this.rvSearchRedactMore = rvSearchRedactMore;
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
        this.tvTitlebarCenter = tvTitlebarCenter;
        this.tvTitlebarLeft = tvTitlebarLeft;
        this.tvTitlebarRight = tvTitlebarRight;
    }

    @NonNull
    public static ActivitySearchRedactMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchRedactMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root. With false, root only supplies
        // layout params, and the caller must add the view itself.
        return (ActivitySearchRedactMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_redact_more, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchRedactMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent argument, so the inflated tree is never attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchRedactMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the layout params on the XML root are not resolved against any
        // parent.
        return (ActivitySearchRedactMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_redact_more, null, false, component);
    }

    @NonNull
    public static ActivitySearchRedactMoreBinding bind(@NonNull View view) {
        // The view passed in must be the root of a tree inflated from activity_search_redact_more.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchRedactMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for that view belongs to this layout.
        return (ActivitySearchRedactMoreBinding)bind(component, view, R.layout.activity_search_redact_more);
    }
}
