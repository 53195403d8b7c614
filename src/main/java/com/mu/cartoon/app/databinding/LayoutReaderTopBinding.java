/*
 * Abstract data-binding holder for layout_reader_top. It exposes final references to the back and
 * detail RelativeLayouts, the top bar and its title TextView. It has no bindable variables, so any
 * title text or click handling has to come from callers through these fields. The inflate and bind
 * factories without a component pass DataBindingUtil's default component to the overloads that
 * take one. Those overloads build the binding for this layout through ViewDataBinding.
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

public abstract class LayoutReaderTopBinding extends ViewDataBinding {

  public final RelativeLayout rlBack;

  public final RelativeLayout rlGoDetail;

  public final RelativeLayout rlTop;

  public final TextView tvTitle;

  /**
   * Stores the views that a subclass passes in after looking them up in the inflated layout.
   */
  protected LayoutReaderTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBack, RelativeLayout rlGoDetail, RelativeLayout rlTop, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBack = rlBack;
    this.rlGoDetail = rlGoDetail;
    this.rlTop = rlTop;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutReaderTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReaderTopBinding>inflateInternal(inflater, R.layout.layout_reader_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReaderTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the top bar is inflated detached and without container layout parameters.
    return ViewDataBinding.<LayoutReaderTopBinding>inflateInternal(inflater, R.layout.layout_reader_top, null, false, component);
  }

  @NonNull
  public static LayoutReaderTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view must have been inflated from layout_reader_top.
    return (LayoutReaderTopBinding)bind(component, view, R.layout.layout_reader_top);
  }
}
