/*
 * Holds the fourteen view handles and the held ranking-list item for the item_list layout, and
 * leaves setItem to a subclass. The static helpers inflate the layout or bind a view that already
 * exists, and return this type. The short overloads fill in DataBindingUtil's default component
 * before passing the call on. The handles are final and are set once in the constructor, in
 * parameter order, and a subclass supplies each one from its mapped slots. An argument out of
 * order would therefore put the wrong view behind a handle name, unless the casts catch a type
 * mismatch.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.mu.cartoon.app.R;

public abstract class ItemListBinding extends ViewDataBinding {
    public final android.widget.TextView btRankingNumber;
    public final android.widget.ImageView eivComicImg;
    public final android.widget.ImageView eivRankingTop3;
    public final android.widget.FrameLayout flComicImg;
    public final android.widget.LinearLayout llPepole;
    public final android.widget.LinearLayout llReadPeople;
    public final android.widget.TextView tvComicTitle;
    public final android.widget.TextView tvHot;
    public final android.widget.TextView tvPeopleNum;
    public final android.widget.TextView tvPerson;
    public final android.widget.TextView tvRankingAuthor;
    public final android.widget.TextView tvRankingCollect;
    public final android.widget.TextView tvRankingUpdate;
    public final android.widget.TextView tvState;
    @Bindable
    protected com.z.pro.app.ych.mvp.response.ListResponse.DataBean mItem;

    protected ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btRankingNumber
        , android.widget.ImageView eivComicImg
        , android.widget.ImageView eivRankingTop3
        , android.widget.FrameLayout flComicImg
        , android.widget.LinearLayout llPepole
        , android.widget.LinearLayout llReadPeople
        , android.widget.TextView tvComicTitle
        , android.widget.TextView tvHot
        , android.widget.TextView tvPeopleNum
        , android.widget.TextView tvPerson
        , android.widget.TextView tvRankingAuthor
        , android.widget.TextView tvRankingCollect
        , android.widget.TextView tvRankingUpdate
        , android.widget.TextView tvState
    ) {
        // The base class must run first. Each handle that follows is a plain reference store, with
        // no lookup and no null check.
        super(_bindingComponent, _root, _localFieldCount);
        this.btRankingNumber = btRankingNumber;
        this.eivComicImg = eivComicImg;
        this.eivRankingTop3 = eivRankingTop3;
        this.flComicImg = flComicImg;
        this.llPepole = llPepole;
        this.llReadPeople = llReadPeople;
        this.tvComicTitle = tvComicTitle;
        this.tvHot = tvHot;
        this.tvPeopleNum = tvPeopleNum;
        this.tvPerson = tvPerson;
        this.tvRankingAuthor = tvRankingAuthor;
        this.tvRankingCollect = tvRankingCollect;
        this.tvRankingUpdate = tvRankingUpdate;
        this.tvState = tvState;
    }
    public abstract void setItem(com.z.pro.app.ych.mvp.response.ListResponse.DataBean Item);
    public com.z.pro.app.ych.mvp.response.ListResponse.DataBean getItem() {
        return mItem;
    }
    public static ItemListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Callers without a component of their own get DataBindingUtil's default here.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Casts the library's result. When attachToRoot is false, root only supplies layout
        // params.
        return (ItemListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list, root, attachToRoot, bindingComponent);
    }
    public static ItemListBinding inflate(android.view.LayoutInflater inflater) {
        // The parentless overload also resolves the default component before passing the call on.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates detached with no parent, so the caller must add the returned root view itself.
        return (ItemListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list, null, false, bindingComponent);
    }
    public static ItemListBinding bind(android.view.View view) {
        // Binds to a view that is already inflated instead of creating a new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListBinding bind(android.view.View view, Object bindingComponent) {
        // The view is checked against item_list. The cast throws if the view's binding is of
        // another class.
        return (ItemListBinding)bind(bindingComponent, view, R.layout.item_list);
    }
}
