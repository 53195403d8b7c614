/*
 * Abstract base for a fan-list row, holding six views, among them the attention Button, and the
 * bindable fan entry. Its static inflate and bind helpers all target layout item_fans_list through
 * the data binding library. setItem is left to a subclass, and getItem returns whatever that
 * setter last stored.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.pro.app.ych.mvp.response.MyFansListResponse;

public abstract class ItemFansListBinding extends android.databinding.ViewDataBinding  {

    /**
     * Set through the subclass setItem; it stays null until then.
     */
    @Bindable
    protected MyFansListResponse.DataBeanX.DataBean mItem;

    /**
     * Views are assigned once here and the fields are final, so each stays fixed for the binding's
     * lifetime.
     */
    protected ItemFansListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnAttention
        , ImageView ivArrows
        , ImageView ivPhoto
        , RelativeLayout llItem
        , TextView tvContent
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAttention = btnAttention;
        this.ivArrows = ivArrows;
        this.ivPhoto = ivPhoto;
        this.llItem = llItem;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
    /**
     * Subclasses must store the entry in mItem for getItem to return it.
     */
    public abstract void setItem(@Nullable MyFansListResponse.DataBeanX.DataBean Item);
    @Nullable
    public MyFansListResponse.DataBeanX.DataBean getItem() {
        return mItem;
    }

    @NonNull
    public final Button btnAttention;
    @NonNull
    public final ImageView ivArrows;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final RelativeLayout llItem;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    /**
     * Uses the default binding component; root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ItemFansListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFansListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (ItemFansListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fans_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFansListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates unparented and unattached, so the caller must add the root view to a container.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFansListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return (ItemFansListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fans_list, null, false, component);
    }
    /**
     * For a view already inflated from item_fans_list.
     */
    public static ItemFansListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFansListBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Returns the binding the library associates with that view and layout, cast to this type.
        return (ItemFansListBinding)bind(component, view, R.layout.item_fans_list);
    }
}
