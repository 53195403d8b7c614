/*
 * Gives typed access to the teenager reset-password screen: a Button, an included header binding
 * and a PasswordView. Every inflate and bind overload passes the activity_teenager_reset_psw
 * layout id to the base class, with DataBindingUtil's default component when none is given. The
 * layout declares no variables, so the class has only views and factory methods.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.mu.cartoon.app.R;
import com.z.pro.app.view.PasswordView;

/**
 * Teenager mode: enter a new 4-digit password and confirm.
 */
public abstract class ActivityTeenagerResetPswBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSuccess;

    @NonNull
    public final CommentHeaderViewBinding commentHeader;

    @NonNull
    public final PasswordView passwordView;

    /**
     * Parameter order is button, header, password view; the subclass must pass its slots in this
     * order.
     */
    protected ActivityTeenagerResetPswBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnSuccess
            , CommentHeaderViewBinding commentHeader
            , PasswordView passwordView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSuccess = btnSuccess;
        this.commentHeader = commentHeader;
        // Registers the header as a child binding of this one.
        setContainedBinding(this.commentHeader);
        this.passwordView = passwordView;
    }

    @NonNull
    public static ActivityTeenagerResetPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component overload, which supplies the layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTeenagerResetPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTeenagerResetPswBinding>inflateInternal(inflater, R.layout.activity_teenager_reset_psw, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTeenagerResetPswBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTeenagerResetPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach; the caller adds the returned root itself.
        return ViewDataBinding.<ActivityTeenagerResetPswBinding>inflateInternal(inflater, R.layout.activity_teenager_reset_psw, null, false, component);
    }

    public static ActivityTeenagerResetPswBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTeenagerResetPswBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the concrete binding class for the view before the cast.
        return (ActivityTeenagerResetPswBinding) bind(component, view, R.layout.activity_teenager_reset_psw);
    }
}
