/*
 * Declares the lock icon, hint, number and title handles and the held chapter item for the
 * item_menu_detail_chapter layout, and leaves setItem to a subclass. The static helpers either
 * inflate that layout or bind a view that already exists, and return this type. The shorter
 * overloads supply DataBindingUtil's default component and pass it to the overloads that take the
 * component as an Object.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.mu.cartoon.app.R;

public abstract class ItemMenuDetailChapterBinding extends ViewDataBinding {
    public final android.widget.ImageView ivComicdetailLock;
    public final android.widget.TextView tvContengsHint;
    public final android.widget.TextView tvContengsNum;
    public final android.widget.TextView tvContengsTitle;
    @Bindable
    protected com.z.pro.app.ych.mvp.response.MenuDetailResponse.DataBean.ChapterBean mItem;

    protected ItemMenuDetailChapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivComicdetailLock
        , android.widget.TextView tvContengsHint
        , android.widget.TextView tvContengsNum
        , android.widget.TextView tvContengsTitle
    ) {
        // The base class must be built first. The handles are then stored once, from views the
        // caller has already found.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivComicdetailLock = ivComicdetailLock;
        this.tvContengsHint = tvContengsHint;
        this.tvContengsNum = tvContengsNum;
        this.tvContengsTitle = tvContengsTitle;
    }
    public abstract void setItem(com.z.pro.app.ych.mvp.response.MenuDetailResponse.DataBean.ChapterBean Item);
    public com.z.pro.app.ych.mvp.response.MenuDetailResponse.DataBean.ChapterBean getItem() {
        return mItem;
    }
    public static ItemMenuDetailChapterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMenuDetailChapterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The result is cast to this type. When attachToRoot is false, root is used only for
        // layout params.
        return (ItemMenuDetailChapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_menu_detail_chapter, root, attachToRoot, bindingComponent);
    }
    public static ItemMenuDetailChapterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMenuDetailChapterBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent and leaves the caller to attach the returned root.
        return (ItemMenuDetailChapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_menu_detail_chapter, null, false, bindingComponent);
    }
    public static ItemMenuDetailChapterBinding bind(android.view.View view) {
        // Binds an existing view using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMenuDetailChapterBinding bind(android.view.View view, Object bindingComponent) {
        // The view is checked against item_menu_detail_chapter, and the cast throws if its binding
        // is of another class.
        return (ItemMenuDetailChapterBinding)bind(bindingComponent, view, R.layout.item_menu_detail_chapter);
    }
}
