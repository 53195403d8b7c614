/*
 * Gives typed access to the integrai_income layout: an icon ImageView, a title TextView, and one
 * bindable item of type IntegraIIncomeResponse.DataBean.IncomeDataBean. The static inflate and
 * bind overloads fill in DataBindingUtil's default component when none is given. They then pass
 * R.layout.integrai_income to the base class. setItem is abstract, so the concrete subclass stores
 * the item and schedules the view update. getItem here returns whatever the subclass last stored.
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
import com.z.pro.app.ych.mvp.response.IntegraIIncomeResponse;

public abstract class IntegraiIncomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTittle;

  /**
   * Written by the subclass in setItem and read once per pass in executeBindings; it may be null.
   */
  @Bindable
  protected IntegraIIncomeResponse.DataBean.IncomeDataBean mItem;

  protected IntegraiIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTittle = tvTittle;
  }

  /**
   * Callers should set the item through this method rather than the field, so the change is
   * flagged and a rebind is requested.
   */
  public abstract void setItem(@Nullable IntegraIIncomeResponse.DataBean.IncomeDataBean item);

  @Nullable
  public IntegraIIncomeResponse.DataBean.IncomeDataBean getItem() {
    // Returns the stored item as is, which is null until setItem has been called.
    return mItem;
  }

  @NonNull
  public static IntegraiIncomeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static IntegraiIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntegraiIncomeBinding>inflateInternal(inflater, R.layout.integrai_income, root, attachToRoot, component);
  }

  @NonNull
  public static IntegraiIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent; the inflated root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate().
   */
  @Deprecated
  @NonNull
  public static IntegraiIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives the root no parent layout params.
    return ViewDataBinding.<IntegraiIncomeBinding>inflateInternal(inflater, R.layout.integrai_income, null, false, component);
  }

  public static IntegraiIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind().
   */
  @Deprecated
  public static IntegraiIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this layout's type.
    return (IntegraiIncomeBinding)bind(component, view, R.layout.integrai_income);
  }
}
