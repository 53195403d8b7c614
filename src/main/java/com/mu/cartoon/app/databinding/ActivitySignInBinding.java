/*
 * Describes the activity_sign_in layout as a binding object with no bindable variables, only view
 * references. It covers a title bar with left, center and right slots, a row of seven day icons
 * and labels, a continuous-sign counter and hint, and a list area inside a DZStickyNavLayouts
 * view. The static inflate and bind methods create instances from the layout resource or from an
 * existing view. The subclass resolves the views and passes them to the constructor in a fixed
 * order.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.pro.app.view.DZStickyNavLayouts;

/**
 * Holds 31 view fields in all, each assigned once in the constructor.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFifthDay;

  @NonNull
  public final ImageView ivFirstDay;

  /**
   * The Forth spelling is also used by tvForthDay and the iv_forth_day id, so code that refers to
   * these views by name must keep it.
   */
  @NonNull
  public final ImageView ivForthDay;

  @NonNull
  public final ImageView ivGg;

  @NonNull
  public final ImageView ivSecondDay;

  @NonNull
  public final ImageView ivSeventhDay;

  @NonNull
  public final ImageView ivSixthDay;

  @NonNull
  public final ImageView ivThirdDay;

  @NonNull
  public final LinearLayout llDays;

  /**
   * Custom container from another package that wraps the exclusive section's list.
   */
  @NonNull
  public final DZStickyNavLayouts pg;

  @NonNull
  public final RelativeLayout rlGg;

  /**
   * The sixth day is the only day with a wrapping RelativeLayout exposed as a field.
   */
  @NonNull
  public final RelativeLayout rlSixthDay;

  @NonNull
  public final RelativeLayout rlTitlebarCenter;

  @NonNull
  public final RelativeLayout rlTitlebarLeft;

  @NonNull
  public final RelativeLayout rlTitlebarRight;

  public final RecyclerView rvExclusive;

  @NonNull
  public final TextView signHint;

  /**
   * Typed as a plain View because only its presence and size matter to the binding.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvContinuousSignDay;

  @NonNull
  public final TextView tvExclusive;

  @NonNull
  public final TextView tvFifthDay;

  @NonNull
  public final TextView tvFirstDay;

  @NonNull
  public final TextView tvForthDay;

  @NonNull
  public final TextView tvSecondDay;

  @NonNull
  public final TextView tvSeventhDay;

  @NonNull
  public final TextView tvSixthDay;

  @NonNull
  public final TextView tvThirdDay;

  @NonNull
  public final TextView tvTitlebarCenter;

  @NonNull
  public final TextView tvTitlebarLeft;

  @NonNull
  public final TextView tvTitlebarRight;

  /**
   * Parameters are in alphabetical field order, not layout order. The subclass must pass its
   * mapped views in this same order, or fields get views of the wrong role and the casts in the
   * subclass fail.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFifthDay, ImageView ivFirstDay, ImageView ivForthDay, ImageView ivGg,
      ImageView ivSecondDay, ImageView ivSeventhDay, ImageView ivSixthDay, ImageView ivThirdDay,
      LinearLayout llDays, DZStickyNavLayouts pg, RelativeLayout rlGg, RelativeLayout rlSixthDay,
      RelativeLayout rlTitlebarCenter, RelativeLayout rlTitlebarLeft, RelativeLayout rlTitlebarRight,
      RecyclerView rvExclusive, TextView signHint, View statusBarView, RelativeLayout titleBar,
      TextView tvContinuousSignDay, TextView tvExclusive, TextView tvFifthDay, TextView tvFirstDay,
      TextView tvForthDay, TextView tvSecondDay, TextView tvSeventhDay, TextView tvSixthDay,
      TextView tvThirdDay, TextView tvTitlebarCenter, TextView tvTitlebarLeft,
      TextView tvTitlebarRight) {
    // The base class receives the root and the observed-field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFifthDay = ivFifthDay;
    this.ivFirstDay = ivFirstDay;
    this.ivForthDay = ivForthDay;
    this.ivGg = ivGg;
    this.ivSecondDay = ivSecondDay;
    this.ivSeventhDay = ivSeventhDay;
    this.ivSixthDay = ivSixthDay;
    this.ivThirdDay = ivThirdDay;
    this.llDays = llDays;
    this.pg = pg;
    this.rlGg = rlGg;
    this.rlSixthDay = rlSixthDay;
    this.rlTitlebarCenter = rlTitlebarCenter;
    this.rlTitlebarLeft = rlTitlebarLeft;
    this.rlTitlebarRight = rlTitlebarRight;
    this.rvExclusive = rvExclusive;
    this.signHint = signHint;
    this.statusBarView = statusBarView;
    this.titleBar = titleBar;
    this.tvContinuousSignDay = tvContinuousSignDay;
    this.tvExclusive = tvExclusive;
    this.tvFifthDay = tvFifthDay;
    this.tvFirstDay = tvFirstDay;
    this.tvForthDay = tvForthDay;
    this.tvSecondDay = tvSecondDay;
    this.tvSeventhDay = tvSeventhDay;
    this.tvSixthDay = tvSixthDay;
    this.tvThirdDay = tvThirdDay;
    this.tvTitlebarCenter = tvTitlebarCenter;
    this.tvTitlebarLeft = tvTitlebarLeft;
    this.tvTitlebarRight = tvTitlebarRight;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal creating the binding registered for
    // R.layout.activity_sign_in.
    return (ActivitySignInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attaching, so the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySignInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View view) {
    // Wraps an existing view that must be the root inflated from activity_sign_in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the lookup can create the binding registered for this layout.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
