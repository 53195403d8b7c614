/*
 * Abstract view binding for the activity_binding_phone layout, exposing the layout's mobile and
 * code inputs, the clear icon, the code and bind buttons, and an included header binding as final
 * fields. The static inflate and bind methods route to ViewDataBinding.inflateInternal or bind
 * with this layout's id. The concrete subclass supplies the views through the protected
 * constructor.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mu.cartoon.app.R;

public abstract class ActivityBindingPhoneBinding extends ViewDataBinding {
  public final Button btnBind;

  public final TextView btnVerificationCode;

  public final CommentHeaderViewBinding commentHeader;

  public final EditText etMobile;

  public final EditText etVerificationCode;

  public final ImageView ivCleanPhone;

  protected ActivityBindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBind, TextView btnVerificationCode, CommentHeaderViewBinding commentHeader,
      EditText etMobile, EditText etVerificationCode, ImageView ivCleanPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBind = btnBind;
    this.btnVerificationCode = btnVerificationCode;
    this.commentHeader = commentHeader;
    // Registers the included header as a child, so its pending bindings are tied into this
    // binding's lifecycle.
    setContainedBinding(this.commentHeader);;
    this.etMobile = etMobile;
    this.etVerificationCode = etVerificationCode;
    this.ivCleanPhone = ivCleanPhone;
  }

  public static ActivityBindingPhoneBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Three-argument form fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingPhoneBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, root, attachToRoot, component);
  }

  public static ActivityBindingPhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingPhoneBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the inflated tree is returned detached.
    return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, null, false, component);
  }

  public static ActivityBindingPhoneBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingPhoneBinding bind(View view,
      Object component) {
    // Delegates to the shared binder with this layout's id and narrows the result to this type.
    return (ActivityBindingPhoneBinding)bind(component, view, R.layout.activity_binding_phone);
  }
}
