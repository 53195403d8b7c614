/*
 * Gives typed access to the integrai_use layout: an icon ImageView, a count TextView, a title
 * TextView, and one bindable item of type IntegralUseResponse.DataBean.UseDataBean. The static
 * inflate and bind overloads fill in DataBindingUtil's default component when none is given. They
 * then pass R.layout.integrai_use to the base class. Storing the item is left to the abstract
 * setItem, and getItem returns the last stored value.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.pro.app.ych.mvp.response.IntegralUseResponse;

public abstract class IntegraiUseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * Exposed for callers to fill; the concrete binding's executeBindings never writes this view.
   */
  @NonNull
  public final TextView tvIntegralNum;

  @NonNull
  public final TextView tvTittle;

  /**
   * Written in the subclass's setItem and read once per pass in executeBindings; it may be null.
   */
  @Bindable
  protected IntegralUseResponse.DataBean.UseDataBean mItem;

  protected IntegraiUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvIntegralNum, TextView tvTittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvIntegralNum = tvIntegralNum;
    this.tvTittle = tvTittle;
  }

  /**
   * Set the item through this method rather than the field, so a rebind is requested.
   */
  public abstract void setItem(@Nullable IntegralUseResponse.DataBean.UseDataBean item);

  @Nullable
  public IntegralUseResponse.DataBean.UseDataBean getItem() {
    // Returns the stored item as is, which is null until setItem has been called.
    return mItem;
  }

  @NonNull
  public static IntegraiUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate().
   */
  @Deprecated
  @NonNull
  public static IntegraiUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntegraiUseBinding>inflateInternal(inflater, R.layout.integrai_use, root, attachToRoot, component);
  }

  @NonNull
  public static IntegraiUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate().
   */
  @Deprecated
  @NonNull
  public static IntegraiUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives the root no parent layout params.
    return ViewDataBinding.<IntegraiUseBinding>inflateInternal(inflater, R.layout.integrai_use, null, false, component);
  }

  public static IntegraiUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind().
   */
  @Deprecated
  public static IntegraiUseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this layout's type.
    return (IntegraiUseBinding)bind(component, view, R.layout.integrai_use);
  }
}
