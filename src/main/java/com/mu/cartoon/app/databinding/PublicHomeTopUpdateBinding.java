/*
 * Exposes the seven views of the public_home_top_update layout as public final fields: three text
 * views, plus search and suspension sign areas that each hold an image. It carries the same field
 * set as PublicHomeTopListBinding but is tied to its own layout id. The static inflate and bind
 * factories all pass public_home_top_update to the library and take DataBindingUtil's default
 * component when none is given.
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

public abstract class PublicHomeTopUpdateBinding extends ViewDataBinding {
  public final ImageView ivSearch;

  public final ImageView ivSuspensionSign;

  public final RelativeLayout rlSearch;

  public final RelativeLayout rlSuspensionSign;

  public final TextView tvList;

  public final TextView tvRecommend;

  public final TextView tvUpdate;

  /**
   * A subclass passes views in this parameter order, which is alphabetical by field name and
   * independent of the id-table slots.
   */
  protected PublicHomeTopUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public static PublicHomeTopUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublicHomeTopUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PublicHomeTopUpdateBinding>inflateInternal(inflater, R.layout.public_home_top_update, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller adds the returned root to a
   * container.
   */
  public static PublicHomeTopUpdateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublicHomeTopUpdateBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<PublicHomeTopUpdateBinding>inflateInternal(inflater, R.layout.public_home_top_update, null, false, component);
  }

  public static PublicHomeTopUpdateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublicHomeTopUpdateBinding bind(View view, Object component) {
    // Looks up the binding for the given view through the layout id and casts it to this type.
    return (PublicHomeTopUpdateBinding)bind(component, view, R.layout.public_home_top_update);
  }
}
