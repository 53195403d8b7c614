/*
 * Gives typed access to the item_attention_list layout: a Button, two ImageViews, a
 * RelativeLayout, two TextViews, and one bindable item of type
 * MyAttentionListResponse.DataBeanX.DataBean. The static inflate and bind overloads fill in
 * DataBindingUtil's default component when none is given. They then pass
 * R.layout.item_attention_list to the base class. The constructor only stores the views it
 * receives. A concrete subclass must implement setItem to store the item and flag it for
 * rebinding, while getItem returns the last stored value.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.pro.app.ych.mvp.response.MyAttentionListResponse;

public abstract class ItemAttentionListBinding extends ViewDataBinding {
  /**
   * Button found in the layout; final and fixed for the life of the binding.
   */
  @NonNull
  public final Button btnAttention;

  @NonNull
  public final ImageView ivArrows;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * A RelativeLayout inside the row, passed in like the other views rather than taken from the
   * root argument.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TextView tvContent;

  /**
   * Second TextView of the row; it sits apart from tvContent in the parameter order.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable item, written by the subclass's setItem; it may be null.
   */
  @Bindable
  protected MyAttentionListResponse.DataBeanX.DataBean mItem;

  /**
   * The subclass must pass the views in this exact order: btnAttention, ivArrows, ivPhoto, llItem,
   * tvContent, tvTitle.
   */
  protected ItemAttentionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAttention, ImageView ivArrows, ImageView ivPhoto, RelativeLayout llItem,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAttention = btnAttention;
    this.ivArrows = ivArrows;
    this.ivPhoto = ivPhoto;
    this.llItem = llItem;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Set the item through this method rather than the field, so the change reaches the views.
   */
  public abstract void setItem(@Nullable MyAttentionListResponse.DataBeanX.DataBean item);

  @Nullable
  public MyAttentionListResponse.DataBeanX.DataBean getItem() {
    // Returns the stored item as is, which is null until setItem has been called.
    return mItem;
  }

  @NonNull
  public static ItemAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate().
   */
  @Deprecated
  @NonNull
  public static ItemAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_attention_list; with attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemAttentionListBinding>inflateInternal(inflater, R.layout.item_attention_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate().
   */
  @Deprecated
  @NonNull
  public static ItemAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root detached and without parent layout params.
    return ViewDataBinding.<ItemAttentionListBinding>inflateInternal(inflater, R.layout.item_attention_list, null, false, component);
  }

  public static ItemAttentionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind().
   */
  @Deprecated
  public static ItemAttentionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this layout's type.
    return (ItemAttentionListBinding)bind(component, view, R.layout.item_attention_list);
  }
}
