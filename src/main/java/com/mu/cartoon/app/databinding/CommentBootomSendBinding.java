/*
 * Exposes the six views of the reader's bottom bar as final fields and provides the inflate and
 * bind entry points for R.layout.comment_bootom_send. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind. A subclass supplies the views through the protected
 * constructor.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;

/**
 * Reader bottom bar: comment input with send, previous/next chapter and the chapter list.
 */
public abstract class CommentBootomSendBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSend;

    @NonNull
    public final LinearLayout llReaderControllerChapters;

    @NonNull
    public final LinearLayout llReaderControllerNext;

    @NonNull
    public final LinearLayout llReaderControllerPre;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final TextView tvSend;

    /**
     * Parameters after _localFieldCount are in field-name order, and the subclass must pass views
     * in exactly this order. Three of them are LinearLayouts, so a swap would still compile but
     * would fill the wrong fields.
     */
    protected CommentBootomSendBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etSend
            , LinearLayout llReaderControllerChapters
            , LinearLayout llReaderControllerNext
            , LinearLayout llReaderControllerPre
            , RelativeLayout rlBottom
            , TextView tvSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSend = etSend;
        this.llReaderControllerChapters = llReaderControllerChapters;
        this.llReaderControllerNext = llReaderControllerNext;
        this.llReaderControllerPre = llReaderControllerPre;
        this.rlBottom = rlBottom;
        this.tvSend = tvSend;
    }

    @NonNull
    public static CommentBootomSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last stored,
        // possibly null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentBootomSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommentBootomSendBinding>inflateInternal(inflater, R.layout.comment_bootom_send, root, attachToRoot, component);
    }

    @NonNull
    public static CommentBootomSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentBootomSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout parameters are not resolved against one and the
        // view is not attached.
        return ViewDataBinding.<CommentBootomSendBinding>inflateInternal(inflater, R.layout.comment_bootom_send, null, false, component);
    }

    public static CommentBootomSendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentBootomSendBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from this layout; the cast assumes the binding
        // found for it is this type.
        return (CommentBootomSendBinding) bind(component, view, R.layout.comment_bootom_send);
    }
}
