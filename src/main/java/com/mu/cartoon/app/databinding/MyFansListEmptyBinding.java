/*
 * Exposes the two views of the my_fans_list_empty layout as public final fields. Static factories
 * build the binding either by inflating that layout or by wrapping a view already inflated from
 * it. Every inflate overload ends in inflateInternal with the same layout id, and the variants
 * without a component argument fill in DataBindingUtil's default component.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;

public abstract class MyFansListEmptyBinding extends ViewDataBinding {
  public final LinearLayout llEmpty;

  public final TextView tvGoSend;

  /**
   * The concrete subclass finds and supplies the views, and the local field count tells the
   * library how many observable fields it watches.
   */
  protected MyFansListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, TextView tvGoSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.tvGoSend = tvGoSend;
  }

  public static MyFansListEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyFansListEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MyFansListEmptyBinding>inflateInternal(inflater, R.layout.my_fans_list_empty, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and never attaches, so the caller must add the returned root to a
   * container itself.
   */
  public static MyFansListEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyFansListEmptyBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<MyFansListEmptyBinding>inflateInternal(inflater, R.layout.my_fans_list_empty, null, false, component);
  }

  public static MyFansListEmptyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyFansListEmptyBinding bind(View view, Object component) {
    return (MyFansListEmptyBinding)bind(component, view, R.layout.my_fans_list_empty);
  }
}
