/*
 * Abstract data-binding holder for layout_reader_bottom, giving callers typed, final references to
 * the bar, its navigation and action rows, and the collect icon and label. It declares no bindable
 * variables, so it serves only as typed access to views. The inflate and bind overloads without a
 * component use DataBindingUtil's default component and delegate to the overloads that take one.
 * Those overloads construct the binding for this layout through ViewDataBinding.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;

public abstract class LayoutReaderBottomBinding extends ViewDataBinding {

  public final ImageView ivCollect;

  public final LinearLayout llCollect;

  public final LinearLayout llDownload;

  public final LinearLayout llMenu;

  public final LinearLayout llNext;

  public final LinearLayout llPre;

  public final LinearLayout llReaderControllerDetail;

  public final LinearLayout llShare;

  public final RelativeLayout rlBottom;

  public final TextView tvCollect;

  /**
   * Only a subclass can build this holder. The view arguments come from the mapped layout, and
   * _localFieldCount is the number of observable slots the binding reserves.
   */
  protected LayoutReaderBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollect, LinearLayout llCollect, LinearLayout llDownload, LinearLayout llMenu,
      LinearLayout llNext, LinearLayout llPre, LinearLayout llReaderControllerDetail,
      LinearLayout llShare, RelativeLayout rlBottom, TextView tvCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollect = ivCollect;
    this.llCollect = llCollect;
    this.llDownload = llDownload;
    this.llMenu = llMenu;
    this.llNext = llNext;
    this.llPre = llPre;
    this.llReaderControllerDetail = llReaderControllerDetail;
    this.llShare = llShare;
    this.rlBottom = rlBottom;
    this.tvCollect = tvCollect;
  }

  /**
   * attachToRoot true adds the inflated bar to root; false uses root only for layout parameters.
   */
  @NonNull
  public static LayoutReaderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReaderBottomBinding>inflateInternal(inflater, R.layout.layout_reader_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReaderBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no container layout
    // parameters.
    return ViewDataBinding.<LayoutReaderBottomBinding>inflateInternal(inflater, R.layout.layout_reader_bottom, null, false, component);
  }

  @NonNull
  public static LayoutReaderBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from layout_reader_bottom.
    return (LayoutReaderBottomBinding)bind(component, view, R.layout.layout_reader_bottom);
  }
}
