/*
 * Exposes eight views of the public_home_top_recommend layout as public final fields: the top
 * container rlTop, three text views, and search and sign areas that each hold an image. Static
 * factories create the binding either by inflating that layout, attached or not, or by binding a
 * view already inflated from it. Each path hands the public_home_top_recommend id to the library,
 * and the overloads without a component use DataBindingUtil's default.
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

public abstract class PublicHomeTopRecommendBinding extends ViewDataBinding {
  public final ImageView ivSearch;

  public final ImageView ivSign;

  public final RelativeLayout rlSearch;

  public final RelativeLayout rlSign;

  /**
   * In the concrete subclass this field holds the layout's root view.
   */
  public final RelativeLayout rlTop;

  public final TextView tvList;

  public final TextView tvRecommend;

  public final TextView tvUpdate;

  /**
   * Parameters come in alphabetical order by field name, and the subclass must match that order
   * when passing views by slot.
   */
  protected PublicHomeTopRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSearch, ImageView ivSign, RelativeLayout rlSearch,
      RelativeLayout rlSign, RelativeLayout rlTop, TextView tvList, TextView tvRecommend,
      TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.ivSign = ivSign;
    this.rlSearch = rlSearch;
    this.rlSign = rlSign;
    this.rlTop = rlTop;
    this.tvList = tvList;
    this.tvRecommend = tvRecommend;
    this.tvUpdate = tvUpdate;
  }

  public static PublicHomeTopRecommendBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublicHomeTopRecommendBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PublicHomeTopRecommendBinding>inflateInternal(inflater, R.layout.public_home_top_recommend, root, attachToRoot, component);
  }

  public static PublicHomeTopRecommendBinding inflate(LayoutInflater inflater) {
    // Inflates detached, with no parent and no attaching, so the caller places the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublicHomeTopRecommendBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<PublicHomeTopRecommendBinding>inflateInternal(inflater, R.layout.public_home_top_recommend, null, false, component);
  }

  public static PublicHomeTopRecommendBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublicHomeTopRecommendBinding bind(View view, Object component) {
    return (PublicHomeTopRecommendBinding)bind(component, view, R.layout.public_home_top_recommend);
  }
}
