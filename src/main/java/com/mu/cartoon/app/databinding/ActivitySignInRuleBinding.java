/*
 * Describes the activity_sign_in_rule layout as a binding object with no variables. It exposes a
 * title bar made of a status bar view, a container and left, center and right slots. Static
 * inflate and bind methods create instances from the layout resource or from an existing view.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;

public abstract class ActivitySignInRuleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlTitlebarCenter;

  @NonNull
  public final RelativeLayout rlTitlebarLeft;

  @NonNull
  public final RelativeLayout rlTitlebarRight;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitlebarCenter;

  /**
   * Declared as an ImageView despite the tv prefix, so code using it must not treat it as a
   * TextView.
   */
  @NonNull
  public final ImageView tvTitlebarLeft;

  @NonNull
  public final TextView tvTitlebarRight;

  /**
   * Each view is stored under the parameter of the same name. The subclass must supply them in
   * this order so each field gets the view of its role.
   */
  protected ActivitySignInRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlTitlebarCenter, RelativeLayout rlTitlebarLeft, RelativeLayout rlTitlebarRight,
      View statusBarView, RelativeLayout titleBar, TextView tvTitlebarCenter,
      ImageView tvTitlebarLeft, TextView tvTitlebarRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTitlebarCenter = rlTitlebarCenter;
    this.rlTitlebarLeft = rlTitlebarLeft;
    this.rlTitlebarRight = rlTitlebarRight;
    this.statusBarView = statusBarView;
    this.titleBar = titleBar;
    this.tvTitlebarCenter = tvTitlebarCenter;
    this.tvTitlebarLeft = tvTitlebarLeft;
    this.tvTitlebarRight = tvTitlebarRight;
  }

  @NonNull
  public static ActivitySignInRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal creating the binding registered for
    // R.layout.activity_sign_in_rule.
    return (ActivitySignInRuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySignInRuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in_rule, null, false, component);
  }

  @NonNull
  public static ActivitySignInRuleBinding bind(@NonNull View view) {
    // Wraps a view that must already be the root of activity_sign_in_rule.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the lookup can create the binding registered for this layout.
    return (ActivitySignInRuleBinding)bind(component, view, R.layout.activity_sign_in_rule);
  }
}
