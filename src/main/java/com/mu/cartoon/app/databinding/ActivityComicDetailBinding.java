/*
 * Typed handle for the activity_comic_detail layout: fifteen final view fields, plus inflate and
 * bind factories that all go through the data binding library with this layout's id. It declares
 * no bindable variable, so it only locates views. The concrete subclass supplies those views
 * through the protected constructor.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;

public abstract class ActivityComicDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView eivContentsImg;

  @NonNull
  public final ImageView ivContentsCollect;

  @NonNull
  public final ImageView ivContentsShare1;

  @NonNull
  public final LinearLayout llContentsCollect;

  @NonNull
  public final LinearLayout llContentsShare;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContentsAuthor;

  @NonNull
  public final TextView tvContentsBeginread;

  @NonNull
  public final TextView tvContentsCollect;

  @NonNull
  public final TextView tvContentsKind;

  @NonNull
  public final TextView tvContentsTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Views arrive positionally from the subclass, which passes 0 as _localFieldCount because
   * nothing here is observed. Argument order must match the subclass call.
   */
  protected ActivityComicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar, ImageView eivContentsImg,
      ImageView ivContentsCollect, ImageView ivContentsShare1, LinearLayout llContentsCollect,
      LinearLayout llContentsShare, TabLayout tabLayout, Toolbar toolbar, TextView tvContentsAuthor,
      TextView tvContentsBeginread, TextView tvContentsCollect, TextView tvContentsKind,
      TextView tvContentsTitle, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.eivContentsImg = eivContentsImg;
    this.ivContentsCollect = ivContentsCollect;
    this.ivContentsShare1 = ivContentsShare1;
    this.llContentsCollect = llContentsCollect;
    this.llContentsShare = llContentsShare;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvContentsAuthor = tvContentsAuthor;
    this.tvContentsBeginread = tvContentsBeginread;
    this.tvContentsCollect = tvContentsCollect;
    this.tvContentsKind = tvContentsKind;
    this.tvContentsTitle = tvContentsTitle;
    this.viewpager = viewpager;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, the new view is added to
   * root.
   */
  @NonNull
  public static ActivityComicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityComicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id keeps the result typed as this binding.
    return ViewDataBinding.<ActivityComicDetailBinding>inflateInternal(inflater, R.layout.activity_comic_detail, root, attachToRoot, component);
  }

  /**
   * Form with no parent, so no parent layout params are applied.
   */
  @NonNull
  public static ActivityComicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityComicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so nothing is attached.
    return ViewDataBinding.<ActivityComicDetailBinding>inflateInternal(inflater, R.layout.activity_comic_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_comic_detail, using the default component.
   */
  public static ActivityComicDetailBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityComicDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result for this layout id to this type.
    return (ActivityComicDetailBinding)bind(component, view, R.layout.activity_comic_detail);
  }
}
