/*
 * Declares the view handles and the held guess-like item for the item_guess_like layout, and
 * leaves setItem to a subclass. The static inflate and bind helpers turn a layout, or a view that
 * already exists, into an instance of this type. The shorter overloads fill in DataBindingUtil's
 * default component and pass it to the longer ones, which take the component as a plain Object and
 * cast the library's result. The handles are final and are set once in the constructor.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.mu.cartoon.app.R;

public abstract class ItemGuessLikeBinding extends ViewDataBinding {
    public final android.widget.LinearLayout arfHomeSixOneBase;
    public final android.widget.ImageView eivHomeSixOneImg;
    public final android.widget.RelativeLayout rlPopularityHint;
    public final android.widget.TextView tvHomeSixOneLanguage;
    public final android.widget.TextView tvHomeSixOneTitle;
    public final android.widget.TextView tvPopularityHint;
    public final android.widget.TextView tvTopHint;
    @Bindable
    protected com.z.pro.app.ych.mvp.response.CartoonDetailResponse.DataBean.GuessLikeBean mItem;

    protected ItemGuessLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout arfHomeSixOneBase
        , android.widget.ImageView eivHomeSixOneImg
        , android.widget.RelativeLayout rlPopularityHint
        , android.widget.TextView tvHomeSixOneLanguage
        , android.widget.TextView tvHomeSixOneTitle
        , android.widget.TextView tvPopularityHint
        , android.widget.TextView tvTopHint
    ) {
        // The base class must be built first. The handles that follow only store references the
        // caller has already found, and no view lookup happens here.
        super(_bindingComponent, _root, _localFieldCount);
        this.arfHomeSixOneBase = arfHomeSixOneBase;
        this.eivHomeSixOneImg = eivHomeSixOneImg;
        this.rlPopularityHint = rlPopularityHint;
        this.tvHomeSixOneLanguage = tvHomeSixOneLanguage;
        this.tvHomeSixOneTitle = tvHomeSixOneTitle;
        this.tvPopularityHint = tvPopularityHint;
        this.tvTopHint = tvTopHint;
    }
    public abstract void setItem(com.z.pro.app.ych.mvp.response.CartoonDetailResponse.DataBean.GuessLikeBean Item);
    public com.z.pro.app.ych.mvp.response.CartoonDetailResponse.DataBean.GuessLikeBean getItem() {
        return mItem;
    }
    public static ItemGuessLikeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Resolves the component here, so callers that have no custom component get
        // DataBindingUtil's default.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGuessLikeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether the inflated layout is added to root. The cast throws if
        // the layout's binding is of some other class.
        return (ItemGuessLikeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_guess_like, root, attachToRoot, bindingComponent);
    }
    public static ItemGuessLikeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGuessLikeBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // With no parent, no container supplies layout params and the view is left unattached for
        // the caller to add.
        return (ItemGuessLikeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_guess_like, null, false, bindingComponent);
    }
    public static ItemGuessLikeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGuessLikeBinding bind(android.view.View view, Object bindingComponent) {
        // Binds a view that is already inflated and checks it against item_guess_like, instead of
        // inflating a new one.
        return (ItemGuessLikeBinding)bind(bindingComponent, view, R.layout.item_guess_like);
    }
}
