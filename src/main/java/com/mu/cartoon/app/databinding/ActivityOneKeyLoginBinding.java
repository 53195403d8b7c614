/*
 * Abstract binding for the activity_one_key_login layout that exposes its seven views as final
 * fields and offers static factories to inflate the layout or bind an existing view. The four
 * inflate overloads and two bind overloads all end in ViewDataBinding helpers with
 * R.layout.activity_one_key_login. The shorter overloads supply DataBindingUtil's default
 * component to the deprecated ones.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;

public abstract class ActivityOneKeyLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOneKeyLogin;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreementRight;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserAgreementLeft;

  /**
   * Fields are filled once here from views the subclass has already located; none of them is an
   * included binding, so nothing is registered with setContainedBinding.
   */
  protected ActivityOneKeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOneKeyLogin, RelativeLayout rlBack, TextView tvAgreement,
      TextView tvAgreementRight, TextView tvOtherLogin, TextView tvPhone,
      TextView tvUserAgreementLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOneKeyLogin = btnOneKeyLogin;
    this.rlBack = rlBack;
    this.tvAgreement = tvAgreement;
    this.tvAgreementRight = tvAgreementRight;
    this.tvOtherLogin = tvOtherLogin;
    this.tvPhone = tvPhone;
    this.tvUserAgreementLeft = tvUserAgreementLeft;
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent given, attachToRoot decides whether the inflated root is added to it or only
    // uses it for layout parameters.
    return ViewDataBinding.<ActivityOneKeyLoginBinding>inflateInternal(inflater, R.layout.activity_one_key_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view is inflated with a null root and is never attached; the caller
    // places it.
    return ViewDataBinding.<ActivityOneKeyLoginBinding>inflateInternal(inflater, R.layout.activity_one_key_login, null, false, component);
  }

  public static ActivityOneKeyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneKeyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout and casts the binding built for that
    // layout id to this type.
    return (ActivityOneKeyLoginBinding)bind(component, view, R.layout.activity_one_key_login);
  }
}
