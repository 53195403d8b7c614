/*
 * Declares the public views of item_select_download and its single bindable variable, item, a
 * SelectDownloadResponse.ResponseBean. setItem is abstract, so the subclass can both store the
 * value and schedule a rebind. getItem only reads the stored field. The static inflate and bind
 * overloads all resolve to this layout through the data binding library.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.pro.app.ych.mvp.response.SelectDownloadResponse;

/**
 * One chapter in the download picker: its number, on a background and icon the adapter sets by status.
 */
public abstract class ItemSelectDownloadBinding extends ViewDataBinding {
    /**
     * Neither ivState nor rlSelect receives a bound value from item. Only tvNum is written by the
     * binding.
     */
    @NonNull
    public final ImageView ivState;

    @NonNull
    public final RelativeLayout rlSelect;

    @NonNull
    public final TextView tvNum;

    /**
     * Null until setItem runs. Assigning it directly would not mark the binding dirty or trigger a
     * rebind.
     */
    @Bindable
    protected SelectDownloadResponse.ResponseBean mItem;

    /**
     * The subclass passes the views already cast, in this parameter order.
     */
    protected ItemSelectDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivState
            , RelativeLayout rlSelect
            , TextView tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivState = ivState;
        this.rlSelect = rlSelect;
        this.tvNum = tvNum;
    }

    /**
     * Implementations store the item, flag it dirty and request a rebind. The text changes only
     * when that pass runs.
     */
    public abstract void setItem(@Nullable SelectDownloadResponse.ResponseBean item);

    @Nullable
    public SelectDownloadResponse.ResponseBean getItem() {
        // Can be ahead of what tvNum shows if no rebind has run since setItem.
        return mItem;
    }

    @NonNull
    public static ItemSelectDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. attachToRoot decides
        // whether the view joins root.
        return ViewDataBinding.<ItemSelectDownloadBinding>inflateInternal(inflater, R.layout.item_select_download, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelectDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root gets no layout params from a container.
        return ViewDataBinding.<ItemSelectDownloadBinding>inflateInternal(inflater, R.layout.item_select_download, null, false, component);
    }

    public static ItemSelectDownloadBinding bind(@NonNull View view) {
        // Wraps an existing view inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_select_download.
        return (ItemSelectDownloadBinding) bind(component, view, R.layout.item_select_download);
    }
}
