/*
 * Abstract binding for one row of item_ranking_list. It exposes ten of the row's views as final
 * fields and keeps the row's ListResponse.DataBean as a bindable property. A concrete subclass
 * supplies setItem, which is how a new row value reaches the views; getItem returns the last value
 * set, or null. The inflate overloads create the layout and the bind overloads wrap an existing
 * root. Each goes through ViewDataBinding with the layout id, and the overloads without a
 * component use DataBindingUtil's default component.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.pro.app.ych.mvp.response.ListResponse;

public abstract class ItemRankingListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout arfHistoryBase;
    @NonNull
    public final TextView btRankingNumber;
    @NonNull
    public final ImageView eivComicImg;
    @NonNull
    public final FrameLayout flComicImg;
    @NonNull
    public final LinearLayout llChoose;
    @NonNull
    public final LinearLayout ltHistoryLt;
    @NonNull
    public final TextView tvComicTitle;
    @NonNull
    public final TextView tvRankingAuthor;
    @NonNull
    public final TextView tvRankingCollect;
    @NonNull
    public final TextView tvRankingUpdate;
    @Bindable
    protected ListResponse.DataBean mItem;
    /**
     * Only subclasses call this, and they must pass the views in exactly this parameter order.
     * Each view is stored once in a final field.
     */
    protected ItemRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout arfHistoryBase,
        TextView btRankingNumber, ImageView eivComicImg, FrameLayout flComicImg,
        LinearLayout llChoose, LinearLayout ltHistoryLt, TextView tvComicTitle,
        TextView tvRankingAuthor, TextView tvRankingCollect, TextView tvRankingUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arfHistoryBase = arfHistoryBase;
        this.btRankingNumber = btRankingNumber;
        this.eivComicImg = eivComicImg;
        this.flComicImg = flComicImg;
        this.llChoose = llChoose;
        this.ltHistoryLt = ltHistoryLt;
        this.tvComicTitle = tvComicTitle;
        this.tvRankingAuthor = tvRankingAuthor;
        this.tvRankingCollect = tvRankingCollect;
        this.tvRankingUpdate = tvRankingUpdate;
    }
    /**
     * Implementations store the item and schedule a rebind. The text views update in a later
     * executeBindings pass, not in this call.
     */
    public abstract void setItem(@Nullable ListResponse.DataBean item);
    @Nullable
    public ListResponse.DataBean getItem() {
        return mItem;
    }
    @NonNull
    public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The row is attached to root only when attachToRoot is true. Root may be null, and then
        // no parent layout parameters are applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Kept for callers that pass their own component. ViewDataBinding builds the binding that
        // matches the item_ranking_list layout id.
        return (ItemRankingListBinding)ViewDataBinding.<ItemRankingListBinding>inflateInternal(inflater, R.layout.item_ranking_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root to
        // a parent itself.
        return (ItemRankingListBinding)ViewDataBinding.<ItemRankingListBinding>inflateInternal(inflater, R.layout.item_ranking_list, null, false, component);
    }
    public static ItemRankingListBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated item_ranking_list layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRankingListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is created. A root from another layout does not
        // yield this type.
        return (ItemRankingListBinding)bind(component, view, R.layout.item_ranking_list);
    }
}
