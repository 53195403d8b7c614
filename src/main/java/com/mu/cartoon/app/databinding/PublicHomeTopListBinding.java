/*
 * Exposes the seven views of the public_home_top_list layout as public final fields: three text
 * views, plus a search area and a suspension sign area that each hold an image. Static factories
 * build the binding by inflating that layout, with or without a parent, or by binding a view
 * already inflated from it. Each factory passes the public_home_top_list id to the library, and
 * the overloads lacking a component take DataBindingUtil's default.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;

public abstract class PublicHomeTopListBinding extends ViewDataBinding {
  public final ImageView ivSearch;

  public final ImageView ivSuspensionSign;

  public final RelativeLayout rlSearch;

  public final RelativeLayout rlSuspensionSign;

  public final TextView tvList;

  public final TextView tvRecommend;

  public final TextView tvUpdate;

  protected PublicHomeTopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearch, ImageView ivSuspensionSign, RelativeLayout rlSearch,
      RelativeLayout rlSuspensionSign, TextView tvList, TextView tvRecommend, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.ivSuspensionSign = ivSuspensionSign;
    this.rlSearch = rlSearch;
    this.rlSuspensionSign = rlSuspensionSign;
    this.tvList = tvList;
    this.tvRecommend = tvRecommend;
    this.tvUpdate = tvUpdate;
  }

  public static PublicHomeTopListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublicHomeTopListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PublicHomeTopListBinding>inflateInternal(inflater, R.layout.public_home_top_list, root, attachToRoot, component);
  }

  public static PublicHomeTopListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublicHomeTopListBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<PublicHomeTopListBinding>inflateInternal(inflater, R.layout.public_home_top_list, null, false, component);
  }

  public static PublicHomeTopListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublicHomeTopListBinding bind(View view, Object component) {
    // Looks up the binding for the view through the layout id, and the cast assumes the view is
    // the root of this layout.
    return (PublicHomeTopListBinding)bind(component, view, R.layout.public_home_top_list);
  }
}
