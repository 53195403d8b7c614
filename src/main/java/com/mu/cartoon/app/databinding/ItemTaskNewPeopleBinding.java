/*
 * Abstract data-binding holder for the item_task_new_people layout. It exposes final references to
 * six views of a task row and a bindable NewTaskDataBean item. The overloads of inflate and bind
 * without a component fetch DataBindingUtil's default component and delegate to the overloads that
 * take one, which create the binding through ViewDataBinding. setItem is left abstract;
 * ItemTaskNewPeopleBindingImpl stores the item, registers for its changes and schedules a rebind.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.pro.app.mvp.bean.DailyTaskBean;

public abstract class ItemTaskNewPeopleBinding extends ViewDataBinding {

  public final TextView btTask;

  public final ImageView ivTask;

  public final TextView tvTaskIntegral;

  public final TextView tvTaskNote;

  public final TextView tvTaskTime;

  public final TextView tvTaskTitle;

  /**
   * Null until setItem runs; getItem returns whatever was last set, including null.
   */
  @Bindable
  protected DailyTaskBean.DataBean.NewTaskDataBean mItem;

  protected ItemTaskNewPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btTask, ImageView ivTask, TextView tvTaskIntegral, TextView tvTaskNote,
      TextView tvTaskTime, TextView tvTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTask = btTask;
    this.ivTask = ivTask;
    this.tvTaskIntegral = tvTaskIntegral;
    this.tvTaskNote = tvTaskNote;
    this.tvTaskTime = tvTaskTime;
    this.tvTaskTitle = tvTaskTitle;
  }

  public abstract void setItem(@Nullable DailyTaskBean.DataBean.NewTaskDataBean item);

  @Nullable
  public DailyTaskBean.DataBean.NewTaskDataBean getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is true, the inflated row is added to root. The binding is returned in
   * either case.
   */
  @NonNull
  public static ItemTaskNewPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskNewPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskNewPeopleBinding>inflateInternal(inflater, R.layout.item_task_new_people, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskNewPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskNewPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root view is created without layout parameters from any
    // container.
    return ViewDataBinding.<ItemTaskNewPeopleBinding>inflateInternal(inflater, R.layout.item_task_new_people, null, false, component);
  }

  @NonNull
  public static ItemTaskNewPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskNewPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_task_new_people, because the result is cast to this binding
    // type.
    return (ItemTaskNewPeopleBinding)bind(component, view, R.layout.item_task_new_people);
  }
}
