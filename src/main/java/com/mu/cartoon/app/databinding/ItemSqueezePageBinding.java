/*
 * Abstract Android data-binding holder for the item_squeeze_page layout. It keeps final references
 * to seven views and one bindable InfoBean item. Its static factories either inflate that layout
 * or attach to an existing view. Each overload without a component takes DataBindingUtil's default
 * component and forwards to the overload that accepts one, which asks ViewDataBinding to build the
 * concrete binding. setItem is abstract; ItemSqueezePageBindingImpl stores the item and schedules
 * the refresh of the text views.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.pro.app.ych.mvp.response.SqueezePageResponse;

public abstract class ItemSqueezePageBinding extends ViewDataBinding {

  public final CardView cardview;

  public final ImageView ivBg;

  public final CardView rlItem;

  public final TextView tvAuthor;

  public final TextView tvDescribe;

  public final TextView tvStartRead;

  public final TextView tvTitle;

  @Bindable
  protected SqueezePageResponse.DataBean.InfoBean mItem;

  protected ItemSqueezePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, ImageView ivBg, CardView rlItem, TextView tvAuthor, TextView tvDescribe,
      TextView tvStartRead, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.ivBg = ivBg;
    this.rlItem = rlItem;
    this.tvAuthor = tvAuthor;
    this.tvDescribe = tvDescribe;
    this.tvStartRead = tvStartRead;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable SqueezePageResponse.DataBean.InfoBean item);

  @Nullable
  public SqueezePageResponse.DataBean.InfoBean getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  public static ItemSqueezePageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSqueezePageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemSqueezePageBinding>inflateInternal(inflater, R.layout.item_squeeze_page, root, attachToRoot, component);
  }

  public static ItemSqueezePageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSqueezePageBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ItemSqueezePageBinding>inflateInternal(inflater, R.layout.item_squeeze_page, null, false, component);
  }

  public static ItemSqueezePageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSqueezePageBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from item_squeeze_page; any other layout yields a
    // binding of another type.
    return (ItemSqueezePageBinding)bind(component, view, R.layout.item_squeeze_page);
  }
}
