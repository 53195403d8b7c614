/*
 * Holds the views and the bindable HotFocusUserBean item of the empty-list row layout. Callers get
 * an instance through the static inflate or bind methods, which inflate or attach
 * R.layout.item_attention_list_empty and cast the result. A concrete subclass implements setItem
 * and turns the item into view updates. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.pro.app.ych.mvp.response.MyAttentionListResponse;

public abstract class ItemAttentionListEmptyBinding extends ViewDataBinding {
    public final Button btnAttention;
    public final ImageView ivArrows;
    public final ImageView ivPhoto;
    public final RelativeLayout llItem;
    public final TextView tvContent;
    public final TextView tvTitle;
    /**
     * Written only through setItem in a subclass. getItem returns it unchanged and gives null
     * until an item is set.
     */
    @Bindable
    protected MyAttentionListResponse.DataBeanX.HotFocusUserBean mItem;

    /**
     * The subclass resolves the views before calling. _localFieldCount is passed straight to
     * ViewDataBinding as the number of observed fields.
     */
    protected ItemAttentionListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnAttention, ImageView ivArrows, ImageView ivPhoto, RelativeLayout llItem,
        TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAttention = btnAttention;
        this.ivArrows = ivArrows;
        this.ivPhoto = ivPhoto;
        this.llItem = llItem;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(MyAttentionListResponse.DataBeanX.HotFocusUserBean Item);

    public MyAttentionListResponse.DataBeanX.HotFocusUserBean getItem() {
        return mItem;
    }

    public static ItemAttentionListEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAttentionListEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether the inflated row is added to root; root is still used for
        // layout params when it is not added.
        return (ItemAttentionListEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_attention_list_empty, root, attachToRoot, bindingComponent);
    }
    public static ItemAttentionListEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAttentionListEmptyBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent, the row is neither attached nor given layout params from a container.
        return (ItemAttentionListEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_attention_list_empty, null, false, bindingComponent);
    }
    public static ItemAttentionListEmptyBinding bind(View view) {
        // Wraps a view already inflated from item_attention_list_empty instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAttentionListEmptyBinding bind(View view, Object bindingComponent) {
        return (ItemAttentionListEmptyBinding)bind(bindingComponent, view, R.layout.item_attention_list_empty);
    }
}
