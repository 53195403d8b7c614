/*
 * Abstract base for a download chapter row, keeping nine view references, including a
 * ContentLoadingProgressBar, plus the bindable download entry. Its static inflate and bind helpers
 * all route to layout item_download_details through the data binding library. The subclass
 * implements setItem and fills the views, and the static factories are how callers obtain an
 * instance.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.pro.app.ych.mvp.response.DownloadDetailsResponse;

public abstract class ItemDownloadDetailsBinding extends android.databinding.ViewDataBinding  {

    /**
     * Stays null until setItem runs; getItem returns it as is.
     */
    @Bindable
    protected DownloadDetailsResponse.ResponseBean mItem;

    /**
     * The subclass passes views already cast from its bindings array in exactly this parameter
     * order. Swapping two arguments of the same type would still compile but would wire the wrong
     * views.
     */
    protected ItemDownloadDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivEdit
        , ImageView ivState
        , LinearLayout llDetail
        , LinearLayout llIconState
        , ContentLoadingProgressBar progressDownload
        , RelativeLayout rlEdit
        , RelativeLayout rlTop
        , TextView tvChapterId
        , TextView tvChapterState
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEdit = ivEdit;
        this.ivState = ivState;
        this.llDetail = llDetail;
        this.llIconState = llIconState;
        this.progressDownload = progressDownload;
        this.rlEdit = rlEdit;
        this.rlTop = rlTop;
        this.tvChapterId = tvChapterId;
        this.tvChapterState = tvChapterState;
    }
    /**
     * Implementations store the entry in mItem and schedule a rebind.
     */
    public abstract void setItem(@Nullable DownloadDetailsResponse.ResponseBean Item);
    @Nullable
    public DownloadDetailsResponse.ResponseBean getItem() {
        return mItem;
    }

    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final ImageView ivState;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final LinearLayout llIconState;
    @NonNull
    public final ContentLoadingProgressBar progressDownload;
    @NonNull
    public final RelativeLayout rlEdit;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final TextView tvChapterId;
    @NonNull
    public final TextView tvChapterState;
    /**
     * Inflates with the default component; when attachToRoot is true the row is added to root.
     */
    @NonNull
    public static ItemDownloadDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDownloadDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (ItemDownloadDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_download_details, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDownloadDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, layout params declared on the layout's root view are not applied until
        // the caller places it in a container.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDownloadDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return (ItemDownloadDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_download_details, null, false, component);
    }
    /**
     * Wraps an existing view that was inflated from item_download_details.
     */
    public static ItemDownloadDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDownloadDetailsBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The component argument is passed through unchanged, and the binding for that view and
        // layout is cast to this type.
        return (ItemDownloadDetailsBinding)bind(component, view, R.layout.item_download_details);
    }
}
