/*
 * Exposes the button and container of the my_home_page_empty layout as public final fields. Static
 * factories either inflate that layout or bind a view already inflated from it. Each overload
 * routes to inflateInternal or the library bind call with the same layout id, and the overloads
 * without a component use DataBindingUtil's default one.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.mu.cartoon.app.R;

public abstract class MyHomePageEmptyBinding extends ViewDataBinding {
  public final Button btnGoSee;

  public final LinearLayout llEmpty;

  protected MyHomePageEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGoSee, LinearLayout llEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoSee = btnGoSee;
    this.llEmpty = llEmpty;
  }

  public static MyHomePageEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyHomePageEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MyHomePageEmptyBinding>inflateInternal(inflater, R.layout.my_home_page_empty, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the result is detached and gets no layout
   * params from a parent.
   */
  public static MyHomePageEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyHomePageEmptyBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<MyHomePageEmptyBinding>inflateInternal(inflater, R.layout.my_home_page_empty, null, false, component);
  }

  public static MyHomePageEmptyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyHomePageEmptyBinding bind(View view, Object component) {
    // The cast relies on the layout id selecting this binding type for the given view.
    return (MyHomePageEmptyBinding)bind(component, view, R.layout.my_home_page_empty);
  }
}
