/*
 * Abstract view binding for the activity_brief layout, exposing a status bar view, a title bar
 * with left, centre and right containers and labels, and a brief text input as final fields. The
 * concrete subclass resolves the views and passes them to the protected constructor. Callers
 * obtain instances through the static inflate and bind factories, which pass this layout's id to
 * ViewDataBinding. It has no bindable variables and no included layouts.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;

public abstract class ActivityBriefBinding extends ViewDataBinding {
  public final EditText etBrief;

  public final RelativeLayout rlTitlebarCenter;

  public final RelativeLayout rlTitlebarLeft;

  public final RelativeLayout rlTitlebarRight;

  public final View statusBarView;

  public final RelativeLayout titleBar;

  public final TextView tvTitlebarCenter;

  public final TextView tvTitlebarLeft;

  public final TextView tvTitlebarRight;

  /**
   * Argument order must match the subclass call, which passes views by slot index rather than by
   * name.
   */
  protected ActivityBriefBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBrief, RelativeLayout rlTitlebarCenter, RelativeLayout rlTitlebarLeft,
      RelativeLayout rlTitlebarRight, View statusBarView, RelativeLayout titleBar,
      TextView tvTitlebarCenter, TextView tvTitlebarLeft, TextView tvTitlebarRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBrief = etBrief;
    this.rlTitlebarCenter = rlTitlebarCenter;
    this.rlTitlebarLeft = rlTitlebarLeft;
    this.rlTitlebarRight = rlTitlebarRight;
    this.statusBarView = statusBarView;
    this.titleBar = titleBar;
    this.tvTitlebarCenter = tvTitlebarCenter;
    this.tvTitlebarLeft = tvTitlebarLeft;
    this.tvTitlebarRight = tvTitlebarRight;
  }

  public static ActivityBriefBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBriefBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityBriefBinding>inflateInternal(inflater, R.layout.activity_brief, root, attachToRoot, component);
  }

  public static ActivityBriefBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBriefBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null parent with attachToRoot false yields an unattached tree.
    return ViewDataBinding.<ActivityBriefBinding>inflateInternal(inflater, R.layout.activity_brief, null, false, component);
  }

  public static ActivityBriefBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBriefBinding bind(View view, Object component) {
    // Narrows the shared binder's result to this type for a view inflated from activity_brief.
    return (ActivityBriefBinding)bind(component, view, R.layout.activity_brief);
  }
}
