/*
 * Holds typed references to five views of the hw_commonactivity_enter layout: two RelativeLayouts,
 * an ImageView, a TextView and a plain View. It also supplies static ways to inflate that layout
 * or attach to a view already built from it. Calls without a component fill in DataBindingUtil's
 * default component and forward to the overloads that take one. Those pass
 * R.layout.hw_commonactivity_enter to inflateInternal or bind. The constructor only stores the
 * views it receives, so a subclass must find them and pass them in parameter order. No bindable
 * variable is declared.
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

public abstract class HwCommonactivityEnterBinding extends ViewDataBinding {
  /**
   * The layout's root; the subclass passes slot 0 of its bindings array here.
   */
  @NonNull
  public final RelativeLayout appStartView;

  @NonNull
  public final ImageView ivBottomHw;

  @NonNull
  public final TextView skipView;

  @NonNull
  public final RelativeLayout splashContainer;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View statusBarView;

  protected HwCommonactivityEnterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout appStartView, ImageView ivBottomHw, TextView skipView,
      RelativeLayout splashContainer, View statusBarView) {
    // The subclass passes 0 as the local field count, since this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.appStartView = appStartView;
    this.ivBottomHw = ivBottomHw;
    this.skipView = skipView;
    this.splashContainer = splashContainer;
    this.statusBarView = statusBarView;
  }

  @NonNull
  public static HwCommonactivityEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate().
   */
  @Deprecated
  @NonNull
  public static HwCommonactivityEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HwCommonactivityEnterBinding>inflateInternal(inflater, R.layout.hw_commonactivity_enter, root, attachToRoot, component);
  }

  @NonNull
  public static HwCommonactivityEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate().
   */
  @Deprecated
  @NonNull
  public static HwCommonactivityEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root detached and without parent layout params.
    return ViewDataBinding.<HwCommonactivityEnterBinding>inflateInternal(inflater, R.layout.hw_commonactivity_enter, null, false, component);
  }

  public static HwCommonactivityEnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind().
   */
  @Deprecated
  public static HwCommonactivityEnterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this layout's type.
    return (HwCommonactivityEnterBinding)bind(component, view, R.layout.hw_commonactivity_enter);
  }
}
