/*
 * Gives typed access to the three views of the item_now_read_list layout: an image, the row
 * container and a title. Callers get an instance in one of two ways: an inflate overload, which
 * inflates the layout, or bind, which wraps a root that is already inflated. Both paths go through
 * ViewDataBinding, which builds the concrete binding for the layout id. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads that take one.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;

public abstract class ItemNowReadListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final TextView tvTitle;
    /**
     * Only subclasses call this, and each view argument is stored in a final field, so every field
     * keeps the same view for the binding's whole life.
     */
    protected ItemNowReadListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPhoto,
        LinearLayout llItem, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto = ivPhoto;
        this.llItem = llItem;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ItemNowReadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root. Root may be null, and
        // then no parent layout parameters are applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNowReadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (ItemNowReadListBinding)ViewDataBinding.<ItemNowReadListBinding>inflateInternal(inflater, R.layout.item_now_read_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNowReadListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNowReadListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and false, so the returned root has no parent and no layout
        // parameters from one.
        return (ItemNowReadListBinding)ViewDataBinding.<ItemNowReadListBinding>inflateInternal(inflater, R.layout.item_now_read_list, null, false, component);
    }
    public static ItemNowReadListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNowReadListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build, so view must be the root of
        // an item_now_read_list layout.
        return (ItemNowReadListBinding)bind(component, view, R.layout.item_now_read_list);
    }
}
