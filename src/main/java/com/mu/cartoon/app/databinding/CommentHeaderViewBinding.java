/*
 * Keeps one RelativeLayout and three TextViews of the title bar as final fields and gives callers
 * inflate and bind entry points tied to R.layout.comment_header_view. Overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated ones, which
 * reach ViewDataBinding.inflateInternal or bind.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;

/**
 * Common title bar: back, title and two optional actions.
 */
public abstract class CommentHeaderViewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvTittle;

    /**
     * tvInfo, tvSend and tvTittle share the TextView type, so a subclass passing them out of this
     * order still compiles but fills the wrong fields.
     */
    protected CommentHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout rlBack
            , TextView tvInfo
            , TextView tvSend
            , TextView tvTittle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBack = rlBack;
        this.tvInfo = tvInfo;
        this.tvSend = tvSend;
        this.tvTittle = tvTittle;
    }

    @NonNull
    public static CommentHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommentHeaderViewBinding>inflateInternal(inflater, R.layout.comment_header_view, root, attachToRoot, component);
    }

    @NonNull
    public static CommentHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached, and the caller
        // adds it where needed.
        return ViewDataBinding.<CommentHeaderViewBinding>inflateInternal(inflater, R.layout.comment_header_view, null, false, component);
    }

    public static CommentHeaderViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from this layout; the cast assumes the binding found for it
        // is of this type.
        return (CommentHeaderViewBinding) bind(component, view, R.layout.comment_header_view);
    }
}
