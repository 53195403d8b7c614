/*
 * Abstract binding for the activity_publish_comment layout. It holds an included comment header
 * binding, an edit text, a photo-select RecyclerView and a text view. Static factories inflate the
 * layout or bind an existing view. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which call ViewDataBinding helpers with this layout's id.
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
import android.widget.EditText;
import android.widget.TextView;

import com.mu.cartoon.app.R;

public abstract class ActivityPublishCommentBinding extends ViewDataBinding {
  @NonNull
  public final CommentHeaderViewBinding commentHeader;

  @NonNull
  public final EditText etText;

  @NonNull
  public final RecyclerView rvPhotoSelect;

  @NonNull
  public final TextView tvText;

  protected ActivityPublishCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommentHeaderViewBinding commentHeader, EditText etText,
      RecyclerView rvPhotoSelect, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentHeader = commentHeader;
    // The header is an included binding, so it is registered as contained right after the field is
    // assigned.
    setContainedBinding(this.commentHeader);
    this.etText = etText;
    this.rvPhotoSelect = rvPhotoSelect;
    this.tvText = tvText;
  }

  @NonNull
  public static ActivityPublishCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent.
    return ViewDataBinding.<ActivityPublishCommentBinding>inflateInternal(inflater, R.layout.activity_publish_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the root view.
    return ViewDataBinding.<ActivityPublishCommentBinding>inflateInternal(inflater, R.layout.activity_publish_comment, null, false, component);
  }

  public static ActivityPublishCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout and casts the binding built for it to this
    // type.
    return (ActivityPublishCommentBinding)bind(component, view, R.layout.activity_publish_comment);
  }
}
