/*
 * Concrete binding for layout_reader_bottom that only locates views. The constructor maps ten
 * views into array slots, hands them to the base class, clears the root's tag and marks everything
 * dirty. The layout has no expressions, so setVariable accepts any id, onFieldChange ignores
 * changes and executeBindings just clears the dirty bits. After the first pass, hasPendingBindings
 * is false until invalidateAll runs again.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.mu.cartoon.app.R;

public class LayoutReaderBottomBindingImpl extends LayoutReaderBottomBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 9 hold the named child views. Slot 0 is the root RelativeLayout, which is found
    // through its tag rather than an id.
    sViewsWithIds.put(R.id.ll_pre, 1);
    sViewsWithIds.put(R.id.ll_menu, 2);
    sViewsWithIds.put(R.id.ll_next, 3);
    sViewsWithIds.put(R.id.ll_collect, 4);
    sViewsWithIds.put(R.id.iv_collect, 5);
    sViewsWithIds.put(R.id.tv_collect, 6);
    sViewsWithIds.put(R.id.ll_download, 7);
    sViewsWithIds.put(R.id.ll_share, 8);
    sViewsWithIds.put(R.id.ll_reader_controller_detail, 9);
  }

  public LayoutReaderBottomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 equals the highest slot, 9, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private LayoutReaderBottomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        );
    this.rlBottom.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. Setting it just makes the next executeBindings run and clear it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id, so setting an unknown variable reports success and has no effect.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags is the whole binding pass; no view is written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
