/*
 * Gives typed access to the fragment_update_v2 layout, whose one exposed view is a RecyclerView,
 * and offers static calls that either inflate that layout or attach to a view already built from
 * it. The overloads without a component fill in DataBindingUtil's default component and forward to
 * the overloads that take one. Those pass R.layout.fragment_update_v2 to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The class is abstract, so each call
 * returns an instance of the concrete subclass that the data binding library maps to this layout.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mu.cartoon.app.R;

public abstract class FragmentUpdateV2Binding extends ViewDataBinding {
  /**
   * The list view found in the layout; it is final and set once in the constructor, so it stays
   * the same view for the life of the binding.
   */
  @NonNull
  public final RecyclerView rvUpdate;

  protected FragmentUpdateV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvUpdate) {
    // The local field count tells the base class how many observable fields it must track; the
    // subclass passes 0 because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUpdate = rvUpdate;
  }

  @NonNull
  public static FragmentUpdateV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout params, and the
    // inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate().
   */
  @Deprecated
  @NonNull
  public static FragmentUpdateV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateV2Binding>inflateInternal(inflater, R.layout.fragment_update_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate().
   */
  @Deprecated
  @NonNull
  public static FragmentUpdateV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root detached and without layout params from
    // any parent.
    return ViewDataBinding.<FragmentUpdateV2Binding>inflateInternal(inflater, R.layout.fragment_update_v2, null, false, component);
  }

  public static FragmentUpdateV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind().
   */
  @Deprecated
  public static FragmentUpdateV2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this layout's binding
    // type.
    return (FragmentUpdateV2Binding)bind(component, view, R.layout.fragment_update_v2);
  }
}
