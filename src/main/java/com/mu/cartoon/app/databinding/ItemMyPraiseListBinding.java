/*
 * Holds the avatar image and content text of item_my_praise_list, together with one bindable entry
 * from the my-praise list response. Instances are created by inflating that layout or by attaching
 * to a view inflated from it. setItem is abstract and getItem returns the stored mItem. The
 * deprecated overloads differ only in taking an explicit binding component.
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
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.pro.app.ych.mvp.response.MyPraiseListResponse;

/**
 * One of my likes: avatar and the liked text. The adapter fills the views.
 */
public abstract class ItemMyPraiseListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivItemPhoto;

    @NonNull
    public final TextView tvContent;

    /**
     * The subclass's setItem writes this field and getItem reads it back; it is null until an
     * entry is set.
     */
    @Bindable
    protected MyPraiseListResponse.DataBean mItem;

    /**
     * Both views are stored once; the superclass receives the component, the root and the count of
     * observed local fields.
     */
    protected ItemMyPraiseListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivItemPhoto
            , TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemPhoto = ivItemPhoto;
        this.tvContent = tvContent;
    }

    public abstract void setItem(@Nullable MyPraiseListResponse.DataBean item);

    @Nullable
    public MyPraiseListResponse.DataBean getItem() {
        return mItem;
    }

    /**
     * Passes the default component to the deprecated overload, which inflates item_my_praise_list
     * under root.
     */
    @NonNull
    public static ItemMyPraiseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyPraiseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyPraiseListBinding>inflateInternal(inflater, R.layout.item_my_praise_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyPraiseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyPraiseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMyPraiseListBinding>inflateInternal(inflater, R.layout.item_my_praise_list, null, false, component);
    }

    /**
     * Attaches to an existing view; the delegate casts its result, so the view must come from
     * item_my_praise_list.
     */
    public static ItemMyPraiseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyPraiseListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMyPraiseListBinding) bind(component, view, R.layout.item_my_praise_list);
    }
}
