/*
 * Declares the views of the activity_comic_readv2 layout as final fields, three of which are
 * bindings of included layouts rather than plain views. The class also offers static factories
 * that inflate that layout or bind a view that is already inflated. Each factory without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated overload,
 * which does the work through inflateInternal or bind.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mu.cartoon.app.R;
import com.z.pro.app.ui.fragment.view.ReaderController;
import com.z.pro.app.ui.fragment.view.ReaderToolbar;

public abstract class ActivityComicReadv2Binding extends ViewDataBinding {
  /**
   * Binding of an included layout; the nested binding, not a view, is exposed, so callers reach
   * the included layout's own views through it.
   */
  public final ComicReadCommentBottomBinding commentBottom;

  public final ComicReadCommentBottomEmptyBinding commentBottomEmpty;

  public final CommentBootomSendBinding commentSend;

  public final ReaderController controller;

  public final RelativeLayout rlReadInterfullpicBottom;

  public final RelativeLayout rlReadInterfullpicTop;

  public final RecyclerView rv;

  public final ReaderToolbar toolbar;

  protected ActivityComicReadv2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ComicReadCommentBottomBinding commentBottom,
      ComicReadCommentBottomEmptyBinding commentBottomEmpty, CommentBootomSendBinding commentSend,
      ReaderController controller, RelativeLayout rlReadInterfullpicBottom,
      RelativeLayout rlReadInterfullpicTop, RecyclerView rv, ReaderToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentBottom = commentBottom;
    // Each included binding is registered as contained, which ties it to this binding as its
    // parent; the plain views and the custom views get no such call.
    setContainedBinding(this.commentBottom);
    this.commentBottomEmpty = commentBottomEmpty;
    setContainedBinding(this.commentBottomEmpty);
    this.commentSend = commentSend;
    setContainedBinding(this.commentSend);
    this.controller = controller;
    this.rlReadInterfullpicBottom = rlReadInterfullpicBottom;
    this.rlReadInterfullpicTop = rlReadInterfullpicTop;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  public static ActivityComicReadv2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComicReadv2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.activity_comic_readv2 under root and returns the binding created for it;
    // with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityComicReadv2Binding>inflateInternal(inflater, R.layout.activity_comic_readv2, root, attachToRoot, component);
  }

  public static ActivityComicReadv2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComicReadv2Binding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false mean the inflated view comes back unattached.
    return ViewDataBinding.<ActivityComicReadv2Binding>inflateInternal(inflater, R.layout.activity_comic_readv2, null, false, component);
  }

  public static ActivityComicReadv2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComicReadv2Binding bind(View view, Object component) {
    // Works on a view already inflated from activity_comic_readv2 and casts the generic result to
    // this type.
    return (ActivityComicReadv2Binding)bind(component, view, R.layout.activity_comic_readv2);
  }
}
