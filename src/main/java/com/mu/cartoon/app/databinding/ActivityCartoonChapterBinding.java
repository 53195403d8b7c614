/*
 * Abstract view binding for activity_cartoon_chapter, exposing a loading view, a menu layout, a
 * zoomable RecyclerView for chapters and two included reader bars as final fields. It also holds
 * two bindable variables, a layout manager and an adapter. Subclasses implement the setters, which
 * store the value and schedule a rebind, while the getters here just return the stored field.
 * Instances come from the static inflate and bind factories, which pass this layout's id to
 * ViewDataBinding.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mu.cartoon.app.R;
import com.z.pro.app.ych.custom.ReaderMenuLayout;
import com.z.pro.app.ych.custom.ZoomRecyclerView;

public abstract class ActivityCartoonChapterBinding extends ViewDataBinding {
  public final View loading;

  public final LayoutReaderBottomBinding readerBottom;

  public final LayoutReaderTopBinding readerTop;

  public final ReaderMenuLayout rlMenu;

  public final ZoomRecyclerView rvChapters;

  /**
   * Null until setLayoutmanager is called; the subclass applies it to the chapter list during a
   * rebind.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutmanager;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  protected ActivityCartoonChapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View loading, LayoutReaderBottomBinding readerBottom,
      LayoutReaderTopBinding readerTop, ReaderMenuLayout rlMenu,
      ZoomRecyclerView rvChapters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.readerBottom = readerBottom;
    // Both reader bars are registered as child bindings so their rebinding follows this one.
    setContainedBinding(this.readerBottom);;
    this.readerTop = readerTop;
    setContainedBinding(this.readerTop);;
    this.rlMenu = rlMenu;
    this.rvChapters = rvChapters;
  }

  /**
   * Implementations must also mark the value dirty; merely assigning the field would not reach the
   * view.
   */
  public abstract void setLayoutmanager(RecyclerView.LayoutManager layoutmanager);

  public RecyclerView.LayoutManager getLayoutmanager() {
    return mLayoutmanager;
  }

  public abstract void setAdapter(RecyclerView.Adapter adapter);

  public RecyclerView.Adapter getAdapter() {
    // Returns the last adapter passed to setAdapter, or null before any call.
    return mAdapter;
  }

  public static ActivityCartoonChapterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartoonChapterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityCartoonChapterBinding>inflateInternal(inflater, R.layout.activity_cartoon_chapter, root, attachToRoot, component);
  }

  public static ActivityCartoonChapterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartoonChapterBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityCartoonChapterBinding>inflateInternal(inflater, R.layout.activity_cartoon_chapter, null, false, component);
  }

  public static ActivityCartoonChapterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartoonChapterBinding bind(View view,
      Object component) {
    return (ActivityCartoonChapterBinding)bind(component, view, R.layout.activity_cartoon_chapter);
  }
}
