/*
 * Describes the activity_select_down_load layout as a binding object. It exposes the layout's
 * views as final fields and holds two bindable values for the list: a RecyclerView adapter and a
 * layout manager. The static inflate and bind methods build an instance from the layout resource
 * or from a view already inflated from it. Subclasses supply the setters and the lookup that turns
 * the view tree into the constructor's arguments. The included comment header is a nested binding
 * whose rebinds are tied to this one.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.Bindable;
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

public abstract class ActivitySelectDownLoadBinding extends ViewDataBinding {
  @NonNull
  public final CommentHeaderViewBinding commentHeader;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivDownloadSort;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RelativeLayout rlSort;

  /**
   * Holds the adapter last passed to setAdapter, or null before any call. The subclass applies it
   * to rvSelectDown on the next rebind, not at the moment it is set.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * Holds the layout manager last passed to setLayoutmanager. Like mAdapter, it reaches
   * rvSelectDown only when pending bindings run.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutmanager;

  @NonNull
  public final RecyclerView rvSelectDown;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalSize;

  @NonNull
  public final TextView tvTotalTalk;

  @NonNull
  public final TextView tvTypeSort;

  /**
   * The views arrive already resolved, and each one is stored under the parameter of the same
   * name. _localFieldCount is the number of observed child objects the base class tracks for
   * change notifications.
   */
  protected ActivitySelectDownLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommentHeaderViewBinding commentHeader, ImageView ivDownload, ImageView ivDownloadSort,
      ImageView ivSelect, LinearLayout llDownload, LinearLayout llSelect, RelativeLayout rlSort,
      RecyclerView rvSelectDown, TextView tvSelectAll, TextView tvStorage, TextView tvTotalCount,
      TextView tvTotalSize, TextView tvTotalTalk, TextView tvTypeSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentHeader = commentHeader;
    // Links the included header binding to this one, so a rebind request from the header is routed
    // through this binding.
    setContainedBinding(this.commentHeader);
    this.ivDownload = ivDownload;
    this.ivDownloadSort = ivDownloadSort;
    this.ivSelect = ivSelect;
    this.llDownload = llDownload;
    this.llSelect = llSelect;
    this.rlSort = rlSort;
    this.rvSelectDown = rvSelectDown;
    this.tvSelectAll = tvSelectAll;
    this.tvStorage = tvStorage;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalSize = tvTotalSize;
    this.tvTotalTalk = tvTotalTalk;
    this.tvTypeSort = tvTypeSort;
  }

  /**
   * Implementations store the adapter, mark it dirty and schedule a rebind. The RecyclerView
   * therefore changes later, not inside this call.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);

  @Nullable
  public RecyclerView.LayoutManager getLayoutmanager() {
    return mLayoutmanager;
  }

  /**
   * Same contract as setAdapter, applied to the layout manager.
   */
  public abstract void setLayoutmanager(@Nullable RecyclerView.LayoutManager Layoutmanager);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivitySelectDownLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, root must be non-null for the
    // inflated view to be added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectDownLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal creates the binding registered for this layout id.
    return (ActivitySelectDownLoadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_down_load, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectDownLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and without attaching, so layout params from a parent are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectDownLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySelectDownLoadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_down_load, null, false, component);
  }

  @NonNull
  public static ActivitySelectDownLoadBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_select_down_load, rather than inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectDownLoadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectDownLoadBinding)bind(component, view, R.layout.activity_select_down_load);
  }
}
